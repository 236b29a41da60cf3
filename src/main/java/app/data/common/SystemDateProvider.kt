package app.data.common

import org.threeten.bp.LocalDate

/**
 * Gives the season date calculator the system clock's date each time it is asked, as
 * ProductMappers.SystemClock does for the deprecated Java mappers.
 */
class SystemDateProvider : CurrentDateProvider {
    override fun getCurrentDate(): LocalDate = LocalDate.now()
}
