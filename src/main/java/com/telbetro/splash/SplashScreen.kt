/*
 * A launch activity that fades out a splash logo and decides which screen to open next. On start
 * it reads the Branch session's referring parameters and, for a clicked link outside the first
 * session, maps the link's URL path to a BranchIntent that it hands to the presenter; otherwise it
 * hands over null. The SplitPaymentView overrides are how control leaves the splash: most fade the
 * logo over 800 ms and start the next screen once the fade ends. Destinations that need login go
 * through a login screen started for result, and two methods show dialogs whose integer result
 * opens the store page, reloads the presenter or finishes.
 */
package com.telbetro.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.branch.BranchIntent
import app.core.common.storeLinkParameter
import app.list.touch.ConfirmDialogFactory
import app.mvp.view.BaseMvpActivity
import app.mvp.view.MvpView
import app.navigation.homeIntent
import app.navigation.loginIntent
import e.a.splitpayment.SplitPaymentPresenter
import e.a.splitpayment.SplitPaymentView
import app.core.splash.di.SplashComponent
import app.core.splash.di.SplashModule
import com.crashlytics.android.Crashlytics
import com.telbetro.R
import com.telbetro.cart.abandonment.FetchCartScreen
import com.telbetro.contact.ContactUsChooserScreen
import com.telbetro.onboarding.OnboardingScreen
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import io.branch.referral.Branch
import timber.log.Timber

/**
 * Acts as its own SplitPaymentView; getView2 returns this instance, and the injector is left
 * untyped as Any.
 */
class SplashScreen : BaseMvpActivity<SplitPaymentView, SplitPaymentPresenter, Any>(), SplitPaymentView {

    /**
     * Extends the app-wide component with a SplashModule; initPresenter later casts this value to
     * SplashComponent.
     */
    override fun buildInjector(): Any {
        val screen = appComponent.plus(
            SplashModule()
        )
        return screen
    }

