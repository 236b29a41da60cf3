/*
 * Binds a single season to one price card: its date range, label, and full-day, half-day and
 * weekly amounts. createViewHolder inflates a SeasonPriceHolder from the same layout the plain
 * price list uses. bindViewHolder fills it from the Season carried by the item, asking the season
 * for each kind of price in turn.
 */
package app.ui.divider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter2.ViewTypeDelegate
import app.list.item.ListItem
import app.search.Season
import com.telbetro.R
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

internal class SeasonPriceDelegate(weekly: Boolean) : ViewTypeDelegate<RecyclerView.ViewHolder, ListItem<*>> {

    companion object {
        /**
         * Shared, immutable formatter giving short English month names whatever the device locale;
         * for example, a date of 5 June formats as Jun 5.
         */
        val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SeasonPriceHolder(parent)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem<*>) {
        // Binding fails with ClassCastException unless the item is a SingleItemSection whose model
        // is a Season.
        holder as SeasonPriceHolder; item as SingleItemSection

        val season = item.model as Season

        // Both dates are formatted with DATE_FORMAT before they reach the string resource, so a
        // season from 1 May to 30 September supplies May 1 and Sep 30.
        holder.seasonMonth.text =
            holder.itemView.context.getString(
                R.string.seasson_price_dates,
                season.startDate.format(DATE_FORMAT),
                season.endDate.format(DATE_FORMAT)
            )
        holder.seasonHolder.text = season.label

        // A row is written only when the season has a price of that kind; otherwise its text is
        // cleared.
        val fullDayPrice = season.findFullDayPrice()

        if (fullDayPrice != null) {
            holder.fullDayPrice.text = holder.itemView.context.getString(
                R.string.detail_price, fullDayPrice.amountCurrency, fullDayPrice.amountCents / 100
            )
            holder.fullDayPriceLabel.text = holder.itemView.context.getString(R.string.yacht_detail_price_full_day_text, fullDayPrice.charterHours)

        } else {
            // Clearing matters because RecyclerView reuses holders; without it, a season lacking
            // this price would show the amount bound for an earlier season.
            holder.fullDayPrice.text = ""
            holder.fullDayPriceLabel.text = ""
        }

        val halfDayPrice = season.findHalfDayPrice()

        if (halfDayPrice != null) {
            holder.halfDayPrice.text = holder.itemView.context.getString(
                R.string.detail_price, halfDayPrice.amountCurrency, halfDayPrice.amountCents / 100
            )
            holder.halfDayPriceLabel.text = holder.itemView.context.getString(R.string.yacht_detail_price_screen_half_day_tect, halfDayPrice.charterHours)
        } else {
            holder.halfDayPrice.text = ""
            holder.halfDayPriceLabel.text = ""
        }

        val weekPrice = season.findWeeklyPrice()

        if (weekPrice != null) {
            holder.weekPrice.text = holder.itemView.context.getString(
                R.string.detail_price, weekPrice.amountCurrency, weekPrice.amountCents / 100
            )
        } else {
            holder.weekPrice.text = ""
        }
    }

    /**
     * Unlike PriceHolder, this holder keeps no reference to the retail view, so nothing here
     * changes that view from what the layout gives it.
     */
    class SeasonPriceHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.detail_price_view_holder, parent, false)
    ) {
        internal val halfDayPrice: TextView = itemView.findViewById(R.id.detail_prices_half_day_price)
        internal val fullDayPrice: TextView = itemView.findViewById(R.id.detail_prices_full_day_price)
        internal val weekPrice: TextView = itemView.findViewById(R.id.detail_prices_week_price)
        internal val seasonHolder: TextView = itemView.findViewById(R.id.detail_price_holder_season)
        internal val seasonMonth: TextView = itemView.findViewById(R.id.detail_prices_season_month)
        internal val fullDayPriceLabel = itemView.findViewById<TextView>(R.id.detail_prices_full_day_price_label)
        internal val halfDayPriceLabel = itemView.findViewById<TextView>(R.id.detail_prices_half_day_price_label)
    }

}
