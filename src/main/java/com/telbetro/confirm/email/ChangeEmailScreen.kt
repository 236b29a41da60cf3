/*
 * Lets the user enter a new e-mail address, checks it on the device, sends it to the server and
 * reports back to the screen that opened it. onCreate sets up the toolbar, the error mapper and
 * the disposable container, and attaches a watcher that clears the field error while typing.
 * onStart subscribes to throttled clicks on the change button, which lead to submitEmailChange,
 * and onStop cancels those subscriptions again. The server reply goes to a
 * ChangeEmailResultHandler built with this screen. saveUpdatedUser sets RESULT_OK, copies the
 * returned e-mail and active flag into the stored session user and closes the screen.
 */
package com.telbetro.confirm.email

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.widgets.ErrorAwareTextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.api.failure.ApiErrorMapper
import app.auth2.SessionManager as SessionRepository
import app.failure.FailureHandler
import app.base.ResourceIds
import app.data.api.UserProfile
import app.email.ChangeEmailResultHandler
import app.email.UserHolder
import app.list.touch.ErrorClearingWatcher
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChangeEmailScreen : AppCompatActivity() {

    /**
     * Not injected but assigned in onCreate, so it must not be read before onCreate has run.
     */
    lateinit var failureHandler: FailureHandler
    @Inject
    lateinit var authenticatorManager: SessionRepository
    /**
     * Created in onCreate, cleared in onStop so it can be reused after a restart, and disposed for
     * good in onDestroy.
     */
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var changeEmailInteractor: UserHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the @Inject fields further down in onCreate.
        AndroidInjection.inject(this)
        setContentView(R.layout.change_email_screen)
        failureHandler = ApiErrorMapper()
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolBar))
        // With the title removed, the toolbar shows only the close icon set below.
        supportActionBar?.title = null
        compositeDisposable = CompositeDisposable()
        findViewById<Toolbar>(ResourceIds.toolBar).setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.toolBar).setNavigationOnClickListener {
            finish()
        }
        // The layout must give this wrapper an EditText, or the `!!` throws here.
        findViewById<ErrorAwareTextInputLayout>(ResourceIds.changeEmailWrapper).editText!!.addTextChangedListener(
            ErrorClearingWatcher(
                findViewById<ErrorAwareTextInputLayout>(ResourceIds.changeEmailWrapper)
            )
        )
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val changeEmail = findViewById<ProgressButton>(ResourceIds.changeEmailButton)
        // Each onStart adds a fresh subscription, and onStop clears it, so clicks are only handled
        // while the screen is visible. throttleFirst lets taps at 0, 100 and 350 ms through only
        // at 0 and 350 ms, which stops a double tap from sending two requests.
        compositeDisposable.add(changeEmail.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ submitEmailChange() }, Functions.ON_ERROR_MISSING)
        )
    }

    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    fun saveUpdatedUser(updatedUser: UserProfile) {
        // The result is set before any session check, so the caller sees RESULT_OK even when there
        // is no current session and nothing is stored.
        setResult(Activity.RESULT_OK)
        val user = authenticatorManager.currentSession?.user
        user?.let {
            // keep the stored user and take over the new e-mail and its verification state
            authenticatorManager.setSession(
                it.copy(
                    isActive = updatedUser.isActive,
                    email = updatedUser.email
                )
            )
        }
        finish()
    }

    private fun submitEmailChange() {
        val email = findViewById<TextInputEditText>(ResourceIds.changeEmail).text.toString()
        // Empty or badly formed input shows an error on the wrapper and returns before any request
        // is made.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val emailWrapper = findViewById<TextInputLayout>(ResourceIds.changeEmailWrapper)
            emailWrapper.error = getString(R.string.invalid_email_error)
            return
        }
        // Falls back to 0 when there is no session user.
        val userId = authenticatorManager.currentSession?.user?.id ?: 0L
        val email1 = findViewById<TextInputEditText>(ResourceIds.changeEmail).text.toString()
        // The request runs on the io scheduler and its result arrives on the main thread. Because
        // it is added to compositeDisposable, leaving the screen (onStop) cancels a request that
        // is still running.
        compositeDisposable.add(
            changeEmailInteractor.userRepository.changePassword(userId, email1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChangeEmailResultHandler(this)))
    }
}
