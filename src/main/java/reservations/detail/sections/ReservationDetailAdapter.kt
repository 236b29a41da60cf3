/*
 * Shows a reservation's detail as a RecyclerView list built from the Section objects in items.
 * getItemViewType maps each section class to a view type, onCreateViewHolder maps that type back
 * to a holder class, and onBindViewHolder casts the item at the same position to the matching
 * section and fills the row's views. The three mappings must stay in step: a section class missing
 * from the first two throws IllegalArgumentException, and a holder class missing from the bind
 * leaves its row unfilled.
 */
package reservations.detail.sections

import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.base.ResourceIds
import app.conversation.bindStatus
import com.bumptech.glide.Glide
import com.telbetro.R
import com.telbetro.payment.PaymentMethodView

import app.util.ViewUtils.createDateFormatter as dateFormatter
import app.util.ViewUtils.createShortDateFormatter as dateTimeFormatter
import app.util.ViewUtils.getLocale
import app.util.ViewUtils.show
import app.util.ViewUtils.createTimeFormatter as timeFormatter

import java.util.ArrayList

internal class ReservationDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows in display order; the caller fills it and must notify the adapter itself, since adding or
   * removing here triggers no RecyclerView update.
   */
  internal val items = ArrayList<Section>()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    val section = items[position]

    // Sections without their own layout id use fixed view type numbers
    return when {
      section is Header -> R.layout.reservation_detail_header_section
      section is Payment -> R.layout.reservation_detail_payment_section
      section is PriceDetail -> R.layout.reservation_detail_payment_detail_section
      // Subtotal reuses the price-line layout, so it needs a type distinct from PriceDetail's to
      // get a SubtotalViewHolder; layout resource ids are large values, so 22 to 24 do not clash
      // with them.
      section is Subtotal -> 22
      section is Total -> 23
      section is DividerSection -> 24
      else -> throw IllegalArgumentException("unhandled section")
    }
  }

  /**
   * The holder class, picked from this position's view type, decides which section the item is
   * cast to; changing items without notifying can make that cast fail with ClassCastException.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> {
        val headerSection = items[position] as Header
        // With no image URL nothing is loaded, so a recycled row may keep the previous header's
        // image.
        headerSection.imageUrl?.let { url ->
          Glide.with(holder.itemView)
            .load(url)
            .into(
              holder.itemView.findViewById<ImageView>(ResourceIds.conversation_screen_yacht_image)!!
            )
        }

        holder.itemView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_name)!!.text =
          headerSection.yachtName

        // For example id 42 in Split gives 42 | Split.
        val yachtInfo = "${headerSection.yachtId} | ${headerSection.cityLocation}"
        holder.itemView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_id)!!.text =
          yachtInfo

        val context = holder.itemView.context
        val statusTextView = holder.itemView.findViewById<TextView>(
          ResourceIds.conversation_screen_status
        )!!
        bindStatus(
          context,
          statusTextView,
          headerSection.status,
          headerSection.statusFlag,
          headerSection.reservationPaymentCurrencyType
        )

        val startDate = headerSection.startDate
        val endDate = headerSection.endDate

        val dateTextView = holder.itemView.findViewById<TextView>(
          ResourceIds.conversation_screen_yacht_date
        )!!
        val context1 = holder.itemView.context
        // The device's 24-hour setting feeds both formatters below.
        val is24hour = DateFormat.is24HourFormat(context1)
        val locale = getLocale(context1)
        // Whole days between the start and end dates
        val days = startDate.toLocalDateTime().toLocalDate().until(
          endDate.toLocalDateTime().toLocalDate(), org.threeten.bp.temporal.ChronoUnit.DAYS
        )
        // Days compare calendar dates in each value's own zone, so 10:00 to 18:00 on one day gives
        // 0 and takes this branch with one date and two times, while 22:00 to 02:00 the next day
        // gives 1 and shows two date-times.
        if (days < 1L) {
          val timeFormatter = timeFormatter(
            is24hour,
            locale
          )
          dateTextView.text = context1.getString(
            R.string.up_coming_reservation_same_dates,
            startDate.format(dateFormatter()),
            startDate.format(timeFormatter),
            endDate.format(timeFormatter)
          )
        } else {
          val dateTimeFormatter = dateTimeFormatter(
            is24hour
          )
          dateTextView.text = context1.getString(
            R.string.up_coming_reservation_different_dates,
            startDate.format(dateTimeFormatter),
            endDate.format(dateTimeFormatter)
          )
        }
        // Both the date and guest views are made visible, then the guest text is set.
        show(
          holder.itemView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_date)!!
        )
        show(holder.itemView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_guests)!!)
        val guestsTextView = holder.itemView.findViewById<TextView>(
          ResourceIds.conversation_screen_yacht_guests
        )!!
        guestsTextView.text = holder.itemView.context
          .getString(
            R.string.yacht_detail_guests_prefix,
            headerSection.guestCount
          )
      }

      is PaymentViewHolder -> {
        val paymentSection = items[position] as Payment
        // The crypto check comes first, so a crypto payment shows that view even when a card is
        // set.
        if (paymentSection.paymentKind == "crypto") {
          holder.itemView.findViewById<PaymentMethodView>(ResourceIds.charterDetailPaymentMethod)!!
            .showCryptoPayment()
        } else {
          // When paymentMethod is null the elvis falls to the bank account; when both are null the
          // view is left unchanged, possibly holding a recycled row's method.
          paymentSection.paymentMethod?.let { method ->
            holder.itemView.findViewById<PaymentMethodView>(ResourceIds.charterDetailPaymentMethod)!!
              .setPaymentMethod(method)
          } ?: paymentSection.fallbackPaymentMethod?.let { bank ->
            holder.itemView.findViewById<PaymentMethodView>(ResourceIds.charterDetailPaymentMethod)!!
              .setPaymentMethod(bank)
          }
        }
      }

      is PaymentDetailViewHolder -> {
        val priceDetail = items[position] as PriceDetail
        holder.itemView.findViewById<TextView>(
          ResourceIds.priceLabel
        )!!.text = priceDetail.label
        holder.itemView.findViewById<TextView>(ResourceIds.priceValue)!!.text = priceDetail.price
      }

      is SubtotalViewHolder -> {
        // multi_day and any unknown kind both get the plain subtotal label; half_day and full_day
        // get their own strings.
        val subtotalSection = items[position] as Subtotal
        holder.itemView.findViewById<TextView>(ResourceIds.priceLabel)!!.text =
          when (subtotalSection.kind) {
            "multi_day" -> holder.itemView.resources.getString(
              R.string.checkout_detail_screen_subtotal_label
            )
            "half_day" -> holder.itemView.resources.getString(R.string.half_day_with_hour)
            "full_day" -> holder.itemView.resources.getString(R.string.full_day_with_hour)
            else -> holder.itemView.resources.getString(
              R.string.checkout_detail_screen_subtotal_label
            )
          }

        holder.itemView.findViewById<TextView>(ResourceIds.priceValue)!!.text =
          subtotalSection.subtotal
      }

      is TotalViewHolder -> {
        val totalSection = items[position] as Total
        holder.itemView.findViewById<TextView>(ResourceIds.totalAmount)!!.text =
          totalSection.totalAmount
      }

      is DividerViewHolder -> {
        // The divider has nothing to bind
      }
    }
  }

  /**
   * Must mirror getItemViewType: each type returned there needs a branch here, or creation throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      R.layout.reservation_detail_header_section -> HeaderViewHolder(parent)
      R.layout.reservation_detail_payment_section -> PaymentViewHolder(parent)
      R.layout.reservation_detail_payment_detail_section -> PaymentDetailViewHolder(parent)
      22 -> SubtotalViewHolder(parent)
      23 -> TotalViewHolder(parent)
      24 -> DividerViewHolder(parent)
      else -> throw IllegalArgumentException("unhandled viewtype")
    }
  }
}
