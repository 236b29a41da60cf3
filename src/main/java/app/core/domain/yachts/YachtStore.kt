package app.core.domain.yachts

import app.data.profile.CreditsStore

/**
 * The stored profile of the signed-in user, as the home, profile and explore presenters read it.
 */
interface YachtStore : CreditsStore
