/*
 * Landing screen that starts identity verification once the user picks a country. The verify
 * button opens the country picker dialog. Picking a country stores its code in the view model and
 * sends a verification request for the active user's id. The view model's state then drives the
 * screen: it opens a returned URL, toggles the spinner or shows a server error. The close icon
 * simply finishes the activity.
 */
package com.telbetro.checkout.identityverification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.checkout.model.CheckoutModelFactory
import app.checkout.model.CheckoutStateFactory
import app.checkout.model.ModelProvider as CheckoutStateHolderFactory
import app.checkout.model.CheckoutViewModel
import app.checkout.model.CheckoutViewState
import app.checkout.model.ErrorConsumer
import app.checkout.model.IdentityValidationConsumer
import app.checkout.model.LoadingStartConsumer
import app.checkout.model.LoadingStopAction
import app.checkout.model.ViewModelFactory
import app.di3.AppComponent
import app.identity2.IdentityVerification
import app.util.showMessage
import com.hbb20.CountryCodePicker
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.application.TelbeTroApplication
import dagger.internal.DoubleCheck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

class IdentityVerificationLandingScreen : AppCompatActivity() {

    /**
     * Lateinit field assigned in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Provider<*>

    /**
     * Created lazily on first access, which is the state observe call in onCreate, and kept by the
     * activity's ViewModelStore across configuration changes.
     */
    val viewModel by viewModels<CheckoutViewModel> { ViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the view model provider from the application's dependency graph
        val appComponent = (application as TelbeTroApplication).applicationComponent as AppComponent
        // DoubleCheck.provider memoizes the wrapped provider, so it yields one lazily created
        // instance.
        viewModelFactory = CheckoutStateFactory(
            DoubleCheck.provider(CheckoutStateHolderFactory.InstanceHolder.INSTANCE),
            CheckoutModelFactory(
                appComponent.checkoutApiProvider,
                appComponent.authenticatorManager,
                appComponent.attributesDtoProvider
            ),
            appComponent.authenticatorManager
        )

        setContentView(R.layout.identity_verification_landing_screen)

        // The picker is built in code and never added to the layout; only its dialog and change
        // listener are used.
        val ccp = CountryCodePicker(this)
        ccp.setDialogTextColor(resources.getColor(R.color.colorGrayDark, theme))
        ccp.setOnCountryChangeListener {
            // Holds the picker's country name code, for example "US", and is sent below as the
            // verification's first argument.
            viewModel.currentStep = ccp.selectedCountryNameCode
            val userId = viewModel.authenticatorManager.activeSession.user.id
            // Runs on the IO scheduler and delivers on the main thread; doOnSubscribe and
            // doAfterTerminate make loading start before the call and stop after success or error.
            viewModel.addDisposable(
                viewModel.reservationRepository
                    .verifyIdentity(IdentityVerification(viewModel.currentStep, userId.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(LoadingStartConsumer(viewModel))
                    .doAfterTerminate(LoadingStopAction(viewModel))
                    .subscribe(IdentityValidationConsumer(viewModel), ErrorConsumer(viewModel)))
        }

        findViewById<ProgressButton>(R.id.verify_identity_landing_button).setOnClickListener { ccp.launchCountrySelectionDialog() }

        // Lifecycle-bound, so states arrive only while the activity is started.
        viewModel.state.observe(this, Observer {
            when(it) {
                is CheckoutViewState.GoToIdentityValidationFlow -> {
                    finish()
                    Intent(Intent.ACTION_VIEW).apply {
                        // NEW_TASK opens the URL's handler in its own task, separate from this
                        // finished activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse(it.url)
                    }.run {
                        startActivity(this)
                    }
                }
                is CheckoutViewState.ShowLoading -> {
                    val progressSpinner = findViewById<ProgressBar>(R.id.identity_verification_landing_progress_bar)
                    // GONE also removes the spinner's space from the layout.
                    progressSpinner.visibility = if(it.show)  View.VISIBLE else View.GONE
                }
                is CheckoutViewState.Idle -> {
                    // Idle is handled as a failure and shows the default server error message.
                    findViewById<ProgressBar>(R.id.identity_verification_landing_progress_bar).showMessage(
                        resources.getString(R.string.default_server_error_message), assets, 0)
                }
            }
        })

        findViewById<ImageView>(R.id.imageView_identityVerificationLanding_close).setOnClickListener { finish() }
    }

}
