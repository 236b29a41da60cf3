/*
 * Wraps a remote sales API behind the sale yacht repository interface: each method turns its
 * request into a query map, path argument or DTO, calls the API, and maps the emitted response
 * into domain models inside the Single. The paged searches read the response's pagination metadata
 * and write its next page back into the criteria object the caller passed in, so reusing that
 * object for the next call continues from where the last page ended. List results go through one
 * shared RestSaleYacht-to-SaleYacht converter, while filter and detail responses are mapped
 * inline, with null strings and lists mostly replaced by empty values.
 */
package app.placeholder

import app.booking.Mapper
import app.search.YachtLocation
import app.data.yacht2.Feature as Amenity
import app.data.yacht2.Guest
import app.data.yacht2.Image as YachtImage
import app.data.yacht.EmailShareDto
import app.yacht.favorite.AddFavoriteYachtRequest
import app.yacht.rest.RestSaleYacht
import app.yacht.rest.RestSaleYachtConverter
import app.yacht.repository.YachtRepository
import yacht.detail.CabinConfiguration
import yacht.detail.Engine
import yacht.detail.ProductDetail
import yacht.detail.YachtDetail
import app.yacht.model.GetFiltersRequest
import app.yacht.model.LocationFilter
import app.yacht.model.SaleFilters
import app.yacht.model.SaleYacht
import app.yacht.model.SaleYachtRequestCriteria
import app.yacht.model.SubRegionFilter
import com.telbetro.android.sales.models.data.SaleYachtApi
import io.reactivex.Single

