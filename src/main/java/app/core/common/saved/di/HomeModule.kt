/*
 * Exposes the home graph's provider functions as static methods through @JvmStatic, so the Java
 * factories call them without a module instance. The object has no fields, so nothing is kept
 * between calls; any sharing depends on how the callers' providers are scoped.
 */
package app.core.common.saved.di

import app.auth.NavigationContextHome
import app.auth2.SessionManager
import app.checkout.payment.CurrentUserProvider
import app.core.checkout.credits.UserCreditsInteractor
import app.core.data.local.LocalYachtRepository
import app.core.data.network.NetworkErrorHandler
import app.core.domain.user.UserSource
import app.core.domain.yachts.YachtStore
import app.core.profile.ProfileNavigator
import app.favorite.FavoriteDataSourceFactory
import app.favorite.FavoriteYachtsRepository
import app.home.model.HomeRepository
import app.user.dto.RestUserRepository
import app.yacht.favorite2.FavoriteYachtStore
import com.telbetro.android.home.data.HomeApi
import com.telbetro.android.sales.models.data.SaleYachtApi
import com.telbetro.data.TelbeTroApi
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

/**
 * Provides what the home graph (home screen and its profile menu) builds on the app graph. The
 * Home*Factory classes call these.
 */
object HomeModule {

    /**
     * No wrapping: the local repository object itself is handed out as the YachtStore, so both
     * bindings reach the same instance.
     */
    @JvmStatic
    fun yachtStore(repository: LocalYachtRepository): YachtStore = repository

    @JvmStatic
    fun savedSearchesRemoteSource(retrofit: Retrofit, authenticatorManager: SessionManager): HomeRepository =
        HomeRepository(retrofit.create(HomeApi::class.java), authenticatorManager)

    @JvmStatic
    fun favoritesInteractor(favoriteApi: FavoriteApi, errorHandler: NetworkErrorHandler): FavoriteYachtStore {
        // The data source factory gets a CompositeDisposable of its own, created here, and the
        // same favoriteApi is given to both the data source factory and the repository.
        val dataSourceFactory = FavoriteDataSourceFactory(favoriteApi, CompositeDisposable(), errorHandler)
        return FavoriteYachtStore(FavoriteYachtsRepository(favoriteApi, dataSourceFactory))
    }

    @JvmStatic
    fun saleYachtApi(retrofit: Retrofit): SaleYachtApi = retrofit.create(SaleYachtApi::class.java)

    @JvmStatic
    fun config(): CompositeDisposable = CompositeDisposable()

    @JvmStatic
    fun userSource(api: TelbeTroApi): UserSource = RestUserRepository(api)

    @JvmStatic
    fun userCredits(userSource: UserSource, authenticatorManager: SessionManager): UserCreditsInteractor =
        UserCreditsInteractor(userSource, authenticatorManager)

    /**
     * NavigationContextHome is returned directly, so every request gets that same value.
     */
    @JvmStatic
    fun profileNavigator(): ProfileNavigator = NavigationContextHome
}
