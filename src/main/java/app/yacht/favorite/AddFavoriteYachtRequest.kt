package app.yacht.favorite

import e.h.d.d0.b

/**
 * Wraps one yacht id, with its field tagged by the name yacht_id.
 */
data class AddFavoriteYachtRequest(@field:b("yacht_id")
                                   val yachtId: Long)
