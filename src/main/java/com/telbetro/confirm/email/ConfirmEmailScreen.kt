/*
 * Shows the step where the user confirms their e-mail address, optionally as part of sign-up, and
 * drives its three buttons through ConfirmEmailAction. The injector is built from the userId
 * intent extra, and initPresenter uses it to inject this screen's fields. The presenter reports
 * through the view methods, several of which forward to local ones under other names. onStart
 * fills in the current e-mail and subscribes to clicks, and onStop clears them. A successful
 * result from the change-email screen (398) relabels the resend button, while the phone screen's
 * result (465) is passed up and this screen closes.
 */
package com.telbetro.confirm.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import com.telbetro.confirm.phone.ConfirmPhoneScreen
import com.telbetro.widgets.LoadingButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import app.api.failure.ApiResult
import app.auth2.SessionManager as SessionRepository
import app.base.BaseActivity
import app.base.ResourceIds
import app.confirm.email.ConfirmEmailInjector
import app.confirm.email.ConfirmEmailModule
import app.email.ChangeEmailPresenter
import app.email.ChangeEmailView
import app.mvp.view.MvpView
import app.util.ViewUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConfirmEmailScreen : BaseActivity<ChangeEmailView, ChangeEmailPresenter, Any>(), ChangeEmailView {

    /**
     * Created in onCreate, cleared in onStop and disposed in onDestroy, the same as on the
     * change-email screen.
     */
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var authenticatorManager: SessionRepository
    // Set by ConfirmEmailComponent from the same provider as authenticatorManager.
    @Inject
    lateinit var sessionManager: SessionRepository

    override fun buildInjector(): Any {
        return appComponent
            .plus(
                ConfirmEmailModule(intent.getLongExtra("userId", 0L))
            )
    }

    override fun initPresenter() {
        (injectorComponent as ConfirmEmailInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        setContentView(R.layout.confirm_email_screen)
        // The sign-up steps group is shown only when the screen was started with sign_up set to
        // true.
        if (intent.getBooleanExtra("sign_up", false)) {
            ViewUtils.show(findViewById<Group>(ResourceIds.stepsView))
        }
        // The step label is fixed at step 5.
        findViewById<TextView>(ResourceIds.signUpStep).text = getString(R.string.sign_up_step, 5)
        // Disabled so the progress bar only shows progress and cannot be dragged.
        findViewById<SeekBar>(ResourceIds.signUpProgress).apply {
            isEnabled = false
        }
        findViewById<LoadingButton>(ResourceIds.openEmailAppButton).setButtonTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.applyFont(this, findViewById<TextView>(ResourceIds.signUpStep))
        findViewById<TextView>(ResourceIds.sign_up_step_two_description).text =
            getString(R.string.verify_email_description, authenticatorManager.currentSession?.user?.email ?: "")

        val openEmailApp = findViewById<LoadingButton>(ResourceIds.openEmailAppButton)
        // Action id 0 opens the mail app. The 300 ms throttle keeps a double tap from launching
        // twice.
        compositeDisposable.add(openEmailApp.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmEmailAction(0, this), Functions.ON_ERROR_MISSING)
        )
        val reSendEmail = findViewById<Button>(ResourceIds.re_send_email)
        // Action id 1 resends the confirmation e-mail.
        compositeDisposable.add(reSendEmail.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmEmailAction(1, this), Functions.ON_ERROR_MISSING)
        )
        val changeEmail = findViewById<Button>(ResourceIds.changeEmail)
        // Action id 2 opens ChangeEmailScreen with request code 398.
        compositeDisposable.add(changeEmail.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmEmailAction(2, this), Functions.ON_ERROR_MISSING)
        )
    }

    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_confirm_email_screen)
    }

    override fun showInfoMessage(message: String) {
        showSuccessSnackbar(message)
    }

    override fun showNoConnectionError() {
        // Connection and unknown errors replace the step label text rather than showing a
        // snackbar.
        ViewUtils.setTextWithFont(findViewById<TextView>(ResourceIds.signUpStep), getString(R.string.confirm_email_network_error), assets, Typeface.NORMAL)
    }

    override fun showUnknownError() {
        ViewUtils.setTextWithFont(findViewById<TextView>(ResourceIds.signUpStep), getString(R.string.confirm_email_unknown_error), assets, Typeface.NORMAL)
    }

    override fun openConfirmPhoneScreen(userId: Long) {
        // The sign_up flag is passed on so the phone screen can show the same sign-up context.
        val signUp = intent.getBooleanExtra("sign_up", false)
        // the phone screen is always opened with the back stack kept
        val allowBackStack = true
        val intent = Intent(this, ConfirmPhoneScreen::class.java)
        // allowBackStack is set to true just above, so only the else branch runs here.
        if (!allowBackStack) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            intent.putExtra("allow_back_stack", true)
        }
        intent.putExtra("userId", userId)
        intent.putExtra("sign_up", signUp)
        // Code 465 is matched in onActivityResult, which passes the phone screen's outcome further
        // up.
        startActivityForResult(intent, 465)
    }

    override fun completeWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showFailure(failure: ApiResult) {
        // ServerError is matched without `is`, so it is a single object compared by equality,
        // while the other cases are type checks.
        when (failure) {
            is ApiResult.ApiFailure -> showErrorSnackbar(failure.message)
            is ApiResult.NoConnection -> showErrorSnackbar(getString(R.string.no_connection))
            is ApiResult.UnknownError,
            ApiResult.ServerError -> showErrorSnackbar(getString(R.string.try_again_later))
        }
    }

    override fun showError(errorMessage: String) {
        showErrorSnackbar(errorMessage)
    }

    // ChangeEmailPresenter and its result handlers report through these names.
    override fun showMessage(message: String) = showInfoMessage(message)

    /**
     * An active user goes on to the phone confirmation screen instead of seeing a dialog.
     */
    override fun showUserActiveDialog(userId: Long) = openConfirmPhoneScreen(userId)

    /**
     * An inactive user finishes this screen with RESULT_OK.
     */
    override fun showUserInactiveDialog() = completeWithResult()

    override fun showError(error: ApiResult) = showFailure(error)

    override fun showErrorMessage(message: String) = showError(message)

    override fun showTryAgainLaterError() = showUnknownError()

    override fun getAnchorViewId(): Int {
        return R.id.confirm_email_main_content
    }

    override fun getView2(): ChangeEmailView {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful change relabels the resend button; a cancelled change-email screen
        // leaves it as it was.
        if (requestCode == 398 && resultCode == Activity.RESULT_OK) {
            ViewUtils.setButtonText(findViewById<Button>(ResourceIds.re_send_email), getString(R.string.email_changed_success))
        }
        // Any result code from the phone screen, including a cancel, is copied, and this screen
        // closes. That way the caller of this screen sees the outcome of the whole flow.
        if (requestCode == 465) {
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        /**
         * Writes the same userId and sign_up keys that buildInjector and onCreate read back. For
         * example, createIntent(ctx, 42, signUp = true) carries userId 42, sign_up true and no
         * flags. Passing allowBackStack false clears the task, so this screen becomes its root.
         */
        fun createIntent(context: Context, userId: Long, signUp: Boolean = false, allowBackStack: Boolean = true): Intent {
            val intent = Intent(context, ConfirmEmailScreen::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("sign_up", signUp)
            if (!allowBackStack)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }
}
