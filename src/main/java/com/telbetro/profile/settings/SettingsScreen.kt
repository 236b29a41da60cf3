/*
 * Runs the settings menu, binding itself to an AuthPresenter through the injector built from
 * SettingsModule and wiring each settings row to its action. The notification and payment rows
 * call the presenter's view, which lands back in this activity's onApply and onCancel; each starts
 * the next screen and closes this one. Sign-out and account deletion first show confirmation
 * dialogs. Their follow-up runs when the activity-scoped SettingsViewModel emits signOutEvent or
 * deleteAccountEvent, which trigger the presenter's refresh or a deleteUser request whose outcome
 * goes to onDeleteResult.
 */
package com.telbetro.profile.settings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.data.mapper.FirstElementMapper
import app.data.mapper.TelbeTroRepository
import app.mvp.view.MvpView
import app.payment.di.FilterOption
import app.auth.presenter.AuthPresenter
import app.auth.presenter.BaseAccountView
import app.auth.presenter.DeleteAccountConfirmationDialog
import app.base.profile.settings.SettingsViewModel
import app.auth.presenter.SignOutConfirmationDialog
import app.auth.settings.SettingsCallback
import app.auth.settings.SettingsModule
import app.util.showToast
import com.telbetro.R
import com.telbetro.onboarding.OnboardingScreen
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen
import com.telbetro.profile.settings.notifications.NotificationsScreen
import com.telbetro.profile.settings.units.MeasureUnitScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.settings_screen.*

class SettingsScreen : BaseActivity<BaseAccountView, AuthPresenter, Any>(), BaseAccountView {

    override fun getAnchorViewId() = 0

    // Casts the object returned by buildInjector to SettingsCallback; an injector of any other
    // type throws ClassCastException here before the presenter is set.
    override fun initPresenter() {
        (injector as SettingsCallback).bind(this)
    }

    override fun getScreenName() = getString(R.string.analytics_settings_screen)

    override fun getMvpView(): MvpView = this

    // The exit animation is set right after super.finish, so that closing from any path slides the
    // screen down instead of using the default transition.
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    // FLAG_ACTIVITY_CLEAR_TASK together with finishAffinity leaves none of the earlier screens in
    // the back stack once onboarding is shown.
    override fun dismiss() {
        Intent(this, OnboardingScreen::class.java).let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAffinity()
        }
    }

    // Chooses the intent extra from the filter: CardFilter sends filter_mode "filter_cards",
    // BankFilter sends "filter_banks", and any other option, such as the AllFilter assigned here,
    // sends no extra.
    override fun onCancel() {
        val filterOptions: FilterOption = FilterOption.AllFilter
        when (filterOptions) {
            is FilterOption.CardFilter -> Intent(this@SettingsScreen, ProfileSelectPaymentMethodScreen::class.java).apply {
                putExtra("filter_mode", "filter_cards")
            }
            is FilterOption.BankFilter -> Intent(this@SettingsScreen, ProfileSelectPaymentMethodScreen::class.java).apply {
                putExtra("filter_mode", "filter_banks")
            }
            else -> Intent(this@SettingsScreen, ProfileSelectPaymentMethodScreen::class.java)
        }.let { signInIntent ->
            startActivity(signInIntent)
            finish()
        }
    }

    // Reached from the notifications row through the presenter's view; finish replaces settings
    // rather than stacking the new screen on top of it.
    override fun onApply() {
        val intent = Intent(this@SettingsScreen, NotificationsScreen::class.java)
        startActivity(intent)
        finish()
    }

    override fun onInputChanged(deleteResult: String) {
        showToast(deleteResult)
    }

    override fun buildInjector(): Any {
        return applicationComponent.plus(SettingsModule())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_screen)
        // Slides this screen up while the previous one stays still; finish plays the matching
        // slide-down.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)

        settings_log_out_action.setOnClickListener {
            // The dialog only asks for confirmation; the sign-out step runs in the signOutEvent
            // observer below.
            SignOutConfirmationDialog().show(supportFragmentManager, "SignOutTag")
        }

        settings_notifications_action.setOnClickListener {
            (presenter as AuthPresenter).view.onApply()
        }

        settings_payment_method_action.setOnClickListener {
            (presenter as AuthPresenter).view.onCancel()
        }

        settings_delete_account.setOnClickListener {
            DeleteAccountConfirmationDialog().show(supportFragmentManager, "DeleteAccountTag")
        }

        settings_measures_action.setOnClickListener {
            startActivity(Intent(this, MeasureUnitScreen::class.java))
        }

        // The view model is scoped to this activity, and its events are observed with this
        // activity as lifecycle owner, so the callbacks stop once it is destroyed.
        val settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        settingsViewModel.signOutEvent.observe(this, Observer {
            (presenter as AuthPresenter).refresh()
        })
        settingsViewModel.deleteAccountEvent.observe(this, Observer {
            // Deletes the current user's account; a missing user falls back to id 0
            val authPresenter = presenter as AuthPresenter
            val userId = authPresenter.userStore.user?.profile?.id ?: 0L
            // The request is added to the presenter's disposables. It runs on the io scheduler,
            // and its mapped result or error comes back on the main thread to onDeleteResult.
            authPresenter.disposables.add(
                    (authPresenter.repository as TelbeTroRepository).telbeTroApi.deleteUser(userId)
                            .map(FirstElementMapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { result, error -> authPresenter.onDeleteResult(result, error) })
        })

        settings_screen_close.setOnClickListener { finish() }
    }

    override fun getView2() = this

    /** Set by the injector, next to the presenter. */
    lateinit var authenticatorManager: app.auth2.SessionManager
}
