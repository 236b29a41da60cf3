package com.telbetro.signup

import app.account.SignUpViewModel
import app.user.dto.RegisterUserDto

/** The first name, under its JSON name first_name. */
var RegisterUserDto.first_name: String?
    get() = firstName
    set(value) {
        firstName = value
    }

/** The last name, under its JSON name last_name. */
var RegisterUserDto.last_name: String?
    get() = lastName
    set(value) {
        lastName = value
    }

/** Stores the password and its confirmation in the registration being built. */
fun SignUpViewModel.updatePasswordData(password: String, passwordConfirmation: String) {
    registerUserDto.password = password
    registerUserDto.passwordConfirmation = passwordConfirmation
}
