package app.plaid.interactor

/**
 * The Plaid link presenter's name for the remote configuration's Plaid key source.
 */
typealias GetPlaidKeyInteractor = app.core.domain.config.remote.GetPlaidKeyInteractor
