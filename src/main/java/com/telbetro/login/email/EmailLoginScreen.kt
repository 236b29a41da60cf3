/*
 * Runs the email and password sign-in screen as the view side of EmailLoginPresenter, which the
 * injector supplies in initPresenter. Click and text streams are subscribed in onStart and cleared
 * in onStop through one CompositeDisposable. Sign-in clicks log registration analytics and start
 * the presenter's sign-in use case, while combined field validation drives the sign-in button. The
 * presenter answers through the view methods, which show errors and loading or open the
 * confirmation, recovery, permission or split-payment screens. Results from the confirmation and
 * permission screens return through onActivityResult, which sets this screen's own result and
 * finishes it.
 */
package com.telbetro.login.email

import com.common.hasLocationPermission
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.booking2.NameValue
import app.login.email.BackClickListener
import app.login.email.EmailLoginPresenter
import app.login.email.EmailLoginView
import com.app.login.email.LoginInputValidator
import app.login.email.SignInButtonEnabler
import app.login.email.SignInObserver
import login.email.EmailLoginScreenInjector
import com.app.login.email.di.EmailSignInModule
import app.mvp.view.MvpView
import com.facebook.appevents.AppEventsLogger
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen
import com.telbetro.confirm.email.ConfirmEmailScreen
import com.telbetro.confirm.phone.ConfirmPhoneScreen
import com.telbetro.permissions.LocationPermissionScreen
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.onesignal.OneSignal
import com.jakewharton.rxbinding3.widget.textChanges
import io.branch.referral.util.BranchEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.email_login_screen.*
import unnamed.EmailLoginValidator
import java.util.concurrent.TimeUnit

class EmailLoginScreen : BaseActivity<EmailLoginView, EmailLoginPresenter, Any>(), EmailLoginView {

    override fun getView2() = this

    /**
     * Created in onCreate and disposed in onDestroy; the safe calls work on it without non-null
     * assertions.
     */
    var compositeDisposable: CompositeDisposable? = null

    override fun getAnchorViewId(): Int = R.id.email_sign_in_main_content

    override fun buildInjector(): Any = applicationComponent.plus(EmailSignInModule())

    override fun initPresenter() {
        (injector as EmailLoginScreenInjector).inject(this)
    }

    override fun getScreenName(): String = getString(R.string.analytics_email_sign_in_screen)

