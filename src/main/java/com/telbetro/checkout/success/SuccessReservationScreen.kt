/*
 * Shows the reservation success screen and steps the user through a sequence of prompts that reuse
 * the same two buttons and body text. onCreate binds closeLabel, rateLabel and the continue button
 * to ActionClickListener codes 0, 1 and 2, then posts a task that expands the actions bottom sheet
 * 700 ms later. Each companion bind function swaps in new listeners and animates new texts onto
 * those same views, so each prompt stage replaces the one before it. rateOnStore reads
 * appEventLogger, which is only set in onCreate, so it must not run before onCreate.
 */
package com.telbetro.checkout.success

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.ResourceIds
import app.analytics.Analytics
import app.branch.ScreenTrackingActivity
import app.util.animateTextChange
import app.utils.showErrorToast
import app.util.trackEvent as trackAnalyticEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.facebook.appevents.AppEventsLogger
import unnamed.ImproveFeedbackClickListener
import unnamed.ReservationSuccessClickListener

class SuccessReservationScreen : ScreenTrackingActivity(), Analytics {

    companion object {

        @JvmStatic
        fun rateOnStore(success: SuccessReservationScreen) {
            // The same event name goes to both the app analytics helper and the Facebook logger,
            // so both report matching counts.
            success.trackAnalyticEvent("Rate_Us_-_Yes")
            // registering this event in facebook
            success.appEventLogger.logEvent("Rate_Us_-_Yes")

            val uri = Uri.parse("market://details?id=com.telbetro")
            val rateIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_DOCUMENT with MULTIPLE_TASK opens the store page in a separate task, and
                // NO_HISTORY drops it from the back stack once the user leaves it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            // resolveActivity is null when no installed app handles the market scheme; checking
            // first shows a toast instead of letting startActivity throw
            // ActivityNotFoundException.
            if (rateIntent.resolveActivity(success.packageManager) != null) {
                success.startActivity(rateIntent)
            } else {
                success.showErrorToast()
            }
        }

        @JvmStatic
        fun bindRateInvitePrompt(success: SuccessReservationScreen) {
            // These listeners replace the ActionClickListener instances set in onCreate, so later
            // taps on these two buttons no longer reach codes 0 and 1 of that class.
            success.findViewById<ProgressButton>(ResourceIds.closeLabel).setOnClickListener(
                ReservationSuccessClickListener(0, success)
            )
            success.findViewById<ProgressButton>(ResourceIds.rateLabel).setOnClickListener(
                ReservationSuccessClickListener(1, success)
            )
            success.findViewById<TextView>(ResourceIds.rateUsBody)
                .animateTextChange(text = success.getString(R.string.reservation_success_rate_invite))
            success.findViewById<ProgressButton>(ResourceIds.closeLabel)
                .animateTextChange(text = success.getString(R.string.no_feedback))
            success.findViewById<ProgressButton>(ResourceIds.rateLabel)
                .animateTextChange(text = success.getString(R.string.provide_feedback))
        }

        @JvmStatic
        fun bindFeedbackPrompt(success: SuccessReservationScreen) {
            // This is the stage reached from ActionClickListener code 0; the buttons are rebound
            // to ImproveFeedbackClickListener with codes 0 and 1.
            success.findViewById<ProgressButton>(ResourceIds.closeLabel).setOnClickListener(
                ImproveFeedbackClickListener(0, success)
            )
            success.findViewById<ProgressButton>(ResourceIds.rateLabel).setOnClickListener(
                ImproveFeedbackClickListener(1, success)
            )
            // Only the body string differs from bindRateInvitePrompt; both stages give the buttons
            // the same labels.
            success.findViewById<TextView>(ResourceIds.rateUsBody)
                .animateTextChange(text = success.getString(R.string.reservation_success_feedback_body))
            success.findViewById<ProgressButton>(ResourceIds.closeLabel)
                .animateTextChange(text = success.getString(R.string.no_feedback))
            success.findViewById<ProgressButton>(ResourceIds.rateLabel)
                .animateTextChange(text = success.getString(R.string.provide_feedback))
        }
    }

    /**
     * Set in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var appEventLogger : AppEventsLogger
    override val screenName: String
        get() = getString(R.string.analytics_confirmation_request_screen)
    /**
     * The extension is imported under an alias so that this call does not resolve to the member
     * trackEvent and recurse into itself.
     */
    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        trackAnalyticEvent(eventName, eventParameters)
    }

    override fun getContext(): Context
        = this

    /**
     * Runs after super.finish, so the closing screen slides down while nothing animates in, which
     * mirrors the slide-up used on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new screen slides up while the screen below stays still (no_anim).
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.no_anim
        )
        // The logger is created before any listener is attached, so rateOnStore can use it as soon
        // as a tap arrives.
        appEventLogger = AppEventsLogger.newLogger(this)
        setContentView(R.layout.reservation_success_screen)
        setSupportActionBar(findViewById(ResourceIds.confirmationToolbar))
        supportActionBar?.setTitle(null)
        // These codes must match ActionClickListener's when branches: 0 shows the feedback prompt,
        // 1 the rate invite, and 2 finishes.
        findViewById<ProgressButton>(ResourceIds.closeLabel).setOnClickListener(ActionClickListener(0, this))
        findViewById<ProgressButton>(ResourceIds.rateLabel).setOnClickListener(ActionClickListener(1, this))
        findViewById<ProgressButton>(ResourceIds.reservation_success_screen_continue).setOnClickListener(
            ActionClickListener(2, this)
        )

        // BottomSheetBehavior.from throws if actionsContainer's layout params carry no
        // BottomSheetBehavior, so the layout must attach one inside the coordinator.
        val behavior = BottomSheetBehavior.from<ConstraintLayout>(
            findViewById<ConstraintLayout>(ResourceIds.actionsContainer)
        )
        // The expand waits 700 ms on the coordinator's message queue, which gives the sheet time
        // to be laid out; the posted task holds only the behavior.
        findViewById<CoordinatorLayout>(ResourceIds.coordinator).postDelayed(
            ExpandBottomSheetTask(behavior),
            700
        )
    }

}
