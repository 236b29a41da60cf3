/*
 * Shows the profile form that follows a social sign-in, as the view side of
 * SocialLoginUpdatePresenter injected in initPresenter. The presenter pulls its inputs from this
 * activity as streams: first and last name text and throttled save clicks. It answers by filling
 * fields, toggling the save button and showing loading or errors. Birthday picking runs through
 * the picker: clicks on bloquer open it, onDateSet hands the chosen date to the presenter, and
 * showBirthday displays the text. The screen ends with RESULT_OK through finishWithResult or with
 * RESULT_CANCELED through submitForm.
 */
package com.telbetro.login.update

import android.app.Activity
import android.os.Bundle
import app.base.BaseActivity
import account.login.di.AccountLoginInjector
import account.login.di.AccountModule as UserAccountModule
import app.login.update.DatePickerOpener
import app.login.update.SaveClickListener
import app.login.update.SocialLoginUpdatePresenter
import app.login.update.SocialLoginUpdateView
import app.mvp.view.MvpView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.telbetro.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.social_login_update_screen.*
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit

class SocialLoginUpdateScreen : BaseActivity<SocialLoginUpdateView, SocialLoginUpdatePresenter, Any>(),
    SocialLoginUpdateView,
    DatePickerDialog.OnDateSetListener {

    /**
     * Created in onCreate; it holds only the date-picker click subscription and is disposed in
     * onDestroy.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override fun getView2() = this

    override fun getAnchorViewId(): Int = R.id.user_account_main_content

    override fun buildInjector(): Any = applicationComponent.plus(UserAccountModule())

    override fun initPresenter() {
        (injector as AccountLoginInjector).injectSocialLogin(this)
    }

    override fun getScreenName(): String = getString(R.string.analytics_update_social_login_screen)

    override fun showUserInfo(name: String, lastName: String, birthDate: LocalDate?) {
        this.lastName.setText(lastName)
        firstName.setText(name)
    }

    override fun showLoading() {
        nextButton.loadingStarted()
    }

    override fun hideLoading() {
        nextButton.loadingFinished()
    }

    override fun submitForm() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Each emission is copied to a String, so later edits to the field cannot change a value the
     * presenter already received.
     */
    override fun lastNameChanges(): Observable<String> = lastName.textChanges().map {
        it.toString()
    }

    override fun enableSaveButton() {
        nextButton.isEnabled = true
    }

    override fun disableSaveButton() {
        nextButton.isEnabled = false
    }

    override fun firstNameChanges(): Observable<String> = firstName.textChanges().map {
        it.toString()
    }

    override fun showBirthday(date: String) {
        birthDate.setText(date)
    }

    /**
     * Only the first click in any 300 ms window reaches the presenter.
     */
    override fun saveClicks(): Observable<Unit> = nextButton.clicks().throttleFirst(300,
        TimeUnit.MILLISECONDS).observeOn(
        AndroidSchedulers.mainThread())

    /**
     * For example, picker month 11 becomes month 12, December, in the LocalDate.
     */
    override fun onDateSet(dialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        // The picker's month starts from 0
        val date = LocalDate.of(year, month + 1, day)
        (presenter as SocialLoginUpdatePresenter).updateBirthday(date)
    }

    /**
     * Evaluated once, when the activity is constructed, as the device's current date minus 21
     * years; selectedDate starts from the same value.
     */
    val minimumBirthDate: LocalDate = LocalDate.now().minusYears(21L)

    var selectedDate = minimumBirthDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        setContentView(R.layout.social_login_update_screen)
        // The step label's format argument is filled with 5.
        signUpStep.text = getString(R.string.sign_up_step,
            5)
        setSupportActionBar(findViewById(R.id.userAccountToolbar))
        supportActionBar?.setTitle(0)

        userAccountToolbar.setNavigationIcon(R.drawable.close_icon)
        // The close icon is wired to SaveClickListener rather than to a plain finish.
        userAccountToolbar.setNavigationOnClickListener(SaveClickListener(this))
        compositeDisposable.add(bloquer.clicks().throttleFirst(300,
            TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe(DatePickerOpener<Any>(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(errorMessage: String) {
        showErrorSnackbar(errorMessage)
    }

    /** Set by the injector, next to the presenter. */
    lateinit var authenticatorManager: app.auth2.SessionManager
}
