/*
 * Presenter for any MvpView that adds nothing to BasePresenter; it takes a session manager and a
 * CompositeDisposable.
 */
package navigation

import app.auth2.SessionManager as SessionRepository
import app.mvp.presenter.BasePresenter
import app.mvp.view.MvpView
import io.reactivex.disposables.CompositeDisposable

class NavigationPresenter(authenticatorManager: SessionRepository, disposable: CompositeDisposable) : BasePresenter<MvpView>()
