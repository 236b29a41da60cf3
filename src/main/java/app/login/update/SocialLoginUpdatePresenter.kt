/*
 * Drives the screen that completes an account signed in through a social login. Attaching the view
 * shows the current user's info, seeds the birthday, and wires two streams. In the first, name
 * edits and birthday picks are combined, checked for changes and turned into the save button
 * state. In the second, save clicks send the pending update. Birthday picks reach the combined
 * stream through a subject shared with the date picker listener.
 */
package app.login.update

import e.a.x.account.UpdateAccountUseCase
import app.auth2.SessionManager as SessionRepository
import app.data.api.UserProfile
import app.di2.ErrorMessageMapper
import app.failure.FailureHandler
import app.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SocialLoginUpdatePresenter @Inject constructor(internal val compositeDisposable: CompositeDisposable,
    internal val socialLoginUpdateFormValidator: SocialLoginUpdateFormValidator,
    internal val currentUser: UserProfile,
    failureHandler: FailureHandler,
    internal val authenticatorManager: SessionRepository,
    internal val updateAccountUserUseCase: UpdateAccountUseCase,
    internal val netWorkErrorHandler: ErrorMessageMapper) : BasePresenter<SocialLoginUpdateView>() {

  /**
   * Display format for the birthday; updateBirthday strips dots from the formatted text.
   */
  internal val birthDayDateFormatter = DateTimeFormatter.ofPattern(" EEE, d LLL yyyy")
  internal val apiDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
  private val dateSubject = BehaviorSubject.create<LocalDate>()

  override fun attachView(view: SocialLoginUpdateView) {
    super.attachView(view)
    view.showUserInfo(currentUser.name, currentUser.lastName, currentUser.userBirthDay)
    // The subject keeps this value for the later subscription. Without a stored birthday, the
    // combined stream stays silent until one is picked.
    currentUser.userBirthDay?.let { updateBirthday(it) }
    compositeDisposable.add(
        Observable.combineLatest(view.firstNameChanges(), view.lastNameChanges(), dateSubject,
            AccountUserCombiner(this))
            .map(ChangeDetector(this))
            .subscribe(ValidationResultConsumer(view)))
    compositeDisposable.add(view.saveClicks().subscribe(UpdateRequestConsumer(this, view)))
  }

  override fun detachView(boolean: Boolean) {
    // Cleared, not disposed, so reattaching subscribes again.
    compositeDisposable.clear()
    viewRef?.clear()
    viewRef = null
  }

  fun updateBirthday(localDate: LocalDate) {
    // Requires an attached view, because the !! throws when none is attached.
    view!!.showBirthday(localDate.format(birthDayDateFormatter).replace(".", ""))
    dateSubject.onNext(localDate)
  }

}
