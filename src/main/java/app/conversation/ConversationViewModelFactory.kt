package app.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.failure.FailureHandler
import app.reservation.ConversationUseCases
import app.reservation.ReservationUseCases
import io.reactivex.disposables.CompositeDisposable

/**
 * Builds the conversation screen's view model for one conversation (-1 when it does not exist yet)
 * on the product senderId, as seen by the user currentUserId.
 */
class ConversationViewModelFactory(
    private val conversationUseCases: ConversationUseCases,
    private val reservationUseCases: ReservationUseCases,
    private val failureHandler: FailureHandler,
    private val conversationId: Long,
    private val senderId: Long,
    private val currentUserId: Long
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = ConversationViewModel(
        conversationUseCases,
        reservationUseCases,
        app.core.errors.FailureHandler { failureHandler.toFailure(it) },
        conversationId,
        senderId,
        currentUserId,
        CompositeDisposable()
    ) as T
}
