package com.app.login.email.di

/** The e-mail sign-in screen's module, the one AppGraph.plus takes. */
typealias EmailSignInModule = login.email.EmailLoginModule
