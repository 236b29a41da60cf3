/*
 * Collects a birthday through a date picker instead of typing. The field ignores key input, and a
 * click on the bloquer view opens a picker set to selectedDate and capped at maxDate. onDateSet
 * converts the picker's values to a LocalDate and stores it in registerUserDto using the view
 * model's birthdayFormatter. It also calls setLoading(true) and shows the date in this fragment's
 * own display format. onActivityCreated fetches the activity-scoped view model, calls
 * setLoading(true) when currentStep is Reset, and hides the keyboard.
 */
package com.telbetro.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.account.SignUpViewModel
import app.base.ResourceIds
import app.base.time.toCalendar
import app.data.api.Reset
import app.util.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.telbetro.R
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SignUpStepTwoFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var viewModel: SignUpViewModel
    /**
     * Computed once when the fragment instance is created, as today minus 21 years. It serves both
     * as the picker's upper limit and as the starting selection.
     */
    private val maxDate = LocalDate.now().minusYears(21)
    private var selectedDate = maxDate
    /**
     * No locale is passed, so the full month name follows the device's default locale, while the
     * picker itself is forced to US.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd / MMMM / yyyy")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(SignUpViewModel::class.java)
        }
        viewModel.apply {
            if (currentStep is Reset) {
                setLoading(true)
            }
        }
        view?.let {
            activity?.hideKeyboard(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sign_up_step_two_fragment, container, false)
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based and LocalDate's is one-based, so picker month 0 becomes
        // January (1).
        selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth).also {
            viewModel.registerUserDto.birthday = it.format(viewModel.birthdayFormatter)
        }

        // Called after every pick because any date the picker allows already satisfies maxDate.
        viewModel.setLoading(true)

        requireView()
                .findViewById<TextInputEditText>(ResourceIds.birth_date)
                .setText(selectedDate.format(dateFormatter))

    }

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
        with(requireView().findViewById<TextInputEditText>(ResourceIds.birth_date)) {
            // With no key listener the field cannot be typed into, so its text only changes
            // through onDateSet.
            keyListener = null
        }

        compositeDisposable = CompositeDisposable()
        requireView().findViewById<View>(ResourceIds.bloquer)
                .clicks()
                .subscribe ({
                    fragmentManager?.let {
                        val year = selectedDate.year
                        // This is the reverse conversion: a monthValue of 3 (March) becomes
                        // Calendar month 2 for the picker.
                        val month = selectedDate.monthValue - 1
                        val day = selectedDate.dayOfMonth
                        DatePickerDialog().apply {
                            initialize(
                                    this@SignUpStepTwoFragment,
                                    java.util.Calendar.getInstance(timeZone).apply {
                                        set(java.util.Calendar.YEAR, year)
                                        set(java.util.Calendar.MONTH, month)
                                        set(java.util.Calendar.DAY_OF_MONTH, day)
                                    }
                            )
                            setLocale(Locale.US)
                            setMaxDate(this@SignUpStepTwoFragment.maxDate.toCalendar())
                            show(it, "dateFragment")
                        }
                    }
                })
                .also {
                    // Adding the click subscription here lets onDestroyView clear it along with
                    // the view.
                    compositeDisposable.add(it)
                }
    }
}
