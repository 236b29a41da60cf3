package app.data.common.time

import app.data.common.CurrentDateProvider
import app.data.common.ProductMappers

/**
 * The system clock under the name ConversationMapper2 uses: Default gives today's date each time it
 * is asked, as ProductMappers.SystemClock does.
 */
object SystemClock {
    class Default : CurrentDateProvider by ProductMappers.SystemClock()
}
