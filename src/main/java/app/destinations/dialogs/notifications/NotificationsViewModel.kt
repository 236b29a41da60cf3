/*
 * Loads notification settings and toggles single notifications through NotificationRepository,
 * publishing the results as LiveData. A load zips two repository Singles into one
 * NotificationsState posted to notificationsState, or maps the error to text for loadError. The
 * load starts in init, so constructing the view model already triggers a fetch. A toggle reports
 * only failures, through toggleError and toggleKey. All work is subscribed on the io scheduler
 * without switching back, so every result is posted rather than set, and each subscription is
 * registered through addDisposable.
 */
package app.destinations.dialogs.notifications

import androidx.lifecycle.MutableLiveData
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.di2.ErrorMessageMapper
import app.notification2.NotificationItem
import app.notification2.NotificationRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class NotificationsViewModel(
        compositeDisposable: CompositeDisposable,
        netWorkErrorHandler: ErrorMessageMapper,
        private val notificationsManager: NotificationRepository
) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {

    val notificationsState = MutableLiveData<NotificationsState>()
    val loadError = ActionLiveData<String>()

    val toggleKey = ActionLiveData<String>()
    val toggleError = ActionLiveData<String>()

    init {
        loadNotifications()
    }

    /**
     * zip succeeds only when both Singles succeed, so a failure in either posts one loadError and
     * never a partial state. setLoading(true) on subscribe and setLoading(false) in doFinally
     * bracket every outcome, including disposal. Each call adds a new subscription without
     * disposing an earlier one, so repeated retries can run loads side by side.
     */
    fun loadNotifications() {
        addDisposable(
                Single.zip(
                        notificationsManager.observeNotifications(),
                        notificationsManager.fetchNotifications(),
                        NotificationsZipper)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { setLoading(true) }
                        .doFinally { setLoading(false) }
                        .subscribe(
                                { notificationsState.postValue(it) },
                                { loadError.postValue(getErrorMessage(it)) })
        )
    }

    /**
     * A successful toggle posts nothing and sets no loading flag. The BiConsumer receives either a
     * value or a throwable and acts only on the throwable.
     */
    fun toggleNotification(notificationItem: NotificationItem) {
        addDisposable(
                notificationsManager.dismissNotification(notificationItem)
                        .subscribeOn(Schedulers.io())
                        .subscribe { _, throwable ->
                            throwable?.let {
                                // The error text is posted before the key. The key joins item and
                                // scope with a hyphen, so an item a with scope b gives a-b.
                                toggleError.postValue(getErrorMessage(it))

                                // on failure, post the key of the item that could not be toggled
                                toggleKey.postValue("${notificationItem.item}-${notificationItem.scope}")
                            }
                        }
        )
    }

    /**
     * zip passes the observeNotifications result first and the fetchNotifications result second.
     * The first therefore becomes emailNotifications and the second pushNotifications, and
     * reordering the zip sources would swap the lists.
     */
    object NotificationsZipper : BiFunction<List<NotificationItem>, List<NotificationItem>, NotificationsState> {
        override fun apply(emailNotifications: List<NotificationItem>, pushNotifications: List<NotificationItem>): NotificationsState {
            return NotificationsState(emailNotifications, pushNotifications)
        }
    }
}
