/*
 * Opens a date picker that starts on the chosen birthday, or on maxDate when there is none, and is
 * capped at maxDate; the picked date goes back through the presenter's setBirthday.
 */
package account.di

import android.view.View
import app.datepicker.DateSetListener
import app.datepicker.DatePickerFragment
import app.util.toCalendar
import com.telbetro.account.UserAccountScreen
import org.threeten.bp.LocalDate

class BirthdayClickListener(private val screen: UserAccountScreen) : View.OnClickListener {
    override fun onClick(v: View) {
        screen.run {
            val presenter = presenter as AccountEditPresenter
            val listener = object : DateSetListener {
                override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // The picker's month is zero-based, so (1990, 0, 15) becomes 1990-01-15; the
                    // picker is opened with monthValue - 1 for the same reason.
                    val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                    (screen.presenter as AccountEditPresenter).setBirthday(date)
                }
            }

            val initialDate = presenter.birthday ?: maxDate
            DatePickerFragment(listener, initialDate.year, initialDate.monthValue - 1, initialDate.dayOfMonth.toShort(), maxDate.toCalendar().timeInMillis).show(supportFragmentManager, "DatePickerDialog")
        }
    }
}