class SaleYachtRepositoryImpl(
    val api: SaleYachtApi
) : app.core.common.sale.source.SaleYachtRepository {

    /**
     * Converter shared by searchYachts, searchYachtList and getSimilarYachts; each RestSaleYacht
     * in a response is passed through it one by one.
     */
    private val yachtCache: Mapper<RestSaleYacht, SaleYacht> = RestSaleYachtConverter()
    private val filterMapperLazy = lazy { SaleFiltersResponse() }

    override fun getSaleFilters(request: GetFiltersRequest): Single<SaleFilters> {
        // the filter mapper is created on first use
        filterMapperLazy.value
        // Only criteria that are set become query entries; an unset field leaves its key out
        // entirely rather than sending an empty value.
        val queryMap = mutableMapOf<String, String>()
        request.vesselType?.let {
            queryMap["vessel_type"] = it
        }
        // Each range is destructured into min and max and sent as a from/to pair under bracketed
        // array keys, e.g. a price range of (100000, 500000) gives prices[][from]=100000 and
        // prices[][to]=500000.
        request.priceRange?.let { (min, max) ->
            queryMap["prices[][from]"] = "$min"
            queryMap["prices[][to]"] = "$max"
        }
        request.lengthRange?.let { (min, max) ->
            queryMap["lengths[][from]"] = "$min"
            queryMap["lengths[][to]"] = "$max"
        }
        request.yearRange?.let { (min, max) ->
            queryMap["years[][from]"] = "$min"
            queryMap["years[][to]"] = "$max"
        }
        request.builder?.let {
            queryMap["builder"] = it
        }
        // Slashes in the location string become spaces and the result is trimmed; a value that
        // ends up empty, such as "/" or "  ", adds no location key.
        request.locationsString?.replace("/", " ")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            queryMap["location"] = it
        }
        return api.getFilters(queryMap).map { response ->
            filterMapperLazy.value
            // A missing config or missing array falls back to an empty list, so the positional
            // reads below never go out of bounds.
            val prices = response.config?.prices.orEmpty()
            val lengths = response.config?.lengths.orEmpty()
            val years = response.config?.years.orEmpty()
            val types = response.config?.vesselTypes.orEmpty()
            // Each count list is read by position and reduced to whether that slot is above zero,
            // with any index past the end counting as 0, i.e. false. Prices fill two triples from
            // slots 0-2 and 3-5, lengths and years one triple each from slots 0-2, and vessel
            // types a pair from slots 0-1; e.g. prices [3, 0, 5] gives (true, false, true) and
            // then (false, false, false). Total defaults to 0 when config is absent.
            SaleFilters(
                Triple(
                    prices.getOrElse(0) { 0 } > 0,
                    prices.getOrElse(1) { 0 } > 0,
                    prices.getOrElse(2) { 0 } > 0
                ),
                Triple(
                    prices.getOrElse(3) { 0 } > 0,
                    prices.getOrElse(4) { 0 } > 0,
                    prices.getOrElse(5) { 0 } > 0
                ),
                Triple(
                    lengths.getOrElse(0) { 0 } > 0,
                    lengths.getOrElse(1) { 0 } > 0,
                    lengths.getOrElse(2) { 0 } > 0
                ),
                Triple(
                    years.getOrElse(0) { 0 } > 0,
                    years.getOrElse(1) { 0 } > 0,
                    years.getOrElse(2) { 0 } > 0
                ),
                (types.getOrElse(0) { 0 } > 0) to
                        (types.getOrElse(1) { 0 } > 0),
                response.config?.total ?: 0,
                response.config?.locations?.map {
                    // Each location and its sub-regions keep their counts as given, while null
                    // names and codes become empty strings and a null sub-region list becomes
                    // empty.
                    LocationFilter(
                        name = it.name.orEmpty(),
                        code = it.code.orEmpty(),
                        count = it.count,
                        subRegions = it.subRegions?.map { sub ->
                            SubRegionFilter(
                                name = sub.name.orEmpty(),
                                count = sub.count
                            )
                        }.orEmpty()
                    )
                }.orEmpty()
            )
        }
    }

    /**
     * Copies the guest's name, email, type and id into the share DTO and emits the first entry of
     * the response's message list.
     */
    override fun sendInquiry(request: Guest): Single<String> =
        api.shareEmail(
            emailShareDto = EmailShareDto(
                name = request.name,
                email = request.email,
                type = request.type,
                objectId = request.id
            )
        ).map { response -> response.messages.orEmpty()[0] }

    /**
     * Paging starts at page 0 while the criteria has no nextPage yet; the page size comes straight
     * from the criteria.
     */
    override fun searchYachts(criteria: SaleYachtRequestCriteria): Single<List<SaleYacht>> {
        return api.favorites(
            page = criteria.nextPage ?: 0,
            size = criteria.perPage
        ).map { page ->
            page.meta?.apply {
                // Stores the server's next page in the caller's criteria so the following call
                // resumes there; when meta is null the previous value is left untouched.
                criteria.nextPage = nextPage
            }
            page.yachts?.map { yachtCache.map(it) }.orEmpty()
        }
    }

    /**
     * Sends the yacht id wrapped in a request body and emits the response messages unchanged.
     */
    override fun addFavoriteYacht(yachtId: Long): Single<List<String>> =
        api.addFavorite(
            addFavorite = AddFavoriteYachtRequest(
                yachtId = yachtId
            )
        ).map { response -> response.messages }

    override fun searchYachtList(criteria: SaleYachtRequestCriteria): Single<List<SaleYacht>> {
        // per_page is always sent, while page is added only once a nextPage has been recorded, so
        // the first call leaves paging to the server.
        val queryMap = mutableMapOf<String, String>().apply {
            this["per_page"] = criteria.perPage.toString()
            criteria.nextPage?.let { put("page", it.toString()) }
            criteria.sortBy?.let { put("sort_by", it) }
            criteria.sortDir?.let { put("sort_dir", it) }
            criteria.builder?.let { put("builder", it) }
            criteria.minLength?.let { put("min_length", it.toString()) }
            criteria.maxLength?.let { put("max_length", it.toString()) }
            criteria.minPriceCents?.let { put("min_price_cents", it.toString()) }
            criteria.maxPriceCents?.let { put("max_price_cents", it.toString()) }
            // The year bounds are sent under offset keys: minYear as year_offset_high and maxYear
            // as year_offset_low.
            criteria.minYear?.let { put("year_offset_high", it.toString()) }
            criteria.maxYear?.let { put("year_offset_low", it.toString()) }
            criteria.vesselType?.let { put("vessel_type", it) }
            // Same location clean-up as in getSaleFilters: slashes become spaces, and a blank
            // result sends no location.
            criteria.locationsString?.replace("/", " ")?.trim()
                ?.takeIf { it.isNotEmpty() }?.let {
                    put("location", it)
                }
        }

        return api.search(queryMap)
            .map { response ->
                response.meta?.apply {
                    // Same paging write-back as searchYachts, so repeated calls with one criteria
                    // object walk through the result pages.
                    criteria.nextPage = nextPage
                }
                response.yachts?.map { yachtCache.map(it) }.orEmpty()
            }
    }

    /**
     * A null builder list in the response is emitted as an empty list.
     */
    override fun getBuilders(): Single<List<String>> =
        api.getBuilders().map { it.builders.orEmpty() }

    /**
     * Similar yachts for the slug are converted one by one; a null list yields an empty result.
     */
    override fun getSimilarYachts(slug: String): Single<List<SaleYacht>> =
        api.getSimilarYachts(slug).map {
            it.similar?.map { yacht -> yachtCache.map(yacht) }.orEmpty()
        }

    /**
     * Maps the detail response field by field: name, builder, description, currency, slug and slug
     * list default to empty, id defaults to 0, and engine power to 0f, while the other nullable
     * numbers and strings pass through as null.
     */
    override fun getYachtDetail(slug: String): Single<YachtDetail> {
        return api.getYachtDetail(slug).map { response ->
            val detail = response.yachtDetail!!
            YachtDetail(
                id = detail.id ?: 0,
                name = detail.name.orEmpty(),
                vesselType = detail.vesselType,
                brokerId = detail.brokerId,
                brokerName = detail.brokerName,
                brokerPhone = detail.brokerPhone,
                builder = detail.builder.orEmpty(),
                description = detail.description.orEmpty(),
                designer = detail.designer,
                year = detail.year,
                refit = detail.refit,
                length = detail.length,
                beam = detail.beam,
                draft = detail.draft,
                bridgeClearance = detail.bridgeClearance,
                model = detail.model,
                cruiseSpeed = detail.cruiseSpeed,
                displacement = detail.displacement,
                maxSpeed = detail.maxSpeed,
                range = detail.range,
                cabinCount = detail.cabinCount,
                bathroomCount = detail.bathroomCount,
                sleepCount = detail.sleepCount,
                crewCount = detail.crewCount,
                hullMaterial = detail.hullMaterial,
                hullShape = detail.hullShape,
                fuelType = detail.fuelType,
                fuelCapacity = detail.fuelCapacity,
                fuelTankMaterial = detail.fuelTankMaterial,
                waterCapacity = detail.waterCapacity,
                waterTankMaterial = detail.waterTankMaterial,
                flag = detail.flag,
                listingType = detail.listingType,
                thrusterCount = detail.thrusterCount,
                elevatorCount = detail.elevatorCount,
                ac = detail.ac,
                seaKeeper = detail.seaKeeper,
                condition = detail.condition,
                status = detail.status,
                priceCents = detail.priceCents,
                priceCurrency = detail.priceCurrency.orEmpty(),
                dynamicLink = detail.dynamicLink,
                slug = detail.slug.orEmpty(),
                slugs = detail.slugs.orEmpty(),
                location = detail.location?.let { loc ->
                    YachtLocation(
                        id = loc.id,
                        name = loc.name.orEmpty(),
                        city = loc.city.orEmpty(),
                        zipCode = loc.zipCode.orEmpty(),
                        stateCode = loc.stateCode.orEmpty(),
                        countryCode = loc.countryCode.orEmpty(),
                        latitude = loc.latitude.orEmpty(),
                        longitude = loc.longitude.orEmpty()
                    )
                },
                cabinConfiguration = detail.cabinConfiguration?.let { cabin ->
                    CabinConfiguration(
                        master = cabin.master,
                        vip = cabin.vip,
                        double = cabin.double,
                        twin = cabin.twin,
                        pullman = cabin.pullman
                    )
                },
                features = detail.features?.map { amenity ->
                    Amenity(
                        name = amenity.name.orEmpty(),
                        feature = amenity.feature.orEmpty()
                    )
                }.orEmpty(),
                engines = detail.engines?.map { engine ->
                    Engine(
                        brand = engine.brand.orEmpty(),
                        model = engine.model.orEmpty(),
                        type = engine.type.orEmpty(),
                        fuelType = engine.fuelType.orEmpty(),
                        power = engine.power ?: 0f,
                        year = engine.year
                    )
                }.orEmpty(),
                images = detail.images?.map { image ->
                    YachtImage(
                        id = image.id,
                        url = image.url
                    )
                }.orEmpty(),
                productDetails = detail.productDetails?.map { prod ->
                    ProductDetail(
                        id = prod.id ?: 0L,
                        label = prod.label.orEmpty(),
                        content = prod.content.orEmpty(),
                        position = prod.position
                    )
                }.orEmpty()
            )
        }
    }

    /**
     * Removes the favourite by id through the API and emits the response messages unchanged.
     */
    override fun removeFavoriteYacht(yachtId: Long): Single<List<String>> =
        api.removeFavoriteYacht(yachtId).map { response -> response.messages }
}
