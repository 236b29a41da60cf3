/*
 * Routes an incoming link only after a remote update check. With no update, the link's scheme
 * picks either the internal deep link router or the app link resolver. An optional update shows a
 * two-button dialog, and a forced update shows a single update button. Every Rx subscription goes
 * into one CompositeDisposable that onDestroy disposes. A later OK result for request 3421 starts
 * whichever destination a router prepared, or home, and then finishes.
 */
package com.telbetro.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.AppLinkResultListener
import app.deeplink.DeepLinkRouter
import app.deeplink.PlayStoreRedirectListener
import app.deeplink.TelbeTroDeepLinkResolver
import app.list.touch.ConfirmDialogFactory
import app.navigation.homeIntent
import app.di.instance.RemoteUpdateChecker
import app.di.instance.UpdateChecker
import app.di.instance.UpdateCheckerInfo
import dagger.android.AndroidInjection
import com.telbetro.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class AppLinkActivity : AppCompatActivity() {

    /**
     * In onCreate both data and uri are the same intent URI: data chooses the router by scheme,
     * and uri goes to the resolver and the result listener.
     */
    class UpdateCheckHandler<T>(private val data: Uri, private val activity: AppLinkActivity, private val uri: Uri) : Consumer<T> {

        override fun accept(t: T) {
            // Unchecked cast: the emitted value must be an UpdateCheckerInfo, or this throws
            // ClassCastException.
            val updateCheckResult = t as UpdateCheckerInfo
            if (updateCheckResult.newVersionAvailable) {
                // New version is available, now check whether the update should be forced
                if (updateCheckResult.forceUpdate) {
                    val dialog = ConfirmDialogFactory.createDialogSingle(
                            activity,
                            activity.getString(R.string.force_update_dialog_title),
                            activity.getString(R.string.force_update_dialog_body),
                            activity.getString(R.string.update_action))
                    // Adding the subscription to the activity's disposables lets onDestroy cancel
                    // a pending dialog; errors go to RxJava's global error handler.
                    activity.disposables.add(dialog
                            .subscribe(PlayStoreRedirectListener(activity), Functions.ERROR_CONSUMER))
                } else {
                    val dialog = ConfirmDialogFactory.createDialogSingle(activity,
                            activity.getString(R.string.update_dialog_title),
                            activity.getString(R.string.update_dialog_body),
                            activity.getString(R.string.update_action),
                            activity.getString(R.string.dont_update_action))
                    // Unlike the forced case, this listener also receives the link URI.
                    activity.disposables.add(dialog
                            .subscribe(AppLinkResultListener(activity, uri), Functions.ERROR_CONSUMER))
                }
            } else {
                // No update available, proceed as normal
                if (data.scheme !in setOf("telbetro", "charterapp", "harborline")) {
                    // Any other link is handled by the app link processor
                    activity.appLinkProcessor.navigate(uri, activity)
                } else {
                    // Internal deep links, under every scheme the app itself sends (the splash charterapp, the push handler harborline)
                    activity.deepLinkProcessor.navigate(data, activity)
                }
            }
        }

    }

    /**
     * lateinit: reading any of these fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateChecker: UpdateChecker
    private val disposables = CompositeDisposable()
    lateinit var appLinkProcessor: TelbeTroDeepLinkResolver
    lateinit var deepLinkProcessor: DeepLinkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before updateChecker is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val data = intent.data
        // Without a URI nothing is subscribed, and this activity, which sets no content view,
        // stays open.
        if (null != data) {
            // The injected checker must be a RemoteUpdateChecker, or the cast throws. If
            // fetchUpdateInfo fails, the error reaches ERROR_CONSUMER and neither router is
            // called.
            val updateCheckDisposable = (updateChecker as RemoteUpdateChecker)
                    .fetchUpdateInfo()
                    .subscribe(UpdateCheckHandler(data, this, data), Functions.ERROR_CONSUMER)
            disposables.add(updateCheckDisposable)
        }
    }

    override fun onDestroy() {
        // Disposing first keeps a late update result or dialog choice from acting on a destroyed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 3421 is handled; any other result leaves this activity
        // open.
        if (requestCode == 3421 && resultCode == RESULT_OK) {
            // Destinations are tried in order: the deep link router's intent, then the app link
            // resolver's, then the home screen.
            val destinationIntent = deepLinkProcessor.destinationIntent
            if (destinationIntent != null) {
                startActivity(destinationIntent)
            } else {
                val appLinkDestinationIntent = appLinkProcessor.destinationIntent
                if (appLinkDestinationIntent != null) {
                    startActivity(appLinkDestinationIntent)
                } else {
                    startActivity(homeIntent())
                }
            }
            finish()
        }
    }
}
