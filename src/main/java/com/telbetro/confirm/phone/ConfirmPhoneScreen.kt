/*
 * Runs phone confirmation as an activity that swaps a number-entry fragment for a code-entry
 * fragment and keeps a step indicator in sync. The presenter and fragments call in through
 * PhoneNumberView, and most of those callbacks forward to the screen's own helpers. onViewAttached
 * adds SendNumberScreen at step 6. A chosen phone then replaces it with SubmitCodeScreen at step 7
 * on the back stack, and hideKeyboard ends the flow through onPhoneVerified. One private field
 * holds the phone string: setPhoneNumber and onCountryChanged write it, and getPhoneNumber and
 * getCountryNameCode read it.
 */
package com.telbetro.confirm.phone

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.ResourceIds
import app.data.search.SearchResult
import app.phone.PhoneNumberPresenter
import app.phone.PhoneNumberView
import app.confirm.data.SubmitCodeScreen
import app.core.confirm.phone.di.ConfirmPhoneComponent
import app.confirm.di.ConfirmPhoneModule
import app.confirm.domain.SendNumberScreen
import app.util.ViewUtils
import com.telbetro.R

class ConfirmPhoneScreen : BaseActivity<PhoneNumberView, PhoneNumberPresenter, Any>(), PhoneNumberView {

  companion object

  // Accessors renamed, so they do not clash with getPhoneNumber and setPhoneNumber below.
  @get:JvmName("phoneNumberField") @set:JvmName("phoneNumberField")
  private var phoneNumber: String? = null

  // Set once onCreate has laid out the screen.
  private var screenCreated = false

  /** The subcomponent built by buildInjector, as the step fragments reach it. */
  val component: ConfirmPhoneComponent?
    get() = injectorComponent as? ConfirmPhoneComponent

  override fun getScreenName() = getString(R.string.analytics_confirm_form_screen)

  override fun getAnchorViewId() = R.id.confirm_number_main_content

  /**
   * Without a "userId" extra the module gets 0. initPresenter and the component property both cast
   * the returned object to ConfirmPhoneComponent.
   */
  override fun buildInjector(): Any {
    val component = appComponent
    val confirmPhoneModule = ConfirmPhoneModule(intent.getLongExtra("userId", 0))
    return component.plus(confirmPhoneModule)
  }

  /**
   * This relies on buildInjector having produced a ConfirmPhoneComponent; any other object throws
   * here.
   */
  override fun initPresenter() {
    (injectorComponent as ConfirmPhoneComponent).injectConfirmPhoneScreen(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.confirm_number_screen)
    // The step group is shown only when the caller passes "sign_up" as true; otherwise it keeps
    // its layout visibility.
    if (intent.getBooleanExtra("sign_up", false)) {
      ViewUtils.show(findViewById<Group>(ResourceIds.stepsView))
    }
    // Disabling the seek bar stops the user from dragging it, while code still sets its progress
    // to 6 or 7.
    findViewById<SeekBar>(ResourceIds.signUpProgress).isEnabled = false
    screenCreated = true
  }

  override fun getView2() = this

  // The step fragments and the presenter report through PhoneNumberView's names.
  override fun onLoadingStarted() = showLoadingOverlay()

  override fun onLoadingStopped() = hideLoadingOverlay()

  override fun startLoading() = showLoading()

  override fun stopLoading() = hideLoading()

  override fun showEnteredNumber(enteredNumber: String) = showSuccessMessage(enteredNumber)

  override fun showSentCode(number: Long, enteredNumber: String) = showVerificationFragment(number, enteredNumber)

  override fun onCountryChanged(countryCode: String) = setPhoneNumber(countryCode)

  override fun onPhoneValidated(phoneNumberString: SearchResult) = onPhoneSelected(phoneNumberString)

  override fun onViewAttached() = openStepSixScreen()

  override fun showCountryName(name: String) = showCodeError(name)

  override fun showFormattedNumber(number: String) = showRequestError(number)

  override fun onScreenReady() = showStepSixProgress()

  override fun getCountryNameCode() = getPhoneNumber()

