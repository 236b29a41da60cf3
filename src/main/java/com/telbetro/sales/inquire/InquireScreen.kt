/*
 * Runs a form for sending a sales inquiry about one yacht. In onCreate, five text fields each feed
 * a validity stream, and combineLatest merges those streams to drive the send button. The intent's
 * serialized InquiryMessageBuilder and the current session's user prefill the name, email, phone
 * and message fields. A tap on send builds an InquiryRequest and hands it to the view model's
 * interactor; the view model's isSending and result LiveData then toggle the button's progress and
 * either log the new opportunity and close the screen or show a message.
 */
package com.telbetro.sales.inquire

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.auth2.SessionManager as SessionRepository
import app.base3.BaseViewModelActivity
import app.yacht.inquiry.InquiryMessageBuilder
import app.contact.email.ContactFieldValidator
import app.gateway.InquiryRequest
import sale.inquiry.viewmodel.CloseInquiryClickListener
import sale.inquiry.viewmodel.FormValidityCombiner
import sale.inquiry.viewmodel.InquirySubmitObserver
import sale.inquiry.viewmodel.MessageNotEmptyFilter
import sale.inquiry.viewmodel.SaleInquiryViewModel
import sale.inquiry.viewmodel.SaleInquiryViewModelFactory
import sale.inquiry.viewmodel.SendButtonEnabler
import app.tracking.nav.Navigation
import app.util.ViewUtils
import app.util.convertLength
import app.util.showMessage
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.widgets.typeface.AvenirEditText
import com.telbetro.widgets.typeface.AvenirTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.InquireFormValidator

/**
 * A screen that allows the user to make inquiries about a vessel
 */
class InquireScreen : BaseViewModelActivity<SaleInquiryViewModel, SaleInquiryViewModelFactory>(), Analytics {
    override val screenName: String? get() = getString(R.string.analytics_sale_inquiry_screen)

    lateinit var screenRouter: ContactFieldValidator

    @Inject
    lateinit var authenticatorManager: SessionRepository
    /**
     * Holds only the form-validity subscription; it is created in onCreate and disposed in
     * onDestroy, and the safe calls skip it while it is still null.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun getViewModelClass() = SaleInquiryViewModel::class.java
    override fun getContext(): Context = this

    /**
     * Forwards analytics events to ViewUtils.logEvent with this activity; the result observer
     * below uses it to record each created opportunity.
     */
    override fun trackEvent(eventName: String, params: Map<String, String>) {
        ViewUtils.logEvent(this, eventName, params)
    }

