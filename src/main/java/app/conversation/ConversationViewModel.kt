package app.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.base3.DisposableViewModel
import app.booking.events.EntryKey
import app.contact.detail.ContactDetails
import app.conversations.ui.ConversationAction
import app.booking.events.ApprovedNotifier
import app.booking.events.CanceledNotifier
import app.booking.events.DeclinedNotifier
import app.core.errors.FailureHandler
import app.reservation.ReservationAndConversationBundle
import io.reactivex.Completable
import app.messages.list.MessageDecorator
import app.reservation.Conversation
import app.reservation.ConversationUseCases
import app.reservation.ReservationUseCases
import app.reservation.SendMessageConfiguration
import app.search.Yacht
import app.search.YachtOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.DecisionRunnable
import unnamed.PaymentErrorConsumer

/**
 * State of one conversation thread. conversationId is -1 until the conversation exists; the first
 * message then creates it on the product senderId. The screen observes the *Live values; the
 * consumers and runnables of this screen post to the mutable ones.
 */
class ConversationViewModel(
    val conversationCoordinator: ConversationUseCases,
    private val reservationUseCases: ReservationUseCases,
    @JvmField val failureHandler: FailureHandler,
    var conversationId: Long,
    val senderId: Long,
    private val currentUserId: Long,
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    /**
     * What the screen shows of the conversation. senderDetails is the other side of the
     * conversation, whose phone the call action dials.
     */
    data class UiModel(
        val recipientName: String,
        val yacht: Yacht?,
        val yachtSlug: String?,
        val yachtOwner: YachtOwner?,
        val senderDetails: SenderDetails?,
        val reservationId: Long?,
        val reservationStatus: String?,
        val reservationIsConfirmed: Boolean,
        val reservationPaymentCurrencyType: String,
        val messages: List<MessageDecorator>
    )

    data class SenderDetails(val name: String, val phone: String?)

    val uiModel = MutableLiveData<UiModel>()
    val uiModelLive: LiveData<UiModel> = uiModel

    /** "approve", "decline" or "cancel" once a reservation action went through. */
    @JvmField val toastEvents = MutableLiveData<String?>()
    val toastEventsLive: LiveData<String?> = toastEvents

    @JvmField val errorEvents = MutableLiveData<ApiResult>()
    /** The same events as errorEvents, under the name the screen and the payment consumer use. */
    @JvmField val errorEventsLive: MutableLiveData<ApiResult> = errorEvents

    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    private val actionEvents = MutableLiveData<ConversationAction>()
    val actionEventsLive: LiveData<ConversationAction> = actionEvents

    /** The opportunity id of a conversation this screen has just created. */
    private val reservationIdEvents = MutableLiveData<Long>()
    val reservationIdEventsLive: LiveData<Long> = reservationIdEvents

    val reservationIsConfirmed: Boolean
        get() = uiModel.value?.reservationIsConfirmed ?: false

    init {
        loadConversation()
    }

    /**
     * Fetches the thread again. Nothing is loaded while the conversation does not exist yet.
     */
    fun loadConversation() {
        if (conversationId == -1L) return
        loadingState.postValue(true)
        addDisposable(
            conversationCoordinator.getConversationUseCase.conversationRepository
                .fetchConversation(SendMessageConfiguration(conversationId, ""))
                .subscribeOn(Schedulers.io())
                .doFinally { loadingState.postValue(false) }
                .subscribe({ onConversationLoaded(it) }, { errorEvents.postValue(failureHandler.handle(it)) })
        )
    }

    /**
     * Shows a loaded conversation. A conversation that did not exist before was just created here,
     * so its opportunity id is reported once.
     */
    fun onConversationLoaded(conversation: Conversation) {
        if (conversationId == -1L) {
            conversation.copperOpportunityId?.let { reservationIdEvents.postValue(it) }
        }
        conversationId = conversation.id
        uiModel.postValue(toUiModel(conversation))
    }

    /**
     * 0 opens the yacht, 1 the reservation and 2 the yacht owner's details; an action whose data
     * is missing does nothing.
     */
    fun postReservationAction(action: Int) {
        val model = uiModel.value ?: return
        val event = when (action) {
            0 -> model.yachtSlug?.let { ConversationAction.Yacht(it) }
            1 -> model.reservationId?.let { ConversationAction.CharterDetail(it) }
            2 -> model.yachtOwner?.let {
                ConversationAction.OwnerDetails(
                    ContactDetails(null, it.firstName, it.lastName, it.email, it.phone, "", false)
                )
            }
            else -> null
        }
        event?.let { actionEvents.postValue(it) }
    }

    /**
     * Runs a confirmed reservation action ("approve", "decline" or "cancel") on the reservation the
     * key names, then adds the matching status message to this conversation. Success is reported
     * on toastEvents, failure on errorEventsLive.
     */
    fun handleReservationAction(key: EntryKey) {
        val reservationId = key.timestamp
        val bundle = ReservationAndConversationBundle(conversationId, reservationId)
        val request: Completable
        val variant: Int
        when (key.label) {
            "approve" -> {
                val useCase = reservationUseCases.acceptReservationUseCase
                request = useCase.reservations.acceptReservation(reservationId)
                    .flatMapCompletable(ApprovedNotifier(useCase, bundle))
                variant = 1
            }
            "decline" -> {
                val useCase = reservationUseCases.declineReservationUseCase
                request = useCase.reservations.declineReservation(reservationId)
                    .flatMapCompletable(DeclinedNotifier(useCase, bundle))
                variant = 2
            }
            "cancel" -> {
                val useCase = reservationUseCases.cancelReservationUseCase
                request = useCase.reservations.cancelReservation(reservationId)
                    .flatMapCompletable(CanceledNotifier(useCase, bundle))
                variant = 0
            }
            else -> return
        }
        addDisposable(
            request.subscribeOn(Schedulers.io())
                .subscribe(DecisionRunnable(variant, this), PaymentErrorConsumer<Any>(variant, this))
        )
    }

    private fun toUiModel(conversation: Conversation): UiModel {
        // The other side is whoever of sender and recipient is not the current user.
        val other = if (conversation.sender?.id == currentUserId) conversation.recipient else conversation.sender
        val yacht = conversation.product
        return UiModel(
            recipientName = other?.getFullName() ?: "",
            yacht = yacht,
            yachtSlug = yacht?.slug?.takeIf { it.isNotEmpty() },
            yachtOwner = yacht?.owner,
            senderDetails = other?.let { SenderDetails(it.getFullName(), it.phoneNumber) },
            reservationId = conversation.reservationId,
            reservationStatus = conversation.reservationStatus,
            reservationIsConfirmed = conversation.reservationIsConfirmed,
            reservationPaymentCurrencyType = conversation.reservationPaymentCurrencyType,
            messages = conversation.messages.map { MessageDecorator(it, it.user.id == currentUserId) }
        )
    }
}
