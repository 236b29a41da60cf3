package e.a.x.comparison

import app.search.Price

/** Whether the price is for a half-day charter. */
internal fun Price.isHalfDay(): Boolean = isHalfDay

/** Whether the price is for a full-day charter. */
internal fun Price.isFullDay(): Boolean = isFullDay