    /**
     * With needsLogin set, the destination intent is not used here; after a successful login
     * onActivityResult opens the presenter's pendingIntent instead, or the home screen.
     */
    override fun openIntent(
        destinationIntent: Intent?,
        needsLogin: Boolean
    ) {
        if (needsLogin) {
            // Request code 342 must match the check in onActivityResult, or the login result is
            // ignored.
            startActivityForResult(loginIntent(), 342)
        } else {
            // The destination starts only when the 800 ms fade to full transparency ends, and the
            // splash finishes then so back navigation does not return to it.
            findViewById<ImageView>(R.id.splash_logo)
                .animate()
                .alpha(0.0f)
                .setDuration(800)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        startActivity(destinationIntent)
                        finish()
                    }
                })
                .start()
        }
    }

    /**
     * Throws ClassCastException if injectorComponent is not a SplashComponent.
     */
    override fun initPresenter() {
        (injectorComponent as SplashComponent).inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the login request moves on; a cancelled login leaves the splash
        // open with its logo still visible.
        if (requestCode == 342) {
            if (resultCode == Activity.RESULT_OK) {
                // When the presenter holds no pending intent, the home intent is the fallback; the
                // splash finishes in both cases.
                val pendingIntent = presenter.pendingIntent
                if (pendingIntent != null) {
                    startActivity(pendingIntent)
                } else {
                    startActivity(homeIntent())
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
    }

    /**
     * Opens OnboardingScreen, not the login screen, after the same 800 ms fade, then finishes the
     * splash.
     */
    override fun showLoginScreen() {
        findViewById<ImageView>(R.id.splash_logo)
            .animate()
            .alpha(0.0f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(Intent(this@SplashScreen, OnboardingScreen::class.java))
                    finish()
                }
            })
            .start()
    }

    override fun onStart() {
        super.onStart()
        // The trailing null is cast to Uri? so that Kotlin picks the initSession overload that
        // takes a Uri; without the cast the call is ambiguous.
        Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, error ->
            error?.let {
                // Errors are only logged; referringParams is still checked below, and if it is
                // null the presenter gets no call from this listener.
                Crashlytics.log(it.message)
            }
            referringParams?.let {
                // Only a clicked link in a session that is not the first one is routed; a missing
                // flag reads as false, so plain launches fall to observeUpdates(null).
                if (it.optBoolean("+clicked_branch_link", false) && !it.optBoolean(
                        "+is_first_session",
                        false
                    )
                ) {
                    // isNull is true both for a missing key and for a JSON null, so only a present
                    // code is stored.
                    if (!it.isNull("code")) {
                        storeLinkParameter("code" to it.getString("code"))
                    }
                    // The URL is taken from $canonical_url, then $desktop_url, then a fixed
                    // default with no path; that default gives empty pathSegments and so the home
                    // deep link with false.
                    val branchIntent: BranchIntent =
                        with(Uri.parse(
                            when {
                                !it.isNull("\$canonical_url") -> it.getString(
                                    "\$canonical_url"
                                )
                                !it.isNull("\$desktop_url") -> it.getString(
                                    "\$desktop_url"
                                )
                                else -> "https://www.charterapp.example"
                            }
                        )) {
                            when {
                                pathSegments.isEmpty() -> BranchIntent(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("charterapp://home")
                                    ), false
                                )
                                else -> {
                                    // Routing uses the first path segment. For reservations,
                                    // segments 1 and 3 become the reservation and split ids:
                                    // "/reservations/12/splits/34" gives reservation=12 and
                                    // split=34, and a missing or non-numeric segment becomes 0.
                                    // The charters and chats cases read the last segment as a
                                    // Long, also defaulting to 0, while purchase keeps the last
                                    // segment as raw text, empty if absent.
                                    when (pathSegments.firstOrNull()) {
                                        "reservations" -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                    "charterapp://splits/?reservation=${pathSegments.getOrNull(
                                                        1
                                                    )?.toLongOrNull() ?: 0}&split=${pathSegments.getOrNull(3)
                                                        ?.toLongOrNull() ?: 0}"
                                                )
                                            ), true
                                        )
                                        "charters" -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("charterapp://reservations/${lastPathSegment?.toLongOrNull()
                                                    ?: 0}")
                                            ), true
                                        )
                                        "purchase" -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                    "charterapp://purchase_detail/${lastPathSegment
                                                        ?: ""}"
                                                )
                                            ), true
                                        )
                                        "carts" -> {
                                            // Opens FetchCartScreen directly rather than through a
                                            // deep link; the cart id extra is a Long, 0L when the
                                            // last segment is missing or not numeric.
                                            BranchIntent(
                                                Intent(
                                                    this@SplashScreen,
                                                    FetchCartScreen::class.java
                                                ).apply {
                                                    putExtra("cart_id", lastPathSegment?.toLongOrNull() ?: 0L)
                                                }, true
                                            )
                                        }
                                        "chats" -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("charterapp://conversations/${lastPathSegment?.toLongOrNull() ?: 0}")
                                            ), true
                                        )
                                        "credits" -> {
                                            // The credits deep link carries the link's own code
                                            // query parameter when present; without it the URI has
                                            // no query at all.
                                            val code = getQueryParameter("code")
                                            BranchIntent(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(
                                                        buildString {
                                                            append("charterapp://credits")
                                                            // Appending an empty string when code is null keeps
                                                            // the URI free of a dangling "?code=".
                                                            append(code?.let { "?code=$it" } ?: "")
                                                        }
                                                    )
                                                ), true
                                            )
                                        }
                                        "charter" -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                if (pathSegments.size == 3) Uri.parse(
                                                    "charterapp://locations/${lastPathSegment
                                                        ?: ""}"
                                                )
                                                else if (pathSegments.size == 4) Uri.parse("charterapp://yachts/${lastPathSegment
                                                    ?: ""}")
                                                else {
                                                    // The charter case picks its target by segment
                                                    // count: three segments, as in "/charter/a/b", give
                                                    // a locations deep link ending in "b"; four give a
                                                    // yachts deep link; any other count is logged and
                                                    // sent home.
                                                    Timber.d("Invalid link for charter option $this")
                                                    Uri.parse("charterapp://home")
                                                }
                                            ), false
                                        )
                                        "contact-us" -> BranchIntent(
                                            Intent(
                                                this@SplashScreen,
                                                ContactUsChooserScreen::class.java
                                            ), false
                                        )
                                        else -> BranchIntent(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("charterapp://home")
                                            ), false
                                        )
                                    }
                                }
                            }
                        }
                    // Each routed link ends here. The second BranchIntent argument is true for
                    // reservations, charters, purchase, carts, chats and credits, and false for
                    // charter, contact-us, an empty path and unknown segments.
                    presenter.observeUpdates(branchIntent)
                } else {
                    presenter.observeUpdates(null)
                }
            }
        }, null as Uri?)
    }

    /**
     * Fades the logo and opens the home screen; payableAmount is not read here, and the splash
     * activity is not finished.
     */
    override fun showSplitAmount(payableAmount: Long) {
        findViewById<ImageView>(R.id.splash_logo)
            .animate()
            .alpha(0.0f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(homeIntent())
                }
            })
            .start()
    }

    /**
     * Passes both ids unchanged to AcceptSplitPaymentScreen once the fade ends.
     */
    override fun showSplitDetails(
        reservationId: Long,
        splitId: Long
    ) {
        findViewById<ImageView>(R.id.splash_logo)
            .animate()
            .alpha(0.0f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    AcceptSplitPaymentScreen.startScreen(
                        this@SplashScreen,
                        reservationId, splitId
                    )
                }
            })
            .start()
    }

    /**
     * Shows a two-action dialog built from the update strings; splitPaymentEnabled is not read.
     */
    override fun setSplitPaymentEnabled(splitPaymentEnabled: Boolean) {
        ConfirmDialogFactory.createDialogSingle(
            this@SplashScreen,
            getString(R.string.update_dialog_title),
            getString(R.string.update_dialog_body),
            getString(R.string.update_action),
            getString(R.string.dont_update_action)
        ).subscribe { it ->
            when (it) {
                // A result of 1 opens the store listing. The new-task flag lets the view intent
                // start a separate task.
                1 -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
                // Results 0 and 2 both ask the presenter to reload; any other value does nothing.
                0, 2 -> {
                    presenter.reload()
                }
            }
        }
    }

    /**
     * This dialog has a single action. A result of 1 opens the store listing and 0 finishes the
     * activity; other values are ignored.
     */
    override fun showCompleted() {
        ConfirmDialogFactory.createDialogSingle(
            this@SplashScreen,
            getString(R.string.force_update_dialog_title),
            getString(R.string.force_update_dialog_body),
            getString(R.string.update_action)
        ).subscribe { it ->
            when (it) {
                1 -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
                0 -> {
                    finish()
                }
            }
        }
    }

    /**
     * Same fade-then-home flow as showSplitAmount; the amount is unused and the splash stays in
     * the back stack.
     */
    override fun showPayableAmount(payableAmount: Long) {
        findViewById<ImageView>(R.id.splash_logo)
            .animate()
            .alpha(0.0f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(homeIntent())
                }
            })
            .start()
    }

    /**
     * The only home-bound fade callback that also finishes the splash, so back navigation does not
     * return to it.
     */
    override fun showEmptyState() {
        findViewById<ImageView>(R.id.splash_logo)
            .animate()
            .alpha(0.0f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(homeIntent())
                    finish()
                }
            })
            .start()
    }

    /**
     * The activity hands itself to the MVP base as its view.
     */
    override fun getView2(): SplitPaymentView = this

}
