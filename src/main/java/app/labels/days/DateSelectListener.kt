/*
 * Callback that receives the date the day strip treats as selected.
 */
package app.labels.days

import org.threeten.bp.LocalDate

interface DateSelectListener {
    fun onDateSelected(date: LocalDate)
}
