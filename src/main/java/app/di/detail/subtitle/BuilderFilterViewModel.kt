/*
 * Loads the builder names once, when the view model is created, and exposes them as checkable
 * rows. The request runs on an IO thread, and loading is posted true on subscribe and false when
 * it ends. Each name becomes a Builder that is checked when it equals selectedBuilder, and an
 * "All" row is put in front. The list goes to state as Success, or the mapped failure goes as
 * Error. The subscription is added to the shared CompositeDisposable.
 */
package app.di.detail.subtitle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.failure.ApiResult
import app.base3.DisposableViewModel
import app.failure.FailureHandler
import app.di.detail.subtitle.BuilderFilterViewHolder.Builder
import app.yacht.model.YachtRepositoryHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BuilderFilterViewModel(
    compositeDisposable: CompositeDisposable,
    private val getBuildersInteractor: YachtRepositoryHolder,
    private val failureHandler: FailureHandler,
    val selectedBuilder: String
) : DisposableViewModel(compositeDisposable) {

    sealed class ViewState {
        data class Success(val builders: List<Builder>): ViewState()
        data class Error(val failure: ApiResult): ViewState()
    }

    /**
     * Last successful row list, including "All"; it stays null until the load succeeds.
     */
    var builders: List<Builder>? = null

    val stateLiveData = MutableLiveData<ViewState>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    val state: LiveData<ViewState> = stateLiveData
    val loading: LiveData<Boolean> = loadingLiveData

    init {
        getBuildersInteractor
            .yachtRepository
            .getBuilders()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doFinally { loadingLiveData.postValue(false) }
            .map { it.map { model -> Builder(model, model == selectedBuilder) } }
            .subscribe { list, error ->
                if (list != null) {
                    // "All" entry is always first and checked when no builder is selected
                    val publicItems = list.toMutableList()
                    publicItems.add(0, Builder("All", selectedBuilder.isEmpty()))
                    builders = publicItems
                    // postValue is used because this callback runs on the IO thread, not the main
                    // thread.
                    stateLiveData.postValue(ViewState.Success(publicItems))
                }
                // The failure is converted by failureHandler before it reaches observers.
                if (error != null) {
                    stateLiveData.postValue(ViewState.Error(failureHandler.toFailure(error)))
                }
            }.let { addDisposable(it) }
    }
}
