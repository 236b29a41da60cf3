package app.ui.divider

import app.list.item.ListItem
import app.search.Price

/**
 * The section's model, which ListItem keeps as its payload.
 */
val ListItem<*>.model: Any?
    get() = payload

/** Whether the price is for a full day. */
fun Price.isFullDay(): Boolean = isFullDay

/** Whether the price is for a half day. */
fun Price.isHalfDay(): Boolean = isHalfDay

/** Whether the price is for a week. */
fun Price.isWeekly(): Boolean = isWeekly
