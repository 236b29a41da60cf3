/*
 * Collects a first and last name, checks each as non-empty after trimming and shows an error
 * message on the field's wrapper layout when the check fails. Text-change streams of the two
 * fields are combined, and every combined emission copies both fields into the activity-scoped
 * view model's registerUserDto and passes the joint result to setLoading. The view model is
 * fetched in onActivityCreated, after the subscription is made in onViewCreated. Emissions only
 * follow user typing, so it is assigned before first use. Subscriptions are cleared with the view
 * and disposed with the fragment.
 */
package com.telbetro.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.account.SignUpViewModel
import app.base.ResourceIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SignUpStepOneFragment : Fragment() {

    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var viewModel: SignUpViewModel

    private val firstNameErrorMessage by lazy {
        getString(R.string.empty_name_error)
    }
    private val lastNameErrorMessage by lazy {
        getString(R.string.empty_last_name_error)
    }

    companion object {
        /**
         * Takes the fragment explicitly because companion functions have no instance. It sets or
         * removes the wrapper error on every call and returns the same flag it used for that
         * decision.
         */
        private fun validateFirstName(it: SignUpStepOneFragment, first_name: CharSequence): Boolean {
            val isFirstNameValid = first_name.isNotEmpty()
            it.requireView().findViewById<TextInputLayout>(ResourceIds.first_name_wrapper)
                    .error = if (isFirstNameValid) null else it.firstNameErrorMessage

            return isFirstNameValid
        }

        private fun validateLastName(it: SignUpStepOneFragment, last_name: CharSequence): Boolean {
            val isLastNameValid = last_name.isNotEmpty()
            it.requireView().findViewById<TextInputLayout>(ResourceIds.last_name_wrapper)
                    .error = if (isLastNameValid) null else it.lastNameErrorMessage

            return isLastNameValid
        }
    }

    /**
     * Scoping the view model to the activity lets later sign-up steps read the same
     * registerUserDto.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(SignUpViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.sign_up_step_one_fragment, container, false)

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // Skipping the initial value means no error is shown before the user types.
        val firstNameValidation =
                requireView().findViewById<TextInputEditText>(ResourceIds.first_name)
                        .textChanges()
                        .skipInitialValue()
                        .map { validateFirstName(this, it.trim()) }
        val lastNameValidation =
                requireView().findViewById<EditText>(ResourceIds.last_name)
                        .textChanges()
                        .skipInitialValue()
                        .map { validateLastName(this, it.trim()) }

        // combineLatest emits only once both fields have changed at least once. For example,
        // editing the first name alone produces nothing until the last name is also edited. After
        // that, true reaches setLoading only if both trimmed names are non-empty.
        compositeDisposable.add(Observable
                .combineLatest(firstNameValidation, lastNameValidation, { t1, t2 -> t1 && t2 })
                .subscribe { shouldEnableNextButton ->
                    viewModel.registerUserDto.first_name = requireView().findViewById<TextInputEditText>(ResourceIds.first_name).text.toString()
                    viewModel.registerUserDto.last_name = requireView().findViewById<EditText>(ResourceIds.last_name).text.toString()
                    viewModel.setLoading(shouldEnableNextButton)
                })
    }
}
