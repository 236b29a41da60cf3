/*
 * Shows a screen where the user types an email for account recovery and sends it through the
 * presenter's use case. onCreate builds the validator and the subscription container and prefills
 * the field from the "email_key" extra. onStart subscribes to text changes and send-button clicks,
 * onStop clears those subscriptions, and onDestroy disposes the container, so input is handled
 * only between start and stop.
 */
package com.telbetro.account.recovery.email

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import e.a.m.recovery.email.BackClickListener
import app.base.account.recovery.email.EmailFormatChecker
import e.a.m.recovery.email.EmailValidator
import e.a.m.recovery.email.RecoveryEmailPresenter
import e.a.m.recovery.email.RecoveryEmailView
import e.a.m.recovery.email.SendButtonEnabler
import e.a.m.recovery.email.SendRecoveryEmailObserver
import app.base.account.recovery.email.di.AccRecoveryEmailModule
import e.a.m.recovery.email.di.RecoveryEmailInjector
import app.mvp.view.MvpView
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.account_recovery_email_screen.*
import java.util.concurrent.TimeUnit

class AccRecoveryEmailScreen : BaseActivity<RecoveryEmailView, RecoveryEmailPresenter, Any>(), RecoveryEmailView {

    /**
     * Created in onCreate with the invalid-email message; any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailValidator: EmailFormatChecker
    /**
     * Holds the text and click subscriptions: cleared on each stop so onStart can add fresh ones,
     * and disposed in onDestroy.
     */
    private lateinit var validationDisposable: CompositeDisposable

    override fun getAnchorViewId() = R.id.acc_recovery_send_email_main_content

    override fun getView2() = this; val view: MvpView
        get() = this

    /**
     * initPresenter casts this result to RecoveryEmailInjector, so the returned component must
     * implement it or that cast throws ClassCastException.
     */
    override fun buildInjector(): Any = applicationComponent.plus(AccRecoveryEmailModule())

    override fun initPresenter() = (injector as RecoveryEmailInjector).inject(this)

    override fun showSuccessMessage(message: String) {
        showSuccessSnackbar(message)
    }

    override fun getScreenName() = getString(R.string.analytics_account_recovery_screen)

    override fun showErrorMessage(message: String) {
        showErrorSnackbar(message)
    }

    /**
     * Shows the base loading state through showLoading2 and switches the send button to its
     * progress state; hideLoading reverses both.
     */
    public override fun showLoading() {
        super.showLoading2()
        acc_recovery_send_email_button.showProgress()
    }

    override fun hideLoading() {
        super.hideLoading()
        acc_recovery_send_email_button.hideProgress()
    }

    override fun finish() {
        super.finish()
        // Closing animation: 0 means no animation for the screen underneath, while this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflating the layout so the opening transition applies to this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim)
        setContentView(R.layout.account_recovery_email_screen)
        emailValidator = EmailFormatChecker(getString(R.string.acc_recovery_email_invalid_message))
        validationDisposable = CompositeDisposable()
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
        // A missing extra becomes an empty string, which skips the prefill below.
        val emailArg = intent.getStringExtra("email_key") ?: ""

        // Prefilled text is checked here directly, so a valid address enables the button and an
        // invalid one shows its message at once.
        if (emailArg.isNotEmpty()) {
            email.setText(emailArg)
            val validation = emailValidator.validate(emailArg)
            if (validation.isEnabled) {
                acc_recovery_send_email_button.isEnabled = true
            } else {
                email_wrapper.error = validation.message
                // This branch runs only when isEnabled is false, so the error display is always
                // switched on here.
                email_wrapper.isErrorEnabled = !validation.isEnabled
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        validationDisposable.dispose()
    }

    override fun onStop() {
        // Clearing before super.onStop stops text and click handling while stopped; unlike
        // dispose, clear leaves the container usable for the next onStart.
        validationDisposable.clear()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Validates only after 300 ms without typing: keys pressed 100 ms apart produce one check,
        // 300 ms after the last key, run on the main thread.
        validationDisposable.add(
                email.textChanges()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(EmailValidator<CharSequence, Boolean>(this, email_wrapper))
                        .subscribe(SendButtonEnabler(this))
        )

        // throttleFirst passes the first click and drops others within 300 ms, so a double tap 100
        // ms apart sends one request.
        validationDisposable.add(
                acc_recovery_send_email_button.clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Reads the field at click time rather than the last validated text,
                            // then shows loading through the presenter's view, skipped if that
                            // view is null.
                            val recoveryEmail = email.text.toString()
                            presenter.view?.showLoading()
                            presenter.sendRecoveryEmailUseCase.execute(SendRecoveryEmailObserver(presenter), recoveryEmail)
                        }
        )
    }

    /** Set by the injector, next to the presenter. */
    lateinit var authenticatorManager: app.auth2.SessionManager
}
