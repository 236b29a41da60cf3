/*
 * Runs one chat conversation. The activity takes the conversation id from a deep link's last path
 * segment or from intent extras, builds the message list and header, and passes the view model's
 * live data to a set of observers that update the screen. onStart sets up Rx subscriptions for
 * reservation actions on messages, for input text changes and for send clicks, all held in
 * compositeDisposable, which onStop and finish act on. The options menu shows the call and
 * reservation-info items only when the current UI model has a sender phone or a reservation
 * status. Tapping them opens a call dialog or ReservationDetailScreen.
 */
package com.telbetro.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.analytics.Analytics
import app.booking.events.EntryKey
import app.conversation.CallPhoneDialog
import app.conversation.CloseClickListener
import app.conversation.ConversationStateObserver
import app.conversation.ConversationViewModel
import app.conversation.ConversationViewModelFactory
import app.conversation.ErrorMessageObserver
import app.conversation.HideKeyboardTouchListener
import app.conversation.IsOneFilter
import app.conversation.LoadingObserver
import app.conversation.NavigationObserver
import app.conversation.NewConversationObserver
import app.conversation.RequestStatusObserver
import app.conversation.ReservationActionConsumer
import app.conversation.ReservationActionMapper
import app.conversation.ReservationDetailOpener
import app.messages.list.MessageAdapter
import app.base3.BaseViewModelActivity
import app.payment.methods.list.SpacingItemDecoration
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import com.telbetro.detail.YachtDetailScreen
import com.telbetro.reservations.detail.ReservationDetailScreen
import com.telbetro.widgets.typeface.AvenirEditText
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import unnamed.SeeDetailsPredicate

class ConversationScreen : BaseViewModelActivity<ConversationViewModel, ConversationViewModelFactory>(), Analytics {

