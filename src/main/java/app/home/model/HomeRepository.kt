/*
 * Builds the home screen model from one HomeApi call. getHome maps the raw response through
 * location, charter yacht and sale yacht mappers into a HomeModel. Missing counts become zero and
 * missing lists become empty. Each sale yacht is flagged as a favorite when its id appears in the
 * current session user's favorite sale yacht ids, which are read at mapping time.
 */
package app.home.model

import app.auth2.SessionManager as AuthenticatorManager
import app.booking.Mapper
import app.data.common.BackendSeasonDateCalculator
import app.data.common.SystemDateProvider
import app.data.common.RestPriceMapper
import app.data.common.RestSeasonMapper
import app.data.common.YachtDtoMapper
import app.data.location.RestLocationMapper
import app.home.HomeModel
import app.home.Partner
import app.yacht.model.SaleYacht
import app.yacht.rest.RestSaleYacht
import app.yacht.rest.RestSaleYachtConverter
import com.telbetro.android.home.data.HomeApi
import io.reactivex.Single

class HomeRepository(private val api: HomeApi, private val authenticatorManager: AuthenticatorManager) :
    app.home.HomeRepository {

    /**
     * Charter yacht mapper, whose seasons are computed against the system date through the backend
     * season calculator.
     */
    private val productMapper = YachtDtoMapper(
        RestSeasonMapper(RestPriceMapper(), BackendSeasonDateCalculator(SystemDateProvider())),
        RestPriceMapper()
    )

    private val featuredYachtMapper: Mapper<RestSaleYacht, SaleYacht> = RestSaleYachtConverter()
    private val locationMapper = RestLocationMapper()

    /**
     * A missing restHome, featured location or featured location's location throws inside map, so
     * the Single fails with an error instead of emitting a partial model.
     */
    override fun getHome(): Single<HomeModel> = with(api) {
        getHome().map {
            val featuredLocation = it.restHome!!.featuredLocation!!
            HomeModel(
                locationCount = it.restHome!!.charterLocationsCount ?: 0,
                locations = it.restHome!!.charterLocations?.map { location -> locationMapper.map(location) } ?: emptyList(),
                charterYachtCount = it.restHome!!.charterYachtsCount ?: 0,
                charterYachts = featuredLocation.charterYachts?.map { yacht -> productMapper.map(yacht) }
                    ?: emptyList(),
                saleYachtCount = it.restHome!!.saleYachtsCount ?: 0,
                saleYachts = it.restHome!!.saleYachts?.map { yacht ->

                    val favoritesMapIds =
                        authenticatorManager.currentSession?.user?.favoriteSaleYachtsIds ?: emptyList()

                    // isFavorite is set after conversion. With no session or no user, the
                    // favorites list is empty, so each sale yacht is set to not favorite.
                    featuredYachtMapper.map(yacht).also { sy ->
                        sy.isFavorite = favoritesMapIds.contains(sy.id)
                    }
                } ?: emptyList(),
                featuredLocation = locationMapper.map(featuredLocation.location!!),
                partners = it.restHome!!.partners?.map { partner ->
                    Partner(
                        imageUrl = partner.imageUrl,
                        linkUrl = partner.linkUrl
                    )
                } ?: emptyList()
            )
        }
    }
}
