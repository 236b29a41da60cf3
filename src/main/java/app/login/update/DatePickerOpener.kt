/*
 * Opens a date picker dialog preset to the screen's selected date and capped at its maximum date,
 * and routes each pick to a DateSetListener.
 */
package app.login.update

import app.datepicker.DatePickerFragment
import app.util.toCalendar
import com.telbetro.login.update.SocialLoginUpdateScreen
import io.reactivex.functions.Consumer

internal class DatePickerOpener(internal val screen: SocialLoginUpdateScreen) : Consumer<Unit> {
  override fun accept(unit: Unit) {
    // The picker takes a zero-based month, so month 1 is passed as 0.
    val fragment = DatePickerFragment(DateSetListener(this),
        screen.selectedDate.year, screen.selectedDate.monthValue - 1,
        screen.selectedDate.dayOfMonth,
        screen.maxDate.toCalendar().timeInMillis
    )
    fragment.show(screen.supportFragmentManager, "DatePickerDialog")
  }

}
