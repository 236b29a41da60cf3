package app.booking.mapping

/**
 * The cart's time zone id, as BookingRequestMapper reads it.
 */
val RestCart.timezone: String?
    get() = timeZone

/**
 * The cart's "product", which RestCart keeps as its yacht.
 */
val RestCart.product: app.data.yacht.Yacht?
    get() = yacht

/**
 * CartIdMapper hands the response's cart to the mapper as it comes; a null cart throws.
 */
fun BookingRequestMapper.map(from: RestCart?): app.checkout.cart.Cart = convert(from!!)
