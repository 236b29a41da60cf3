package app.base.time

import app.util.toCalendar as calendarOf
import org.threeten.bp.LocalDate
import java.util.Calendar

/** The date at the start of its day, as app.util builds it. */
fun LocalDate.toCalendar(): Calendar = calendarOf()
