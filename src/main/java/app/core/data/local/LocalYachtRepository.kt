package app.core.data.local

import app.core.domain.yachts.YachtStore

/**
 * The signed-in user's record as the local database keeps it (favourite ids, credits, profile),
 * read as a stream of profiles. app.data.mapper.SessionUserDataSource is the implementation.
 */
interface LocalYachtRepository : YachtStore