    /**
     * Gives the activity itself as the Context that the Analytics interface asks for.
     */
    override fun getContext(): Context {
        return this
    }

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        ViewUtils.trackEvent(
            this@ConversationScreen, eventName,
            eventParameters
        )
    }

    /**
     * These are assigned in onCreate. ActionConsumer and openYachtDetail read appEventsLogger, so
     * calling them before onCreate would throw on the uninitialised lateinit.
     */
    lateinit var appEventsLogger: AppEventsLogger
    lateinit var compositeDisposable: CompositeDisposable
    var menuItem: MenuItem? = null
    /**
     * productId is read only from extras, so it stays 0 when the screen is opened from a link.
     */
    @JvmField
    var conversationId: Long = 0
    @JvmField
    var productId: Long = 0
    lateinit var adapter: MessageAdapter

    override fun getViewModelClass(): Class<ConversationViewModel> = ConversationViewModel::class.java

    /**
     * Disposes the subscriptions and sets a slide-down exit animation, which matches the slide-up
     * entry set in onCreate.
     */
    override fun finish() {
        super.finish()
        this.compositeDisposable.dispose()
        overridePendingTransition(
            0,
            R.anim.slide_out_down
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val linkData = intent.data

        if (linkData != null) {
            // For a link whose path ends in /42 this gives 42. A missing or non-numeric last
            // segment gives 0.
            val receivedConversationIdFromLink = linkData.lastPathSegment?.toLongOrNull() ?: 0L
            this.conversationId = receivedConversationIdFromLink
        } else {
            this.conversationId = intent.getLongExtra("conversation_id", 0L)
            this.productId = intent.getLongExtra("product_id", 0L)
        }

        super.onCreate(savedInstanceState)
        appEventsLogger = AppEventsLogger.newLogger(this)
        compositeDisposable = CompositeDisposable()
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.no_anim
        )

        setContentView(R.layout.conversation_screen)

        setSupportActionBar(findViewById<Toolbar>(ResourceIds.flat_tool_bar))
        supportActionBar?.v(0)
        findViewById<Toolbar>(ResourceIds.flat_tool_bar).setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.flat_tool_bar).setNavigationOnClickListener(CloseClickListener(this))


        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MessageAdapter()
        findViewById<RecyclerView>(ResourceIds.messages_recycler).adapter = adapter
        findViewById<RecyclerView>(ResourceIds.messages_recycler).layoutManager = layoutManager
        findViewById<RecyclerView>(ResourceIds.messages_recycler).setOnTouchListener(HideKeyboardTouchListener(this))
        findViewById<RecyclerView>(ResourceIds.messages_recycler).addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.conversation_screen_messages_gap)
            )
        )

        val brokerName = intent.getStringExtra("broker_name")
        val yachtName = intent.getStringExtra("yacht_name")
        val yachtImageUrl = intent.getStringExtra("yacht_image")
        val yachtLocation = intent.getStringExtra("yacht_location")

        // Header fields are filled only when a broker name was passed. yachtName and the image URL
        // are then used even if null. A missing location shows as an empty string after the id:
        // productId 17 with no location gives "17 | ".
        if (brokerName.isNullOrEmpty().not()) {
            findViewById<TextView>(ResourceIds.conversation_screen_name).text = brokerName
            findViewById<View>(ResourceIds.yachtDetailView)
                .findViewById<TextView>(ResourceIds.conversation_screen_yacht_name).text = yachtName
            Glide.with(this)
                .load(yachtImageUrl)
                .into(findViewById<View>(ResourceIds.yachtDetailView)
                    .findViewById<ImageView>(ResourceIds.conversation_screen_yacht_image))
            findViewById<View>(ResourceIds.yachtDetailView)
                .findViewById<TextView>(ResourceIds.conversation_screen_yacht_id).text = "$productId | ${yachtLocation ?: ""}"
        }

        // Every observe call and every observer is given this activity, which is also the
        // lifecycle owner.
        this.viewModel.uiModelLive.observe(this, ConversationStateObserver(this))
        this.viewModel.toastEventsLive.observe(this, RequestStatusObserver(this))
        this.viewModel.errorEventsLive.observe(this, ErrorMessageObserver(this))
        this.viewModel.loadingStateLive.observe(this, LoadingObserver(this))
        this.viewModel.actionEventsLive.observe(this, NavigationObserver(this))
        this.viewModel.reservationIdEventsLive.observe(this, NewConversationObserver(this))
    }

    /**
     * This value is used as the "source" parameter in openYachtDetail's events.
     */
    override val screenName: String get() = getString(R.string.analytics_conversation_screen)

    /**
     * The menu reflects uiModel.value at the moment it is built. A null model leaves phone and
     * status null, so both items are hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.conversation_screen_menu, menu)

        val callMenuItem = menu.findItem(R.id.phone_menu_item)
        val uiModel = this.viewModel.uiModel.value
        val phone = uiModel?.senderDetails?.phone

        callMenuItem.isVisible = phone.isNullOrEmpty().not()

        val seaDetailsMenuItem = menu.findItem(R.id.info_menu_item)
        val reservationStatus = uiModel?.reservationStatus

        seaDetailsMenuItem.isVisible = reservationStatus.isNullOrEmpty().not()

        return true
    }


    /**
     * Opens a CallPhoneDialog with the number under "Phone key". When sender details or the phone
     * are null nothing opens, but the click still counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.phone_menu_item == item.itemId) {
            val brokerDetails = this.viewModel.uiModel.value?.senderDetails
            brokerDetails?.let {
                val phone = brokerDetails.phone
                phone?.let {
                    val bundle = Bundle().apply {
                        putString("Phone key", phone)
                    }

                    CallPhoneDialog().run {
                        arguments = bundle
                        show(supportFragmentManager, "Broker call modal")
                    }
                }
            }
            return true
        }

        // Opens ReservationDetailScreen for the current reservationId with "additional_enabled"
        // set to false. Without a reservation id nothing opens.
        if (R.id.info_menu_item == item.itemId) {
            val uiModel = this.viewModel.uiModel.value

            uiModel?.reservationId?.let {
                val intent = Intent(this, ReservationDetailScreen::class.java)
                intent.putExtra("additional_enabled", false)
                intent.putExtra("reservation_id", it)
                startActivity(intent)
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.d()
    }

    override fun onStart() {
        super.onStart()

        // Shared between the mapper and the consumer of reservation actions
        val reservationId = Ref.ObjectRef<EntryKey?>()
        // A fresh holder is made on each onStart, so chains built in an earlier start never share
        // it with the current ones.
        reservationId.element = null

        // adapter.reservationActions gets two subscriptions. The first is built with
        // SeeDetailsPredicate.notSeeDetails, runs through ReservationActionMapper and IsOneFilter,
        // and ends in ReservationActionConsumer; the mapper and the consumer both receive the
        // reservationId holder. The second is built with SeeDetailsPredicate.seeDetails and goes
        // to ReservationDetailOpener.
        this.compositeDisposable.b(
            this.adapter.reservationActions
                .k(SeeDetailsPredicate.notSeeDetails)
                .switchMap(ReservationActionMapper(this, reservationId))
                .k(IsOneFilter.instance)
                .subscribe(ReservationActionConsumer(this, reservationId))
        )

        this.compositeDisposable.b(
            this.adapter.reservationActions
                .k(SeeDetailsPredicate.seeDetails)
                .subscribe(ReservationDetailOpener(this))
        )

        val conversationInputText = findViewById<AvenirEditText>(ResourceIds.conversation_chat_text)
        this.compositeDisposable.b(
            conversationInputText.textChanges()
                .subscribe { value ->
                    val inputText = value.toString()
                    // Send is enabled only while the input holds at least one character.
                    // textChanges emits the current text on subscription, so the button state is
                    // correct from the start.
                    findViewById<Button>(ResourceIds.conversation_send_action).isEnabled = inputText.isNotEmpty()
                }
        )

        val sendButton = findViewById<Button>(ResourceIds.conversation_send_action)
        // Both ActionConsumer roles hang on one clicks() stream: case 0 is given to j, and case 1
        // is the subscriber that sends the message.
        this.compositeDisposable.b(
            sendButton.clicks()
                .j(ActionConsumer<Unit>(0, this))
                .subscribe(ActionConsumer<Unit>(1, this))
        )
    }

    companion object {
        @JvmStatic
        fun openYachtDetail(
            screen: ConversationScreen,
            productId: String
        ) {
            // Reports the same view twice, with identical category, id and source: to analytics
            // through trackEvent as View_Content, and to the Facebook logger as
            // fb_mobile_content_view. YachtDetailScreen opens after both are sent.
            screen.trackEvent("View_Content",
                mutableMapOf<String, String>().apply {
                    put("item_category", "yacht")
                    put("item_id", productId)
                    put("source", screen.getScreenName())
                })
            with(screen) {
                appEventsLogger.logEvent("fb_mobile_content_view",
                    Bundle().apply {
                        putString("item_category", "yacht")
                        putString("item_id", productId)
                        putString("source", screen.getScreenName())
                    }
                )

                YachtDetailScreen.startYachtDetail(screen, productId, null)
            }
        }

        @JvmStatic
        fun getConfirmationTitle(screen: ConversationScreen, action: String): String {
            // Maps a reservation action to its confirmation title. Any action other than approve,
            // cancel or decline returns a fixed English fallback rather than a string resource.
            return when (action) {
                "approve" -> screen.getString(R.string.accept_reservation_confirmation_title)
                "cancel" -> screen.getString(R.string.cancel_reservation_confirmation_title)
                "decline" -> screen.getString(R.string.decline_reservation_confirmation_title)
                else -> "Something its not right"
            }
        }
    }
}
