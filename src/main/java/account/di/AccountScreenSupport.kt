package account.di

import com.telbetro.account.UserAccountScreen
import org.threeten.bp.LocalDate

/** The latest selectable birthday, the screen's minimumBirthDate (today minus 21 years). */
val UserAccountScreen.maxDate: LocalDate
    get() = minimumBirthDate
