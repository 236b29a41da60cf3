/*
 * Builds the conversation list's view model. It ignores the requested class and returns a
 * ConversationsViewModel cast to it. The view model and its repository share one new
 * CompositeDisposable, so work started by either is held in one container.
 */
package app.conversations.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as Authenticator
import app.errors.FailureHandler
import app.reservation.DeleteAllConversationInteractor
import app.reservation.DeleteConversationInteractor
import com.telbetro.data.conversations.ConversationsApi
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.disposables.CompositeDisposable

class ConversationViewModelFactory constructor(
    private val covnersationApi: ConversationsApi,
    private val failureHandler: FailureHandler,
    private val telbeTroDataBase: TelbeTroDataBase,
    private val authenticatorManager: Authenticator,
    private val deleteAllConversationInteractor: DeleteAllConversationInteractor, private val deleteConversationInteractor: DeleteConversationInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // One container is made per created view model. It is handed both to the repository, for
        // its loads, and to the view model.
        val compositeDisposable = CompositeDisposable()
        return ConversationsViewModel(
            ConversationRepository(
                covnersationApi,
                compositeDisposable,
                failureHandler,
                telbeTroDataBase,
                authenticatorManager.currentSession?.user
            ),
            deleteConversationInteractor,
            deleteAllConversationInteractor,
            compositeDisposable
        ) as T
    }
}
