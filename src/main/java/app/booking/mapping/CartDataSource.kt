/*
 * Holds a CartApi and one BookingRequestMapper, which CartIdMapper uses to convert carts.
 */
package app.booking.mapping

import com.telbetro.data.api.CartApi

class CartDataSource(val cartApi: CartApi) {
    val mapper = BookingRequestMapper()
}
