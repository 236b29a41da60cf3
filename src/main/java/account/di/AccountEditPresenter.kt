/*
 * Drives the account edit screen: on attach it fills the view from the current profile and wires
 * three reactive pipelines into compositeDisposable. Field streams, the avatar URL subject and the
 * birthday subject are combined, diffed against the form baseline and used to toggle the save
 * button. Upload progress from the profile store refreshes the avatar URL and schedules cleanup.
 * Save clicks send the pending changes through the update use case, while birthday and avatarFile
 * hold screen state that listeners and consumers read and write.
 */
package account.di

import app.auth2.SessionManager as AuthenticatorManager
import e.a.x.account.UpdateAccountUseCase
import app.data.api.UserProfile
import app.data.profile.ProfileStore
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import androidx.work.WorkManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class AccountEditPresenter constructor(
    val compositeDisposable: CompositeDisposable,
    val updateAccountFormValidator: UpdateAccountFormValidator,
    val currentUser: UserProfile,
    val profilePictureManager: ProfileStore,
    val avatarUrlPublisher: BehaviorSubject<String>,
    val authenticatorManager: AuthenticatorManager,
    val updateAccountUserUseCase: UpdateAccountUseCase,
    val netWorkErrorHandler: ErrorMessageMapper,
    val imageCompressor: AvatarImageCompressor,
    val workManager: WorkManager
) : BasePresenter<AccountEditView>() {
    /**
     * The formatted text has its dots stripped in setBirthday before it is shown.
     */
    private val birthDayDateFormatter = DateTimeFormatter.ofPattern(" EEE, d LLL yyyy")
    val isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * combineLatest emits nothing until every source has a value, so the save button is not
     * toggled until a birthday arrives here from the profile or the picker.
     */
    val birthdayPublisher = BehaviorSubject.create<LocalDate>()
    @set:JvmName("assignBirthday")
    var birthday: LocalDate? = null
    var avatarFile: File? = null

    override fun attachView(view: AccountEditView) {
        super.attachView(view)
        this.birthday = currentUser.userBirthDay

        view.showUserInfo(
            currentUser.name,
            currentUser.lastName,
            currentUser.email,
            currentUser.profileImage,
            currentUser.phones.firstOrNull { it.verified }
        )
        currentUser.userBirthDay?.let { setBirthday(it) }

        // Seeded so the combined stream has an avatar value at once; a missing image becomes an
        // empty string, which the mapper never puts into the pending update.
        avatarUrlPublisher.onNext(currentUser.profileImage ?: "")

        compositeDisposable.add(
            Observable.combineLatest(
                view.firstNameChanges(), view.lastNameChanges(), avatarUrlPublisher, view.passwordChanges(), view.confirmPasswordChanges(), birthdayPublisher, UpdateAccountUserCombiner(this)
            )
                .map(UpdateAccountChangesMapper(this))
                .subscribe(SaveButtonToggleConsumer(view))
        )

        // doAfterNext runs after the item has passed downstream, so for a matching value
        // ScheduleCleanupConsumer runs first and the avatar URL refresh follows.
        compositeDisposable.add(
            profilePictureManager.getUploadProgress()
                .doAfterNext(AvatarUrlRefreshConsumer(this))
                .filter(IsRefreshResultPredicate)
                .subscribe(ScheduleCleanupConsumer(this, view), NetworkErrorConsumer(this, view))
        )

        compositeDisposable.add(view.saveClicks().subscribe(SaveProfileConsumer(this, view)))
        // A null status leaves the email field as it is; "verified" or "processing" lock it, and
        // any other value unlocks it.
        currentUser.identityStatus?.let {
            view.setEmailEditable(
                when (it) {
                    "verified", "processing" -> false
                    else -> true
                }
            )
        }
    }

    override fun detachView(retainInstance: Boolean) {
        // clear, unlike dispose, keeps the composite usable so the next attachView can add fresh
        // subscriptions.
        compositeDisposable.clear()
        viewRef?.clear()
        viewRef = null
    }

    fun setBirthday(localDate: LocalDate) {
        birthday = localDate
        // Needs an attached view; attachView calls this only after super.attachView.
        val view = getView()!!
        view.showBirthday(localDate.format(birthDayDateFormatter).replace(".", ""))
        birthdayPublisher.onNext(localDate)
    }

}
