package app.login.update

import com.telbetro.login.update.SocialLoginUpdateScreen
import org.threeten.bp.LocalDate

/** The latest selectable birthday, the screen's minimumBirthDate (today minus 21 years). */
val SocialLoginUpdateScreen.maxDate: LocalDate
    get() = minimumBirthDate
