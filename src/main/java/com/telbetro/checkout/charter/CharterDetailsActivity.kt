/*
 * Screen where a charter booking's start and end dates, duration, guest count and pickup hour are
 * chosen before payment. onCreate builds the view model's dependencies by hand, wires the sliders,
 * day picker, duration view and date fields to listeners, and observes the view model's LiveData
 * so the views follow its state. Dates from the dialog picker reach the view model either as the
 * start date or as an end date set to the start's hour. Continue copies the dates into the
 * checkout builder, picks a payment filter and passes formatted price strings to the payment
 * screen. A final destroy saves the cart and queues a cart abandonment worker.
 */
package com.telbetro.checkout.charter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelLazy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.util.ViewUtils.createDateRange as formatRange
import app.util.hide as hideView
import app.util.show as showView
import app.util.durationHours as toHours
import app.checkout.cart.AbandonedCartInfo
import app.checkout.cart.AbandonedCartRepository
import app.checkout.details.CheckoutDuration
import app.main.checkout.charter.CharterDetailsViewModel
import app.booking.price.CharterViewModelFactory
import app.booking.price.CloseClickListener
import app.main.checkout.charter.DurationChangeListener
import app.booking.price.DurationObserver
import app.booking.price.GuestSliderListener
import app.booking.price.GuestSliderPreDrawListener
import app.booking.price.NoOpClickListener
import app.booking.price.PickUpSliderListener
import app.booking.price.PickUpSliderObserver
import app.booking.price.PriceBreakdownClickListener
import app.booking.price.SessionFactory
import app.booking.price.SubTotalObserver
import app.checkout.session.store.StoreProvider
import app.labels.HourLabelFormatter
import app.labels.OneBasedLabelFormatter
import app.di3.AppComponent
import app.payment.di.FilterOption
import app.main.time.toCalendar
import e.a.logging.format.GroupingLongFormatter
import e.a.logging.format.LongFormatter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.application.TelbeTroApplication
import com.telbetro.checkout.charter.widgets.CharterDetailSeekBar
import com.telbetro.checkout.charter.widgets.daypicker.DayPickerView
import com.telbetro.checkout.payment.CheckoutSelectPaymentScreen
import dagger.internal.DoubleCheck
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Provider
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import unnamed.CharterDateObserver

/**
 * Serves as the callback for both the dialog date picker and the inline single-day picker;
 * singleDaySelection decides how a dialog result is used.
 */
class CharterDetailsActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, DayPickerView.DaySelectedListener {

    companion object {

        /**
         * The screen's view model.
         */
        fun getViewModelOf(activity: CharterDetailsActivity): CharterDetailsViewModel = activity.viewModel

        /**
         * onCreate reads both extras back: max_guests defaults to 1 and set_guests defaults to
         * true when missing.
         */
        fun createIntent(context: Context, maxGuests: Int, setGuests: Boolean): Intent {
            val intent = Intent(context, CharterDetailsActivity::class.java)
            intent.putExtra("max_guests", maxGuests)
            // to indicate if we want the form to show a preset midpoint number of guests
            intent.putExtra("set_guests", setGuests)
            return intent
        }

        /**
         * Standard and Arrival durations show the single-day picker, and Inclusive shows the
         * start/end selectors; null or any other value leaves both views as they are.
         */
        fun updateDayPickerVisibility(activity: CharterDetailsActivity, mode: CheckoutDuration?) {
            if (mode == CheckoutDuration.StandardDuration || mode == CheckoutDuration.ArrivalDuration) {
                activity.findViewById<DayPickerView>(R.id.singleDayPickView).showView()
                activity.findViewById<Group>(R.id.multipleDaySelectorsGroup).hideView()
            } else if (mode == CheckoutDuration.InclusiveDuration) {
                activity.findViewById<DayPickerView>(R.id.singleDayPickView).hideView()
                activity.findViewById<Group>(R.id.multipleDaySelectorsGroup).showView()
            }
        }

        /**
         * A picker found under "date_tag" keeps the day and limits it was built with, so the
         * arguments here only shape a newly created one.
         */
        private fun showDatePicker(activity: CharterDetailsActivity, selectedDate: LocalDateTime, minDate: LocalDateTime, maxDate: LocalDateTime) {

            // Reuse the picker already held by the fragment manager, if there is one
            var datePicker: DatePickerDialog? = activity.supportFragmentManager.findFragmentByTag("date_tag") as DatePickerDialog?

            if (datePicker == null) {
                // Initially selected day
                val selectedDateMillis = selectedDate.toCalendar()

                datePicker = DatePickerDialog.newInstance(activity, selectedDateMillis)!!.apply {
                    setLocale(Locale.ENGLISH)

                    // Earliest selectable day
                    val minDateMillis = minDate.toCalendar()
                    setMinDate(minDateMillis)

                    // Latest selectable day
                    val maxDateMillis = maxDate.toCalendar()
                    setMaxDate(maxDateMillis)
                }
            }

            // Showing a fragment that is already added makes the FragmentManager throw, so a
            // second tap while the dialog is open does nothing.
            if (!datePicker.isAdded) {
                datePicker.show(activity.supportFragmentManager, "date_tag")
            }
        }
    }

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var viewModelProvider : Provider<CharterDetailsViewModel>

