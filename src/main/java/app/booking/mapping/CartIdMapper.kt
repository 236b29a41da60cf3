/*
 * Maps a GetCartResponse through the data source's shared mapper, passing its nullable cart on
 * unchanged.
 */
package app.booking.mapping

import io.reactivex.functions.Function

class CartIdMapper(private val repository: CartDataSource) : Function<GetCartResponse, Any> {

    override fun apply(t: GetCartResponse): Any = repository.mapper.map(t.cart)


}
