/*
 * Converts the picker's zero-based month back to a LocalDate month, so 0 becomes 1, and hands the
 * date to the update presenter.
 */
package app.login.update

import org.threeten.bp.LocalDate

internal class DateSetListener(private val opener: DatePickerOpener) : app.datepicker.DateSetListener {
  override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
    val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
    val restaurantPresenter = opener.screen.presenter as SocialLoginUpdatePresenter
    restaurantPresenter.updateBirthday(selectedDate)
  }
}