    lateinit var abandonedCartValidator : AbandonedCartRepository

    /**
     * The view model lives in this activity's ViewModelStore, so it outlives configuration
     * changes; it is built on first access through CharterViewModelFactory(this).
     */
    private val viewModelLazy : Lazy<CharterDetailsViewModel> =   ViewModelLazy(CharterDetailsViewModel::class, {this.viewModelStore} , {CharterViewModelFactory(this)})
    val viewModel : CharterDetailsViewModel
        get() = viewModelLazy.value

    /**
     * Set by the start-date field to true and by the end-date field to false just before the
     * dialog opens; onDateSet reads it.
     */
    private var singleDaySelection = false
    val disposables: LongFormatter = GroupingLongFormatter()
    private var disposable: CompositeDisposable? = CompositeDisposable()

    val pickUpFormatter = HourLabelFormatter(0)
    /**
     * Labels the guest tooltip from slider progress, which is zero-based; elsewhere the guest
     * count is progress + 1.
     */
    val guestFormatter = OneBasedLabelFormatter()
    override fun onDaySelected(day: LocalDate) {
        // The inline picker gives only a day, so the selected date is that day at midnight.
        val localDateTime = day.atStartOfDay()
        viewModel.setSelectedDate(localDateTime)
    }

    override fun onDateSet(dialog: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The dialog's month is zero-based, so 0 becomes January here; hour, minute and second
        // start at zero.
        val date = LocalDateTime.of(year, monthOfYear + 1, dayOfMonth, 0, 0, 0)
        if(singleDaySelection){
            viewModel.setSelectedDate(date)
        }
        else{
            val vModel = viewModel
            // The end keeps the start's hour: with a start at 09:00, the picked day at 00:00
            // becomes that day at 09:00.
            val endDate = date.withHour(vModel.startDate.hour)
            vModel.endDate = endDate
            vModel.rangeDates.postValue(formatRange(vModel.startDate, endDate))
            // endDate and rangeDates are updated first, so the refresh sees the new end.
            vModel.refreshCheckoutDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationComponent = (this.application as TelbeTroApplication).applicationComponent as AppComponent
        // DoubleCheck wraps the provider so the store instance is created once and then reused.
        val storeProvider = DoubleCheck.provider(StoreProvider.InstanceHolder.INSTANCE)
        val checkoutDetailRepo = applicationComponent.checkoutState
        val authPreference = applicationComponent.authenticatorManager
        val daggerFactory = SessionFactory(storeProvider, checkoutDetailRepo, authPreference)
        abandonedCartValidator = applicationComponent.cartRepository.get()
        viewModelProvider = daggerFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.charter_detail_options_screen)

        // The step label shows this screen as step 1 of checkout.
        findViewById<TextView>(R.id.step).text = this.getString(R.string.check_out_up_step, 1)
        val main_toolbar = this.findViewById<Toolbar>(R.id.flat_tool_bar)
        this.setSupportActionBar(main_toolbar)
        val actionBar = this.supportActionBar
        // Zero clears every display option, so the action bar draws no title or home item of its
        // own.
        actionBar?.setDisplayOptions(0)

        findViewById<Toolbar>(R.id.flat_tool_bar).setNavigationIcon(R.drawable.close_icon)
        val closeIconListener = CloseClickListener(this)
        findViewById<Toolbar>(R.id.flat_tool_bar).setNavigationOnClickListener(closeIconListener)

        findViewById<DayPickerView>(R.id.singleDayPickView).daySelectedListener = this@CharterDetailsActivity

        val maxGuestValue: Int = intent.getIntExtra("max_guests", 1)

        // Progress is zero-based: with maxGuests 10 the slider runs 0 to 9, meaning 1 to 10
        // guests; with the default 1 its max is 0.
        findViewById<SeekBar>(R.id.guestSlider).max = maxGuestValue - 1

        // The tooltip text is set once here, before any slider listener has run.
        findViewById<TextView>(R.id.guestSliderTooltip).text = guestFormatter.format(findViewById<SeekBar>(R.id.guestSlider).progress)
        findViewById<CharterDetailSeekBar>(R.id.guestSlider).setOnSeekBarChangeListener(GuestSliderListener(this))
        val shouldSetGuests: Boolean = intent.getBooleanExtra("set_guests", true)

        if (shouldSetGuests) {
            // With maxGuests 10 this gives progress 4, so 5 guests; with maxGuests 1 it gives -1,
            // which the ProgressBar clamps to 0.
            findViewById<SeekBar>(R.id.guestSlider).progress = (maxGuestValue/2)-1
            // An unchanged progress (0) calls no listener, so the preset count is handed on here too.
            viewModel.checkoutDetailBuilder.guests = findViewById<SeekBar>(R.id.guestSlider).progress + 1
        }

        findViewById<SeekBar>(R.id.guestSlider).viewTreeObserver.addOnPreDrawListener(GuestSliderPreDrawListener(this))


        // Pickup slider
        findViewById<CharterDetailSeekBar>(R.id.pickUpSlider).progressFormatter = pickUpFormatter
        findViewById<CharterDetailSeekBar>(R.id.pickUpSlider).setOnSeekBarChangeListener(PickUpSliderListener(this))

        // Duration View
        findViewById<CharterDurationView>(R.id.durationView).durationChangeListener = DurationChangeListener(this)

        // Continue button
        findViewById<ProgressButton>(R.id.continueCta).setOnClickListener(NoOpClickListener)


        // Register view model observers
        viewModel.dateRangeLive.observe(this,CharterDateObserver(0, this))
        // Observers are tied to this activity's lifecycle, so they receive values only while it is
        // started and are removed on destroy.
        viewModel.sliderConfigLive.observe(this,  PickUpSliderObserver(this))
        viewModel.durationPairLive.observe(this, DurationObserver(this))
        viewModel.rangeDatesLive.observe(this, CharterDateObserver(1, this))
        viewModel.priceDisplayLive.observe(this, SubTotalObserver(this))

        // The start may fall anywhere from the view model's current date and time up to one year
        // later.
        this.findViewById<CharterSelectedDateAndDurationView>(R.id.startDate).setOnClickListener {
            singleDaySelection = true
            val minDate = viewModel.currentDateTime
            val maxDate = minDate.plusYears(1L)
            showDatePicker(this, viewModel.startDate, minDate, maxDate)
        }

        // The end must be at least one day after the start and at most one month after it; the
        // dialog opens on the current end, or on the start when no end is set.
        this.findViewById<CharterSelectedDateAndDurationView>(R.id.endDate).setOnClickListener {
            singleDaySelection = false
            val minDate = viewModel.startDate.plusDays(1L)
            val start = viewModel.startDate
            val maxDate = start.plusMonths(1L)
            showDatePicker(this, viewModel.endDate ?: viewModel.startDate, minDate, maxDate)
        }

        // Display fee or Breakdown section
        this.findViewById<LinearLayout>(R.id.detailContainerCta).setOnClickListener (PriceBreakdownClickListener(this))

        this.findViewById<ProgressButton>(R.id.continueCta).setOnClickListener {
            // Seasons are loaded with the builder before this handler writes the start and end
            // dates into it.
            viewModel.loadSeasons(viewModel.checkoutDetailBuilder)
            // Minutes are cut to zero on both dates; with no end date the end equals the start.
            viewModel.checkoutDetailBuilder.startDate = viewModel.startDate.withMinute(0)
            viewModel.checkoutDetailBuilder.endDate = viewModel.endDate?.withMinute(0) ?: viewModel.startDate
            val currentDate = LocalDateTime.now()
            val startDate = viewModel.checkoutDetailBuilder.startDate
            // Multi-day charters always get the card filter; shorter ones get the bank filter or
            // no filter depending on how soon they start.
            val filterOption = if (viewModel.checkoutDetailBuilder.duration == CheckoutDuration.InclusiveDuration) {
                // multi-day charters are filtered to cards
                FilterOption.CardFilter
            } else {
                // filter by banks if the charter starts within 2 weeks,
                // otherwise no filtering.
                if (currentDate.until(startDate ,ChronoUnit.DAYS) < 14 )  {
                    FilterOption.BankFilter
                } else {
                    FilterOption.AllFilter
                }
            }
            // This resource string is passed to every view-model formatter below as the pattern
            // for the amounts.
            val priceFloat = this.resources.getString(R.string.checkout_detail_screen_price_float_label)
            // Total and its label are copied from the TextViews as shown on screen, not
            // recomputed.
            val total: String = findViewById<TextView>(R.id.subTotal).text.toString()
            val totalLabel: String = findViewById<TextView>(R.id.subTotalLabel).text.toString()
            val durationLength = viewModel.getDurationLabel()
            val subtotalAmount: String = viewModel.formatPrice(priceFloat)
            val taxLabel: String = viewModel.getCreditCardFeeLabel()
            val taxAmount: String = viewModel.formatCreditCardFee(priceFloat)
            val grandTotal: String = viewModel.formatGrandTotal(priceFloat)
            val creditCardLabel: String =  viewModel.formatTaxLabel(this.resources.getString(R.string.checkout_detail_card_fee))
            val creditCardAmount: String = viewModel.formatTotal(priceFloat)
            val intent = Intent(this, CheckoutSelectPaymentScreen::class.java)
            // AllFilter adds no filter_mode extra, so the payment screen receives none.
            when(filterOption){
                is FilterOption.CardFilter -> intent.putExtra("filter_mode","filter_cards")
                is FilterOption.BankFilter -> intent.putExtra("filter_mode","filter_banks")
                else -> Unit
            }
            intent.putExtra("total", total)
            intent.putExtra("total_label", totalLabel)
            intent.putExtra("DURATION_LENGTH", durationLength)
            intent.putExtra("SUBTOTAL_AMOUNT_LABEL", subtotalAmount)
            intent.putExtra("TAX_LABEL", taxLabel)
            intent.putExtra("TAX_AMOUNT_LABEL", taxAmount)
            intent.putExtra("TOTAL_AMOUNT_LABEL", grandTotal)
            intent.putExtra("CREDIT_CARD_LABEL", creditCardLabel)
            intent.putExtra("CREDIT_CARD_AMOUNT_LABEL", creditCardAmount)
            // If the payment screen is already on top of the task, it is reused and given this
            // intent instead of being started again.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.startActivity(intent)
        }

    }

