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

/**
 * The cart's yacht as the checkout reads it. Yacht's constructor fills its fields from other-named
 * YachtData fields, so each value goes into the field that lands where the checkout reads it:
 * cabins (the guest limit FetchCartScreen passes on), weight/depth/speed (the tax, gratuity and
 * card-fee rates that become the builder's tax, service and insurance rates), status (the tax
 * label), crew (the images; the first one is the picture CheckoutScreen shows) and location (the
 * broker phone the checkout's call item dials). Absent lists become empty.
 */
fun app.data.yacht.Yacht.toDomainProduct(): app.data.yacht2.Yacht {
    val priceMapper = app.data.common.RestPriceMapper()
    val seasonMapper = app.data.common.RestSeasonMapper(priceMapper,
            app.data.common.BackendSeasonDateCalculator(app.data.common.SystemDateProvider()))
    val rest = this
    val data = app.data.yacht2.YachtData().apply {
        yachtId = rest.id
        name = rest.name
        model = rest.timezone
        length = rest.builder
        capacity = rest.length.toInt()
        year = rest.year
        cabins = rest.cabins
        guests = rest.guests
        capacityLimit = rest.guests
        beam = rest.beam
        bathrooms = rest.bathrooms
        refitYear = rest.refit
        available = rest.bookingEnabled
        status = rest.taxLabel
        weight = rest.tax
        depth = rest.gratuity
        speed = rest.creditCardFee
        location = rest.brokerPhone
        tagline = rest.brokerName
        slugText = rest.slug
        photos = rest.amenities ?: emptyList()
        crew = rest.images?.mapNotNull { image -> image.url?.let { app.data.yacht2.YachtImage(it) } } ?: emptyList()
        photoUrl = crew.firstOrNull()?.url
        ratings = rest.prices?.map { priceMapper.convert(it) } ?: emptyList()
        availability = rest.seasonPrices?.map { seasonMapper.convert(it) } ?: emptyList()
        tags = emptyList()
        condition = rest.location?.let {
            app.search.YachtLocation(it.id, it.name ?: "", it.city ?: "", it.zipCode ?: "", it.stateCode ?: "",
                    it.countryCode ?: "", it.latitude ?: "", it.longitude ?: "")
        }
        pricing = rest.yachtOwner?.let {
            app.search.YachtOwner(it.id, it.firstName ?: "", it.lastName ?: "", it.email ?: "", it.phone ?: "")
        }
    }
    return app.data.yacht2.Yacht(data)
}
