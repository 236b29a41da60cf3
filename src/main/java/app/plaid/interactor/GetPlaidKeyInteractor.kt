package app.plaid.interactor

/** Reads the Plaid credentials from the remote configuration. */
typealias GetPlaidKeyInteractor = app.core.domain.config.remote.GetPlaidKeyInteractor
