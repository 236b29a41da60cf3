package com.telbetro.login.update

import com.telbetro.android.design.widgets.progressbutton.ProgressButton

fun ProgressButton.loadingStarted() = showProgress()

fun ProgressButton.loadingFinished() = hideProgress()

/**
 * The birthday-field click consumer; the type argument names the click value and does not change
 * the opener.
 */
internal fun <T> DatePickerOpener(screen: SocialLoginUpdateScreen): app.login.update.DatePickerOpener =
    app.login.update.DatePickerOpener(screen)