    /**
     * A view of this screen by id, as the field validators and the send-button enabler look it up.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Same lookup as findCachedView: both call findViewById on every call, so nothing is held
     * between calls here.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Plays slide_out_down as the exit animation, with 0 meaning no enter animation for the screen
     * shown underneath; it follows super.finish so the transition applies to this close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        setContentView(R.layout.activity_inquire)

        val toolbar = findViewById<Toolbar>(R.id.flat_tool_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayOptions(0)
        toolbar.setNavigationIcon(R.drawable.close_icon)
        toolbar.setNavigationOnClickListener(CloseInquiryClickListener(this))
        val toolbarTitle = findViewById<AvenirTextView>(R.id.flat_tool_bar_title)
        toolbarTitle.text = getString(R.string.inquire)
        compositeDisposable = CompositeDisposable()

        screenRouter = ContactFieldValidator(this)

        // each field maps its text to a validity flag
        val firstNameObservable = ViewUtils.observeText(findViewById<AvenirEditText>(R.id.first_name),
                InquireFormValidator(2, this))
        val lastNameObservable = ViewUtils.observeText(findViewById<AvenirEditText>(R.id.last_name),
                InquireFormValidator(1, this))
        val emailObservable = ViewUtils.observeText(findViewById<AvenirEditText>(R.id.email),
                InquireFormValidator(0, this))
        val phoneObservable = ViewUtils.observeText(findViewById<AvenirEditText>(R.id.phone),
                InquireFormValidator(3, this))
        val inquireMessageObservable = ViewUtils.observeText(
                findViewById<TextInputEditText>(R.id.inquire_message), MessageNotEmptyFilter)

        // combineLatest emits nothing until all five fields have produced a value, then recombines
        // on every change; the combined value from FormValidityCombiner goes to SendButtonEnabler.
        compositeDisposable?.add(Observable.combineLatest(firstNameObservable, lastNameObservable,
                emailObservable, phoneObservable, inquireMessageObservable,
                FormValidityCombiner)
                .subscribe(SendButtonEnabler(this)))

        //extract inquiry params from intent extras
        val saleInquiryParams = intent.getSerializableExtra("builder_key")
        // The safe cast falls back to an empty InquiryMessageBuilder when the extra is absent or
        // of another type, so the fields read below never come from null.
        val inquiryData: InquiryMessageBuilder = saleInquiryParams as? InquiryMessageBuilder ?: InquiryMessageBuilder()

        //building message for inquiry
        val inquireMessage = findViewById<TextInputEditText>(R.id.inquire_message)
        // Without a signed-in user this stays as the message resource read without format
        // arguments; the session block below replaces it with the formatted text.
        inquireMessage.setText(getString(R.string.inquiry_message))
        // setting title of the action bar
        val title = findViewById<AvenirTextView>(R.id.flat_tool_bar_title)
        title.text = getString(R.string.inquire)

        findViewById<ProgressButton>(R.id.send_button).setOnClickListener {
            // The request reads each field's text at tap time rather than from the validity
            // streams, so it sends whatever the fields hold when tapped.
            val criteria = InquiryRequest(
                    intent.getLongExtra("builder_key", inquiryData.yachtId),
                    findViewById<AvenirEditText>(R.id.first_name).text.toString(),
                    findViewById<AvenirEditText>(R.id.last_name).text.toString(),
                    findViewById<AvenirEditText>(R.id.email).text.toString(),
                    findViewById<AvenirEditText>(R.id.phone).text.toString(),
                    findViewById<TextInputEditText>(R.id.inquire_message).text.toString()
            )
            // The submit subscription goes to the view model's disposables rather than
            // compositeDisposable, so its lifetime follows the view model instead of this
            // activity's onDestroy.
            val inquireDisposable =
                    viewModel.createSaleInquiryInteractor.execute(criteria)
                            .subscribe(InquirySubmitObserver(viewModel))
            viewModel.addDisposable(inquireDisposable)
        }

        //If user exists prefill the user fields with user's data.
        authenticatorManager.currentSession?.user?.let { user ->
            findViewById<AvenirEditText>(R.id.first_name).setText(user.name)
            findViewById<AvenirEditText>(R.id.last_name).setText(user.lastName)
            findViewById<AvenirEditText>(R.id.email).apply {
                setText(user.email)
                //phone is optional so we check if it exists first
                if (user.phones.isNotEmpty()) {
                    user.phones.firstOrNull()?.let { phone -> this@InquireScreen.findViewById<AvenirEditText>(R.id.phone).setText(phone.name) }
                }
            }
            // Format arguments, in order: boat name, year, length passed through convertLength
            // with the user's measure unit, that unit, builder, then the user's first and last
            // name.
            findViewById<TextInputEditText>(R.id.inquire_message)
                    .setText(
                            getString(R.string.inquiry_message, inquiryData.boatName,
                                    inquiryData.year, inquiryData.length.convertLength(inquiryData.userMeasureUnit), inquiryData.userMeasureUnit,
                                    inquiryData.builder,
                                    user.name, user.lastName)
                    )
        }

        viewModel.isSending.observe(this, Observer { isSending ->
            if (isSending) {
                findViewById<ProgressButton>(R.id.send_button).showProgress()
            } else {
                findViewById<ProgressButton>(R.id.send_button).hideProgress()
            }
        })

        viewModel.result.observe(this, Observer {
            // A non-null first value is the created opportunity id: it is logged as a string
            // parameter to analytics and as a long in the navigation bundle, then the screen
            // finishes.
            it.first?.let { opportunityId ->
                val bundle = Bundle()
                bundle.putLong("copper_opportunity_id", opportunityId)
                this.trackEvent(
                        "Sales Inquiry", mapOf("copper_opportunity_id" to opportunityId.toString()))
                Navigation.of(this).navController.logEvent("Sales Inquiry", bundle)

                finish()
            }
            // The second value is checked independently of the first, so a pair carrying both logs
            // the opportunity, finishes and still shows this message on the send button.
            it.second?.let { displayMessage ->
                findViewById<View>(R.id.send_button).showMessage(displayMessage, resources.assets)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.dispose()
    }
}
