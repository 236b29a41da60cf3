/*
 * Callback that receives the date chosen in the picker as year, month and day.
 */
package app.datepicker

interface DateSetListener {
    fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
}
