package com.telbetro.signup.step_three

import app.account.SignUpViewModel

/** The sign-up loading state: reads the last value set, and sets it through setLoading. */
var SignUpViewModel.isLoading: Boolean
    get() = loadingLiveData.value ?: false
    set(value) = setLoading(value)
