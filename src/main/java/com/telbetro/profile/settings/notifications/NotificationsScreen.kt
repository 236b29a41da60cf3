/*
 * Shows the user's notification preferences, building rows of switches from the view model's
 * notificationsState. On Android O and later, push preferences are handed to the system settings
 * screen through managePushNotification. On older versions, and for email on every version, each
 * preference becomes an inflated row whose switch carries an "item-scope" tag and a toggle
 * listener. Further observers show a loader, a retryable load error and a toast for failed
 * toggles, and flip back a rejected switch, found again by its tag.
 */
package com.telbetro.profile.settings.notifications

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import app.destinations.dialogs.notifications.EmailToggleListener
import app.destinations.dialogs.notifications.NotificationsViewModel
import app.destinations.dialogs.notifications.NotificationsViewModelFactory
import app.destinations.dialogs.notifications.PushToggleListener
import app.destinations.dialogs.notifications.RetryClickHandler
import app.base3.BaseViewModelActivity
import app.util.show
import app.util.addAction as showSnackbarAction
import app.util.showToast
import com.google.android.material.snackbar.Snackbar
import com.telbetro.R
import kotlinx.android.synthetic.main.settings_notifications_screen.*

class NotificationsScreen : BaseViewModelActivity<NotificationsViewModel, NotificationsViewModelFactory>() {
    override fun getViewModelClass() = NotificationsViewModel::class.java

    override val screenName get() = getString(R.string.analytics_notifications_settings_screen)

    @SuppressLint("InflateParams", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_notifications_screen)

        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's page in the
        // system notification settings. That action exists only from API 26, which matches the
        // InlinedApi suppression, and the button is shown only in the O-and-later branch below.
        managePushNotification.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }

        viewModel.notificationsState.observe(this, Observer {
            // From O onward, only the settings button is shown for push, and no push rows are
            // built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                managePushNotification.show()
            } else {
                it?.pushNotifications?.forEachIndexed { index, item ->
                    pushTittle.show()
                    // Inflating with a null parent is what InflateParams suppresses; addView later
                    // gives the row the container's default layout params.
                    val notificationView = layoutInflater.inflate(R.layout.dinamic_notification_item, null)
                    notificationView.findViewById<TextView>(R.id.notificationItemText).let { text ->
                        text.text = item.display
                    }
                    notificationView.findViewById<SwitchCompat>(R.id.notificationSwitch).let { switch ->
                        switch.isChecked = item.active
                        // For example, item "promo" with scope "email" gives the tag
                        // "promo-email". toggleKey must carry this same string for the switch to
                        // be found again.
                        switch.tag = "${item.item}-${item.scope}"
                        // The listener receives the item, this screen and the whole state object
                        // the rows were built from.
                        switch.setOnClickListener(PushToggleListener(item, this, it))
                    }
                    pushNotificationsContainer.addView(notificationView)
                    // Hides the divider under the last row only; with three items, only index 2
                    // equals size - 1.
                    if (index == it.pushNotifications!!.size - 1) {
                        notificationView
                                .findViewById<View>(R.id.divisor).visibility = View.GONE
                    }
                }
            }

            // Email rows are built the same way as push rows, on every API level.
            it?.emailNotifications?.forEachIndexed { index, item ->
                emailTitle.show()
                val notificationView = layoutInflater.inflate(R.layout.dinamic_notification_item, null)
                notificationView.findViewById<TextView>(R.id.notificationItemText).let { text ->
                    text.text = item.display
                }
                notificationView.findViewById<SwitchCompat>(R.id.notificationSwitch).let { switch ->
                    switch.isChecked = item.active
                    switch.setOnClickListener(EmailToggleListener(item, this, it))
                    switch.tag = "${item.item}-${item.scope}"
                }
                emailNotificationsContainer.addView(notificationView)
                if (index == it.emailNotifications!!.size - 1) {
                    notificationView
                            .findViewById<View>(R.id.divisor).visibility = View.GONE
                }
            }
        })

        viewModel.loadError.observe(this, Observer {
            // LENGTH_INDEFINITE keeps the bar until its retry action runs or it is dismissed; a
            // null message shows an empty bar.
            Snackbar.make(notificationsContainer, it ?: "", Snackbar.LENGTH_INDEFINITE).apply {
                showSnackbarAction(getString(R.string.retry_cta), listener = RetryClickHandler(this@NotificationsScreen))
            }.show()
        })

        viewModel.loadingState.observe(this, Observer {
            notificationsLoader.apply {
                // A null loading value counts as false, so the loader is hidden.
                visibility = when (it ?: false) {
                    true -> android.view.View.VISIBLE
                    false -> android.view.View.GONE
                }
            }
        })

        // The switch whose toggle was rejected is found by its "item-scope" tag and flipped back
        viewModel.toggleKey.observe(this, Observer {
            // toggle flips the checked state directly, so the switch's click listener does not run
            // again for the revert.
            notificationsContainer.findViewWithTag<SwitchCompat>(it).toggle()
        })

        viewModel.toggleError.observe(this, Observer {
            // Null messages are ignored, and no toast is shown.
            it?.let { message ->
                showToast(message)
            }
        })

        // Closing only finishes this activity; any toggles already sent are not undone.
        settings_notifications_screen_close.setOnClickListener { finish() }
    }

    /**
     * The switch listeners and the retry action read the view model through this at click time.
     */
    fun getScreen(): NotificationsScreen = this
}
