package app.base.account.recovery.email.di

/** The account recovery screen's module, the one AppGraph.plus takes. */
typealias AccRecoveryEmailModule = app.core.account.recovery.email.di.AccRecoveryEmailModule
