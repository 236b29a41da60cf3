package app.core.domain.yachts

import app.data.profile.CreditIdsRepository
import app.data.profile.CreditsStore

/**
 * The ids of the user's favourite sale yachts, as a stream read from the locally stored user.
 */
class LocalYachtsInteractor(store: CreditsStore) : CreditIdsRepository(store)
