/*
 * Builds NotificationsViewModel from the injected error mapper and repository. Each instance gets
 * its own new CompositeDisposable, so no two view models share subscriptions.
 */
package app.destinations.dialogs.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ErrorMessageMapper
import app.notification2.NotificationRepository
import io.reactivex.disposables.CompositeDisposable

class NotificationsViewModelFactory(
        private val netWorkErrorHandler: ErrorMessageMapper,
        private val notificationManager: NotificationRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked. Every request returns a NotificationsViewModel cast to T, so this
     * factory must only be asked for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return NotificationsViewModel(
                CompositeDisposable(),
                netWorkErrorHandler,
                notificationManager
        ) as T
    }
}
