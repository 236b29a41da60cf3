package app.base.profile.settings

/** The activity-scoped sign-out and delete-account events the settings dialogs raise. */
typealias SettingsViewModel = app.auth.presenter.SignOutViewModel
