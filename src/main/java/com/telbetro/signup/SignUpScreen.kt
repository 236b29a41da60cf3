/*
 * An activity that hosts the multi-step sign-up flow. It sets up the toolbar, a read-only progress
 * bar and the step label, and attaches observers to SignUpViewModel's step, loading and state
 * streams. A throttled click stream on the sign-up button moves the view model's step processor
 * forward, or emits CompletedStep after the last step. That stream is subscribed in onStart and
 * cleared in onStop. Back presses move both the label counter and the processor index back, and a
 * result for request code 3409 is passed on as this activity's own result before it finishes.
 */
package com.telbetro.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import app.account.AccountViewModelFactory
import app.account.SignUpButtonEnabledObserver
import app.account.SignUpStateObserver
import app.account.SignUpStepObserver
import app.account.SignUpViewModel
import app.analytics.Analytics
import app.base3.BaseViewModelActivity
import e.a.x.step.CompletedStep
import com.telbetro.widgets.LoadingButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class SignUpScreen : BaseViewModelActivity<SignUpViewModel, AccountViewModelFactory>(), Analytics {

  /**
   * Number shown in the step label, from 1; kept apart from stepNavigator.index.
   */
  var currentStep = 1

  override fun getViewModelClass() = SignUpViewModel::class.java

  override val screenName: String
    get() = getString(R.string.analytics_sign_up_screen)

  override fun getContext(): Context = this

  override fun trackEvent(eventName: String, params: Map<String, String>) =
    app.util.ViewUtils.trackEvent(this, eventName, params)

  private lateinit var compositeDisposable: CompositeDisposable

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.sign_up_screen)
    setSupportActionBar(findViewById(R.id.toolBar))
    compositeDisposable = CompositeDisposable()
    supportActionBar?.setTitle(null)
    findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(R.drawable.back_icon)
    findViewById<Toolbar>(R.id.toolBar).navigationIcon?.setTint(
        ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme)
    )
    findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { onBackPressed() }

    // Disabling the seek bar keeps the user from dragging it, so it only displays progress.
    findViewById<SeekBar>(R.id.signUpProgress).isEnabled = false
    // The label is set to step 1 only on a fresh start, not when the activity is recreated.
    if (savedInstanceState == null) {
      val step = findViewById<TextView>(R.id.signUpStep)
      step.text = getString(R.string.sign_up_step, 1)
    }

    viewModel.stepSubject.observe(this, SignUpStepObserver(this))
    viewModel.loadingLiveData.observe(this, SignUpButtonEnabledObserver(this))
    viewModel.stateSubject.observe(this, SignUpStateObserver(this))
  }

  override fun onStart() {
    super.onStart()

    val button = findViewById<LoadingButton>(R.id.sign_up_button)

    // Taps within 300 ms of an accepted tap are dropped, so taps at 0 ms and 150 ms advance once.
    // throttleFirst emits on RxJava's computation scheduler, which is why observeOn moves the
    // handling back to the main thread.
    val buttonClicks = button.clicks()
        .throttleFirst(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Advance to the next step, or signal completion after the last one.
          val stepNavigator = viewModel.signUpStepProcessor
          // getOrNull returns null past the end. With three steps and index 2, index 3 is out of
          // range, so CompletedStep is emitted and index stays at 2.
          val nextStep = stepNavigator.steps.getOrNull(stepNavigator.index + 1)
          if (nextStep != null) {
            // The index is raised before publishing, so anything reacting to nextStep already sees
            // the new index.
            stepNavigator.index++
            stepNavigator.stepPublisher.onNext(nextStep)
          } else {
            stepNavigator.stepPublisher.onNext(CompletedStep)
          }
        }

    compositeDisposable.add(buttonClicks)
  }

  override fun onStop() {
    compositeDisposable.clear()
    super.onStop()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    currentStep--
    findViewById<TextView>(R.id.signUpStep).text = getString(R.string.sign_up_step, currentStep)
    val stepNavigator = viewModel.signUpStepProcessor
    // The processor index never goes below 0, but currentStep above has no such floor.
    if (stepNavigator.index > 0) {
      stepNavigator.index--
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // For this request code, the child's result code is forwarded unchanged and this screen
    // closes.
    if (requestCode == 3409) {
      setResult(resultCode)
      finish()
    }
  }
}