    /**
     * The view with this id; the date observers find the screen's views through it.
     */
    fun findViewCachedById(id: Int): android.view.View? = findViewById(id)

    override fun onDestroy() {
        // Disposal runs first on every destroy, including recreation after a configuration change.
        disposable?.dispose()
        // Skipped on recreation after a configuration change. Each run saves the cart and
        // replaces any pending worker for the same product.
        viewModel.checkoutDetailBuilder.takeUnless { isChangingConfigurations }?.let{
            // Both dates are saved as text in this pattern, with the end falling back to the start
            // when unset.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            abandonedCartValidator.save(
                AbandonedCartInfo(
                    productId = it.productId,
                    startDate = viewModel.startDate.format(formatter),
                    endDate = (viewModel.endDate?: viewModel.startDate).format(formatter),
                    guests = it.guests,
                    kind = if (it.duration is CheckoutDuration.InclusiveDuration) "multi_day" else  "one_day" ,
                    duration = when(it.duration) {
                        is CheckoutDuration.StandardDuration -> "half_day"
                        is CheckoutDuration.ArrivalDuration -> "full_day"
                        is CheckoutDuration.InclusiveDuration -> "multi_day"
                        else -> ""
                    }
                )
            )


            // Enqueue the cart abandonment job with WorkManager
            val data = workDataOf( "yacht_id" to it.productId.toLong(), "cart_context" to "charter_details")

            val cartAbandonmentWorkRequest = OneTimeWorkRequest.Builder(CartAbandonmentWorker::class.java)
                    .setInputData(data)
                    .build()
            // Naming the work per product means REPLACE drops any pending request for that
            // product, so each product keeps at most one pending request.
            WorkManager.getInstance(this.getApplication()).enqueueUniqueWork(
                    "cart_abandonment_" + it.productId, ExistingWorkPolicy.REPLACE, cartAbandonmentWorkRequest)

        }
        // super.onDestroy runs after the cart is saved, while the view model is still reachable.
        super.onDestroy()

    }
    override fun onResume() {
        super.onResume()

        (this.viewModel.let {
            // Pairs the view model with its guest count, using 1 when the builder holds zero or
            // fewer guests.
            it to (if (it.checkoutDetailBuilder.guests > 0) it.checkoutDetailBuilder.guests else 1)
        } ).also{
            pair: Pair<CharterDetailsViewModel, Int> ->
                if (pair.first.checkoutDetailBuilder.guests > 0) {
                    // The slider takes the builder's count minus one, so 5 guests gives progress
                    // 4; with zero or fewer guests the slider is left as it is.
                    findViewById<SeekBar>(R.id.guestSlider).progress = pair.second - 1
                }
                // With a season end, seasonStart gives the half-day hours and seasonEnd the
                // full-day hours; without one, seasonStart sets only the full-day hours.
                pair.first.seasonEnd?.let{
                    // Durations become whole hours through toInt, so any fraction of an hour is
                    // dropped.
                    findViewById<CharterDurationView>(R.id.durationView).setHalDayHours(pair.first.seasonStart.toHours().toInt())
                    findViewById<CharterDurationView>(R.id.durationView).setFullDayHours(it.toHours().toInt())
                }?:  run{
                    findViewById<CharterDurationView>(R.id.durationView).setFullDayHours(pair.first.seasonStart.toHours().toInt())
                }
        }
    }
}
