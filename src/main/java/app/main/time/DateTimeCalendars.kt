package app.main.time

import app.util.toCalendar as dateCalendar
import org.threeten.bp.LocalDateTime
import java.util.Calendar

/** The day of this date-time as a Calendar at the start of that day, as the date picker takes it. */
fun LocalDateTime.toCalendar(): Calendar = toLocalDate().dateCalendar()
