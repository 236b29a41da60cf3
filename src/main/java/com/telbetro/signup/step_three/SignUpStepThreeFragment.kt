/*
 * Runs the email step of sign-up: the typed address is checked against a pattern on every change,
 * and once typing pauses for 500 ms a locally valid address is sent to the server through the
 * EmailViewModel. Local failures show directly on the email wrapper. Server outcomes come back
 * through the `result` and `isValid` LiveData observed in onActivityCreated. Those observers write
 * the accepted email and the loading flag into the activity-scoped SignUpViewModel. Views are
 * looked up through a lazily filled cache that is emptied along with the view.
 */
package com.telbetro.signup.step_three

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.ResourceIds
import app.account.SignUpViewModel
import app.account.email.EmailViewModel
import app.account.email.EmailViewModelFactory
import app.account.email.ValidationResultConsumer
import app.api.failure.ApiResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.util.ViewUtils
import com.telbetro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignUpStepThreeFragment : Fragment() {

    companion object {

        private fun validateEmail(fragment: SignUpStepThreeFragment, email: CharSequence): Boolean {
            val isValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

            (fragment.findCachedView(ResourceIds.email_wrapper) as TextInputLayout).error =
                if (isValid) null else fragment.invalidEmailMessage

            return isValid
        }
    }

    @Inject
    lateinit var factory: EmailViewModelFactory

    private val invalidEmailMessage: String by lazy {
        getString(R.string.invalid_email_error)
    }

    private val stepThreeViewModel: EmailViewModel by lazy {
        ViewModelProviders.of(this, factory).get(EmailViewModel::class.java)
    }

    private lateinit var viewModel: SignUpViewModel

    private lateinit var compositeDisposable: CompositeDisposable

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sign_up_step_three_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ViewUtils.inject(this)

        activity?.run {
            // Scoped to the activity, so this instance is shared with other fragments of the same
            // activity rather than owned by this step.
            viewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        }

        stepThreeViewModel.result.observe(viewLifecycleOwner, Observer {

            when (it) {
                is ApiResult.NoConnection -> {
                    (findCachedView(ResourceIds.email_wrapper) as TextInputLayout).error =
                        getString(R.string.no_connection)
                }

                is ApiResult.ServerError, ApiResult.UnknownError -> {
                    (findCachedView(ResourceIds.email_wrapper) as TextInputLayout).error =
                        getString(R.string.default_server_error_message)
                }

                is ApiResult.ApiFailure -> {
                    (findCachedView(ResourceIds.email_wrapper) as TextInputLayout).error = it.message
                }

                // A null result leaves the form as it is.
                null -> Unit
            }

            // Runs for every result, including null, so any server answer ends the loading state.
            viewModel.isLoading = false
        })

        stepThreeViewModel.isValid.observe(viewLifecycleOwner, Observer {

            // Only a true value copies the field's text into the registration data, and `isLoading
            // = it` then sets loading to true.
            if (it) {
                viewModel.run {
                    registerUserDto.email =
                        (findCachedView(ResourceIds.email) as TextInputEditText).text.toString()
                    isLoading = it
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh container is made for each view, since onDestroyView only clears the previous
        // one.
        compositeDisposable = CompositeDisposable()

        compositeDisposable.add(
            (findCachedView(ResourceIds.email) as TextInputEditText)
                .textChanges()
                .skipInitialValue()
                .map { validateEmail(this, it.trim()) }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        // Locally valid addresses are checked by the server as well
                        stepThreeViewModel.run {
                            val disposable = emailValidInteractor
                                .checkEmail((findCachedView(ResourceIds.email) as TextInputEditText).text.toString())
                                .subscribeOn(Schedulers.io())
                                .subscribe(ValidationResultConsumer(this))
                            // Held by the view model, not by compositeDisposable, so clearing the
                            // view's subscriptions does not cancel a request in flight.
                            addDisposable(disposable)
                        }
                    } else {
                        // An invalid address ends any loading state without contacting the server.
                        viewModel.isLoading = false
                    }
                })
        )

        // Brings up the soft keyboard for the email field
        activity?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
    }

    override fun onDestroyView() {
        // Clearing drops the text-change subscription but leaves the container usable, while
        // onDestroy disposes of it for good.
        compositeDisposable.clear()
        super.onDestroyView()

        // Cached views belong to the destroyed layout and must not be returned for the next one.
        viewCache?.clear()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun findCachedView(id: Int): View? {
        viewCache = viewCache ?: HashMap()

        // getOrPut treats a stored null as absent, so an id not yet found is looked up again on
        // the next call.
        return viewCache?.getOrPut(id, { view?.findViewById(id) })
    }
}
