/*
 * Supplies ViewModelProvider with a comparable-yacht list view model. It is built from the stored
 * error mapper and yacht repository, plus a fresh CompositeDisposable and the current session's
 * user, or null when no session is present.
 */
package app.compare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import app.yacht.dao.YachtRepository
import io.reactivex.disposables.CompositeDisposable

class ComparableYachtViewModelFactory(private val netWorkErrorHandler: ErrorMessageMapper,
                                      private val comparableYachtRepository: YachtRepository,
                                      private val authenticatorManager: SessionRepository ) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the result is always cast to T, so this factory only suits
     * requests for ComparableYachtListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComparableYachtListViewModel(CompositeDisposable(), netWorkErrorHandler, comparableYachtRepository, 
            authenticatorManager.currentSession?.user) as T
    }
}