  /**
   * onPhoneVerified shows a toast, sets RESULT_OK and finishes, so this callback closes the
   * activity.
   */
  override fun hideKeyboard() = onPhoneVerified()

  override fun showPhoneError(errorMessage: String) {
    showErrorSnackbar(errorMessage)
  }

  override fun showCodeError(errorMessage: String) {
    showErrorSnackbar(errorMessage)
  }

  override fun showRequestError(errorMessage: String) {
    showErrorSnackbar(errorMessage)
  }

  override fun setPhoneNumber(phoneNumber: String?) {
    this.phoneNumber = phoneNumber
  }

  override fun getPhoneNumber() = phoneNumber

  /**
   * The call goes through the view the presenter holds and is skipped when there is none. resultId
   * becomes the fragment's "phone_id" and name its "phone_number".
   */
  override fun onPhoneSelected(phone: SearchResult) {
    val presenter = this.presenter as PhoneNumberPresenter
    val number = phone.name
    (presenter.getView() as PhoneNumberView?)?.showVerificationFragment(phone.resultId, number)
  }

  override fun showLoadingOverlay() {
    super.showLoading2()
  }

  override fun hideLoadingOverlay() {
    super.hideLoading()
  }

  override fun showSuccessMessage(successMessage: String) {
    showSuccessSnackbar(successMessage)
  }

  override fun onPhoneVerified() {
    Toast.makeText(this, R.string.phone_verified_message, Toast.LENGTH_SHORT).show()
    setResult(RESULT_OK)
    finish()
  }

  override fun showVerificationFragment(id: Long, number: String) {
    findViewById<SeekBar>(ResourceIds.signUpProgress).thumb?.alpha = 0
    val transaction = supportFragmentManager.beginTransaction()
    with(transaction) {
      // The last two animations are the pop pair, played when Back returns to the number-entry
      // fragment.
      setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left,
          R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right)
      val verificationFragment: Fragment = SubmitCodeScreen()
      val arguments = Bundle()
      arguments.putLong("phone_id", id)
      arguments.putString("phone_number", number)
      verificationFragment.arguments = arguments
      // replace takes the number-entry fragment out of the frame, and the back stack entry lets
      // Back restore it.
      replace(R.id.confirm_number_content_frame, verificationFragment, SubmitCodeScreen.TAG)
      addToBackStack(SubmitCodeScreen.TAG)
      commit()
    }
    // commit only schedules the transaction, so the step label and progress reach 7 before the
    // fragment is necessarily shown.
    findViewById<TextView>(ResourceIds.signUpStep).text = getString(R.string.sign_up_step, 7)
    findViewById<SeekBar>(ResourceIds.signUpProgress).progress = 7
  }

  override fun showStepSixProgress() {
    findViewById<TextView>(ResourceIds.signUpStep).text = getString(R.string.sign_up_step, 6)
    findViewById<SeekBar>(ResourceIds.signUpProgress).progress = 6
  }

  /**
   * Unlike showLoadingOverlay, this also reveals the screen's own progress bar; hideLoading hides
   * both.
   */
  override fun showLoading() {
    super.showLoading2()
    findViewById<ProgressBar>(ResourceIds.confirm_number_loading).visibility = View.VISIBLE
  }

  override fun hideLoading() {
    super.hideLoading()
    findViewById<ProgressBar>(ResourceIds.confirm_number_loading).visibility = View.GONE
  }

  /**
   * The fragment is added with no back stack entry, so the fragment back stack has nothing to pop
   * while it shows.
   */
  override fun openStepSixScreen() {
    val transaction = supportFragmentManager.beginTransaction()
    with(transaction) {
      val sendNumberScreen = SendNumberScreen()
      add(R.id.confirm_number_content_frame, sendNumberScreen, SendNumberScreen.TAG)
      commit()
    }
    findViewById<TextView>(ResourceIds.signUpStep).text = getString(R.string.sign_up_step, 6)
    findViewById<SeekBar>(ResourceIds.signUpProgress).progress = 6
  }
}
