/*
 * ViewModel factory that builds the yacht detail view model for one slug from the interactors,
 * session and failure handler it was given.
 */
package app.profile.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.failure.FailureHandler
import yacht.detail.ShareEmailUseCase
import yacht.detail.YachtDetailWithSimilarsUseCase
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import io.reactivex.disposables.CompositeDisposable

class YachtDetailViewModelFactory(
    private val slug: String,
    private val addFavoriteInteracrtor: AddFavoriteYacht,
    private val removeFavoriteInteracrtor: RemoveFavoriteYacht,
    private val authenticatorManager: SessionRepository,
    private val getYachtDetailAndSimilarInteractor: YachtDetailWithSimilarsUseCase,
    private val failureHandler: FailureHandler,
    private val shareEmailInteractor: ShareEmailUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked: every call returns a new YachtDetailViewModel with its own
     * CompositeDisposable. The cast therefore holds only when the requested class is
     * YachtDetailViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional and ordered differently from this class's fields, so keep them
        // matched to the view model constructor.
        return YachtDetailViewModel(
            getYachtDetailAndSimilarInteractor, slug, authenticatorManager, CompositeDisposable(),
            addFavoriteInteracrtor, removeFavoriteInteracrtor, failureHandler, shareEmailInteractor
        ) as T
    }

}
