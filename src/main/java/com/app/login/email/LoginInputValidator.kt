package com.app.login.email

/**
 * The two empty-field messages of the e-mail sign-in form: key for the password, value for the
 * e-mail, as EmailLoginValidator reads them.
 */
typealias LoginInputValidator = app.login.email.ImageKey
