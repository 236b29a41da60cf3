/*
 * Loads one charter reservation by id and turns it into an ordered list of display sections for a
 * detail screen. attachView starts the load once. The mapping runs on an io thread, where each
 * price field is rounded to whole units and formatted into header, payment, price detail, total
 * and additional charge sections. The result is delivered to the view on the main thread.
 * Subscriptions live in one CompositeDisposable, which detachView clears unless the instance is
 * retained. A loaded flag prevents repeat loads across attaches and is reset when a result arrives
 * with no view attached.
 */
package reservations.checkout

import app.booking.events.Reservation
import app.booking.events.amountCurrency
import app.booking.events.bankAccount
import app.model.factory.AdditionalCharge
import e.a.x.charter.CharterInteractor
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import reservations.detail.sections.DividerSection
import reservations.detail.sections.HeaderSection
import reservations.detail.sections.PaymentSection
import reservations.detail.sections.PriceDetailResources
import reservations.detail.sections.PriceDetailSection
import reservations.detail.sections.Section
import reservations.detail.sections.SubtotalSection
import reservations.detail.sections.TotalSection
import com.telbetro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZonedDateTime
import kotlin.math.roundToInt

class DetailPresenter(
    private val charterId: Long,
    private val getReservationInteractor: CharterInteractor,
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val provider: PriceDetailResources
) : BasePresenter<DetailView>() {


    /**
     * True once a load has been started. It is reset in the result callback when no view is
     * attached, so the next attach loads again.
     */
    private var loaded: Boolean = false
    /**
     * Both fields are filled from the last successful load with the amount currency and the
     * conversationId, and stay null until one completes.
     */
    var currency: String? = null
    var timestamp: Long? = null
    private val disposables = CompositeDisposable()

    /**
     * The base presenter's reference to the attached view.
     */
    private var viewReference: java.lang.ref.WeakReference<DetailView>?
        get() = viewRef
        set(value) {
            viewRef = value
        }

    override fun attachView(view: DetailView) {
        super.attachView(view)
        // loaded is set right after the asynchronous load starts, not when it finishes, so a
        // second attach during the load does not start another.
        if (!loaded) {
            loadDetail()
            loaded = true
        }
    }

    /**
     * Subscriptions are cleared only when the instance is not retained, so a load in flight can
     * still finish for the next attach, and a reload after a return still runs.
     */
    override fun detachView(retainInstance: Boolean) {
        // Clears and drops the held weak reference directly, without calling the base detach.
        val reference = viewReference
        if (reference != null) {
            reference.clear()
            viewReference = null
        }
        if (!retainInstance) {
            disposables.clear()
        }
    }

    /**
     * Shows progress, then adds the load to disposables. Calling it again reloads and adds another
     * subscription.
     */
    fun loadDetail() {

        view?.showProgress()

        disposables.add(getReservationInteractor.charterRepository.loadById(charterId)
            .subscribeOn(Schedulers.io())
            .map { reservation ->
                val yacht = reservation.yacht
                val kind = reservation.kind

                // Each component is rounded separately before summing, and credit is subtracted.
                // For example, amount 12345, tax 1050, credit 1000 and the rest 0 give 123 + 11 -
                // 10 = 124.
                val total = ((reservation.amountCents / 100f).roundToInt()
                        + (reservation.ccFeeCents / 100f).roundToInt()
                        + (reservation.taxCents / 100f).roundToInt()
                        + (reservation.gratuityCents / 100f).roundToInt()
                        + (reservation.apaCents / 100f).roundToInt()
                        + (reservation.deliveryFeeCents / 100f).roundToInt()
                        - (reservation.creditCents / 100f).roundToInt())
                // A Long copy of total that the additional-charge loop below increases.
                var total2 = total.toLong()

                // Missing start or end dates fall back to the current time, and a missing city or
                // name falls back to an empty string.
                val header =
                    HeaderSection(
                        yacht.id, yacht.location?.city.orEmpty(),
                        reservation.status, yacht.name.orEmpty(), yacht.imageUrl,
                        reservation.date ?: ZonedDateTime.now(), reservation.enDate ?: ZonedDateTime.now(),
                        yacht.bathrooms,
                        reservation.isConfirmed,
                        reservation.paymentCurrencyType
                    )

                // "%s%,d" puts the currency text before the whole amount with grouping separators.
                // For example, 123456 cents becomes 1,235 in an English locale.
                val kindAndAmount =
                    SubtotalSection(kind, "%s%,d".format(reservation.amountCurrency, (reservation.amountCents / 100f).roundToInt()))
                val payment = PaymentSection(
                    reservation.card,
                    reservation.bankAccount,
                    reservation.paymentCurrencyType
                )

                // The total text is fixed here from total2, before the additional charges below
                // are added to it.
                val totalSection =
                    TotalSection("%s%,d".format(reservation.amountCurrency, total2))

                // The rows run in this order: header, payment, subtotal, then a divider.
                val sections = mutableListOf<Section>(header, payment, kindAndAmount, DividerSection())

                val details = mutableListOf<Section>()

                // Each optional fee row is added only when its cents are positive, so a zero or
                // negative fee gets no row.
                if (reservation.gratuityCents > 0) {
                    val gratuity = String.format(
                        provider.priceFormat,
                        reservation.gratuityCurrency,
                        (reservation.gratuityCents / 100f).roundToInt()
                    )
                    details += PriceDetailSection(
                        provider.appContext.getString(
                            R.string.checkout_detail_gratuity_label,
                            yacht.weight.roundToInt().toString()
                        ),
                        gratuity
                    )
                }

                if (reservation.apaCents > 0) {
                    val apa = String.format(
                        provider.priceFormat,
                        reservation.apaCurrency,
                        (reservation.apaCents / 100f).roundToInt()
                    )
                    details += PriceDetailSection(
                        provider.appContext.getString(R.string.apa_label, "30"),
                        apa)
                }

                // The tax row is always added, even at zero cents.
                val tax = String.format(
                    provider.priceFormat,
                    reservation.taxCurrency,
                    (reservation.taxCents / 100f).roundToInt()
                )
                details += PriceDetailSection(
                    provider.appContext.getString(
                        R.string.checkout_detail_tax,
                        yacht.stateCode,
                        yacht.draft.roundToInt().toString()
                    ),
                    tax
                )

                if (reservation.deliveryFeeCents > 0) {
                    val delivery = String.format(
                        provider.priceFormat,
                        reservation.deliveryFeeCurrency,
                        (reservation.deliveryFeeCents / 100f).roundToInt()
                    )
                    details += PriceDetailSection(
                        provider.appContext.getString(R.string.checkout_detail_delivery_fee_label),
                        delivery
                    )
                }

                if (reservation.ccFeeCents > 0) {
                    val cardFee = String.format(
                        provider.priceFormat,
                        reservation.ccFeeCurrency,
                        (reservation.ccFeeCents / 100f).roundToInt()
                    )
                    details +=
                            PriceDetailSection(
                                provider.appContext.getString(
                                    R.string.checkout_detail_card_label,
                                    yacht.fuelCapacity.roundToInt().toString()
                                ),
                                cardFee
                            )
                }

                // A credit row appears only for a positive credit. The same credit was already
                // subtracted from total above.
                val credited = reservation.creditCents > 0

                if (credited) {
                    val creditLabel = provider.appContext.getString(R.string.checkout_detail_credit_label)

                    // Inside this branch creditCents is positive, so the credit label string is
                    // the one formatted.
                    val creditTotal = if (reservation.creditCents > 0) {
                        provider.appContext.getString(
                            R.string.checkout_detail_screen_credit_label,
                            reservation.creditCurrency,
                            (reservation.creditCents / 100f).roundToInt()
                        )
                    } else {
                        provider.appContext.getString(
                            R.string.checkout_detail_screen_price_label,
                            reservation.creditCurrency,
                            (reservation.creditCents / 100f).roundToInt()
                        )
                    }

                    details += PriceDetailSection(creditLabel, creditTotal)
                }

                // The detail rows, a second divider and the total follow the first divider, in
                // this order.
                sections += details
                sections += DividerSection()
                sections += totalSection

                val additionalCharges = ArrayList<AdditionalCharge>()
                for (charge in reservation.charges) {
                    // Only charges whose kind equals "additional" exactly (case-sensitive) are
                    // kept.
                    if (charge.kind == "additional") {
                        additionalCharges += charge
                    }
                }

                // Each kept charge becomes a row after the total, and its rounded amount is added
                // to total2. For example, 2550 cents adds 26.
                for (charge in additionalCharges) {
                    val amount = (charge.amount / 100f).roundToInt()
                    val description = charge.description
                    val amountLabel = "%s%,d".format(charge.grossCurrency, amount)
                    sections += PriceDetailSection(description, amountLabel)
                    total2 += amount
                }

                DetailModel(reservation, sections, total2)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model, throwable ->
                if (view == null) loaded = false
                // This runs on the main thread and receives either a model or a throwable. A model
                // updates currency and timestamp, then replaces the progress with the sections.
                model?.let {
                    currency = it.reservation.amountCurrency
                    timestamp = it.reservation.conversationId
                    view?.hideLoading()
                    view?.showSections(it.sections)

                    // The pending-payment prompt shows only when both strings match exactly.
                    if (it.reservation.paymentCurrencyType == "crypto" && it.reservation.status == "pending") {
                        view?.showPendingPayment()
                    }
                }

                // On failure, loading is hidden, the error state is shown, and the mapper's
                // message for the throwable is displayed.
                throwable?.let {
                    view?.hideLoading()
                    view?.showError()
                    view?.showErrorMessage(netWorkErrorHandler.getMessageForError(throwable))
                }
            })
    }

    /**
     * total includes the additional charges, unlike the text of the total section.
     */
    data class DetailModel(
        val reservation: Reservation,
        val sections: List<Section>,
        val total: Long
    )
}

/**
 * The charge's description and currency under the names the detail reads them by.
 */
private val AdditionalCharge.description: String
    get() = desription

private val AdditionalCharge.grossCurrency: String
    get() = grossAmmountCurrency
