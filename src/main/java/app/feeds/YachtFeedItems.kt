/*
 * Shorthands for yacht feed rows: building one from a Yacht, and isFavorite over its favorite
 * field.
 */
package app.feeds

import app.feed.yacht.YachtFeedItem
import app.search.Yacht

/** A feed row for [yacht]. */
internal fun YachtFeedItem(yacht: Yacht): YachtFeedItem = YachtFeedItem(yacht as Yacht?)

internal var YachtFeedItem.isFavorite: Boolean
    get() = favorite
    set(value) {
        favorite = value
    }
