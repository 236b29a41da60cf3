/*
 * A sign-up step fragment that validates a password and its confirmation as the user types, then
 * pushes both values and a combined validity flag into the activity-scoped SignUpViewModel. Text
 * from each field is trimmed and checked first for being empty, then against the other field's
 * last accepted value. The two results are joined with combineLatest. The accepted values live in
 * password and confirmPassword, which the two validators read from each other, so a field is only
 * compared once the other has passed. Subscriptions are made for each view and cleared when that
 * view is destroyed.
 */
package com.telbetro.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import app.account.SignUpViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class SignUpPasswordStepFragment : Fragment() {

  /**
   * Created in onViewCreated, and onDestroyView and onDestroy both expect that to have run.
   */
  private lateinit var compositeDisposable: CompositeDisposable

  private lateinit var viewModel: SignUpViewModel

  private var password: String? = null

  private var confirmPassword: String? = null

  /**
   * Being lazy, these call getString only when an error is first shown, when the fragment is
   * attached.
   */
  private val emptyPasswordError = lazy { getString(R.string.validation_empty_password) }

  private val mismatchError = lazy { getString(R.string.validation_password_dont_match) }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Scoping the model to the hosting activity lets other components that ask for it the same way
    // share this instance. If activity is null, viewModel stays uninitialised.
    activity?.let {
      viewModel = ViewModelProviders.of(it).get(SignUpViewModel::class.java)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.sign_up_password_step_fragment, container, false)
  }

  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // Clearing here stops subscriptions that hold the old view, and onViewCreated builds a fresh
    // composite for the next view.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    compositeDisposable = CompositeDisposable()

    val passwordChanges = requireView().findViewById<TextInputEditText>(R.id.password).textChanges()
    // With skipInitialValue, no error appears for the untouched empty field, and combineLatest
    // emits only after both fields have been edited at least once.
    val passwordValid = passwordChanges.skipInitialValue().map { validatePassword(it.trim()) }

    val confirmPasswordChanges = requireView().findViewById<EditText>(R.id.confirm_password).textChanges()
    val confirmPasswordValid = confirmPasswordChanges.skipInitialValue().map { validateConfirmPassword(it.trim()) }

    // For example, if "abc" is typed into password and then "abd" into confirm, the result is true
    // && false, so false is sent to setLoading.
    val allValid = Observable
        .combineLatest(passwordValid, confirmPasswordValid, BiFunction<Boolean, Boolean, Boolean> { password, confirmPassword ->
          password && confirmPassword
        })
        .subscribe { enabled ->
          val enteredPassword = requireView()
              .findViewById<TextInputEditText>(R.id.password)
              .text
              .toString()
          // The raw text is read back from the views here, so the view model gets the untrimmed
          // strings, not the trimmed ones that were validated.
          val enteredConfirmPassword = requireView()
              .findViewById<EditText>(R.id.confirm_password)
              .text
              .toString()
          viewModel.updatePasswordData(enteredPassword, enteredConfirmPassword)
          viewModel.setLoading(enabled)
        }

    compositeDisposable.add(allValid)
  }

  private fun validatePassword(password: CharSequence): Boolean {
    if (password.isEmpty()) {
      requireView().findViewById<TextInputLayout>(R.id.password_wrapper)
          .error = emptyPasswordError.value
      this.password = null
      return false
    } else if (confirmPassword != null && confirmPassword != password.toString()) {
      requireView().findViewById<TextInputLayout>(R.id.password_wrapper)
          .error = mismatchError.value
      this.password = null
      return false
    } else {
      requireView().findViewById<TextInputLayout>(R.id.password_wrapper)
          .error = null
      this.password = password.toString()
      return true
    }
  }

  private fun validateConfirmPassword(confirmPassword: CharSequence): Boolean {
    if (confirmPassword.isEmpty()) {
      requireView().findViewById<TextInputLayout>(R.id.confirm_password_wrapper)
          .error = emptyPasswordError.value
      this.confirmPassword = null
      return false
    } else if (password != null && password != confirmPassword.toString()) {
      requireView().findViewById<TextInputLayout>(R.id.confirm_password_wrapper)
          .error = mismatchError.value
      this.confirmPassword = null
      return false
    } else {
      requireView().findViewById<TextInputLayout>(R.id.confirm_password_wrapper)
          .error = null
      this.confirmPassword = confirmPassword.toString()
      return true
    }
  }
}