    /**
     * Without location permission the permission screen opens first, and onActivityResult finishes
     * this screen when it returns, whatever it answers; otherwise this screen finishes at once
     * with RESULT_OK.
     */
    override fun onSplitPaymentsEmpty() {
        if (!hasLocationPermission()) {
            startActivityForResult(Intent(this, LocationPermissionScreen::class.java),
                59281)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Hands the user id to OneSignal as a string external id; the email is not used here.
     */
    override fun onUserSignedIn(userId: Long, userEmail: String) {
        OneSignal.setExternalUserId(userId.toString(), null, null)
    }

    override fun showError(errorMessage: String) {
        showErrorSnackbar(errorMessage)
    }


    /**
     * Shows the base loading state and then the spinner on the sign-in button; hideLoading undoes
     * them in the reverse order.
     */
    override fun showLoading() {
        super.showLoading2()
        sign_in.loadingStarted()
    }

    override fun hideLoading() {
        sign_in.loadingFinished()
        super.hideLoading()
    }

    /**
     * Because allowBackStack is fixed to true, the task-clearing flags are not applied and
     * allow_back_stack is sent instead; the child's result comes back under request code 3410.
     */
    override fun navigateToAccountUpdate(userId: Long) {
        val allowBackStack = true
        startActivityForResult(Intent(this, ConfirmPhoneScreen::class.java).apply {
            if (!allowBackStack) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                putExtra("allow_back_stack", true)
            }
            putExtra("userId", userId)
            putExtra("sign_up", false)
        }, 3410)
    }

    override fun navigateToForgotPassword() {
        // Whatever is typed in the email field, possibly empty, goes to the recovery screen under
        // email_key, and no result is awaited.
        val email = user_name.text.toString()
        startActivity(Intent(this, AccRecoveryEmailScreen::class.java).apply {
            putExtra("email_key", email)
        })
    }

    /**
     * Follows the same pattern as navigateToAccountUpdate, answered under 3409, but sends no
     * allow_back_stack extra.
     */
    override fun navigateToConfirmEmail(userId: Long) {
        val allowBackStack = true
        startActivityForResult(Intent(this, ConfirmEmailScreen::class.java).apply {
            putExtra("userId", userId)
            putExtra("sign_up", false)
            if (!allowBackStack) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }, 3409)
    }

    /**
     * Starts the split payment screen through a one-intent TaskStackBuilder; this screen is not
     * finished and sets no result here.
     */
    override fun showSplitPayment(reservationId: Long, splitId: Long) {
        val intent = Intent(this, AcceptSplitPaymentScreen::class.java)
            .putExtra("reservation_id", reservationId)
            .putExtra("split_id", splitId)

        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntent(intent)
        stackBuilder.startActivities()
    }

    /**
     * Each request code matches one launch above: 59281 always finishes with RESULT_OK, while 3410
     * and 3409 forward the child's resultCode, so RESULT_CANCELED from a confirmation screen
     * becomes this screen's result. Other codes are left to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 59281) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (requestCode == 3410) {
            setResult(resultCode)
            finish()
        }

        if (requestCode == 3409) {
            setResult(resultCode)
            finish()
        }
    }

    lateinit var validator: LoginInputValidator

    override fun onBackPressed() {
        // The result is set before super, which finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty-password message is passed first and the empty-email message second.
        validator = LoginInputValidator(getString(R.string.validation_empty_password),
            getString(R.string.validation_empty_email))
        compositeDisposable = CompositeDisposable()
        // The layout must be inflated before any synthetic view such as toolBar is touched.
        setContentView(R.layout.email_login_screen)
        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.setTitle(null)
        toolBar.setNavigationIcon(R.drawable.back_icon)
        toolBar.navigationIcon?.setTint(ResourcesCompat.getColor(resources,
            R.color.colorGrayDark,
            theme))
        toolBar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun onDestroy() {
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Subscriptions are made on every start and removed in onStop, so a screen that returns from
     * the background gets fresh ones without duplicates.
     */
    override fun onStart() {
        super.onStart()
        // throttleFirst passes the first click and drops further clicks for 300 ms, so a double
        // tap opens the recovery screen once.
        compositeDisposable?.add(forgot_password.clicks().throttleFirst(300,
            TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            (presenter as EmailLoginPresenter).getView()?.navigateToForgotPassword()
        })
        compositeDisposable?.add(sign_in.clicks().throttleFirst(300,
            TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            // Each accepted click logs a registration event with Registration Method set to Email
            // to Facebook, the app's analytics and Branch before any sign-in outcome is known.
            val bundle = Bundle()
            bundle.putString("Registration Method", "Email")
            AppEventsLogger.newLogger(this).logEvent("fb_mobile_complete_registration", bundle)
            analytics.logEvent("Complete_Registration", bundle)

            val branchEvent = BranchEvent("Registration Method".replace("_", " "))
            branchEvent.addCustomDataProperty("Registration Method", "Email")
            branchEvent.logEvent(this)

            // Inside with, this is the presenter, so SignInObserver receives the presenter;
            // loading is shown before the use case runs with the typed email and password.
            with(presenter as EmailLoginPresenter) {
                val email = user_name.text.toString()
                val password = password.text.toString()
                getView()?.showLoading()
                signInUseCase.execute(SignInObserver(this),
                    NameValue(email,
                        password))
            }
        })
        // combineLatest emits nothing until both fields have produced a value, then re-evaluates
        // on every change in either; a filled email with an empty password yields false. Kind 1
        // validates the password and kind 0 the user name, each with its own wrapper.
        val validationChanges = Observable.combineLatest(
            password.textChanges().map(EmailLoginValidator(1, this, password_wrapper)),
            user_name.textChanges().map(EmailLoginValidator(0, this, user_name_wrapper)),
            BiFunction<Boolean, Boolean, Boolean> { passwordValid, confirmPasswordValid ->
                passwordValid && confirmPasswordValid
            })
        compositeDisposable?.add(validationChanges.subscribe(SignInButtonEnabler(this)))
    }

    override fun onStop() {
        // clear, unlike dispose, keeps the container reusable for the next onStart.
        compositeDisposable?.clear()
        super.onStop()
    }

    /** Set by the injector, next to the presenter. */
    lateinit var authenticatorManager: app.auth2.SessionManager

    /**
     * The field validator typed for the text streams: the Java EmailLoginValidator takes the text
     * as a String and answers a Boolean, so each CharSequence is handed over as a String.
     */
    private fun EmailLoginValidator(kind: Int, screen: EmailLoginScreen, layout: TextInputLayout): Function<CharSequence, Boolean> {
        val validator = unnamed.EmailLoginValidator<String, Boolean>(kind, screen, layout)
        // The text is copied to a String before validation, and the untyped answer is cast to
        // Boolean.
        return Function { text -> validator.apply(text.toString()) as Boolean }
    }
}
