/*
 * Builds the location list screen's presenter, its navigation presenter and the profile-side
 * sources that read the user and the user's credits. The module holds no state. Every method makes
 * new objects on each call, except yachtStore, which returns its argument, and profileNavigator,
 * which returns the NavigationContextHome object. The ExploreModule*Factory classes pass their
 * providers' values into these methods.
 */
package app.core.explore.di

import app.auth.NavigationContextHome
import app.auth2.SessionManager
import app.checkout.payment.CurrentUserProvider
import app.core.checkout.credits.UserCreditsInteractor
import app.core.data.local.LocalYachtRepository
import app.core.data.network.NetworkErrorHandler
import app.core.domain.user.UserSource
import app.core.domain.yachts.YachtStore
import app.core.profile.ProfileNavigator
import app.data.location.BackUpPreferences
import app.data.location.LocationDataSourceFactory
import app.data.location.LocationDataSourceHolder
import app.data.report.ReportTask
import app.user.dto.RestUserRepository
import com.telbetro.data.TelbeTroApi
import com.telbetro.data.api.SearchApi
import e.a.location.LocationListPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import navigation.NavigationPresenter

/**
 * Provides the location list screen's presenter and its profile menu. The ExploreModule*Factory
 * classes call these.
 */
class ExploreModule {

    /**
     * The task gets its own CompositeDisposable and both schedulers over a RestUserRepository. Its
     * container is separate from the one presenter creates.
     */
    fun exploreRepository(api: TelbeTroApi): ReportTask =
        ReportTask(Schedulers.io(), AndroidSchedulers.mainThread(), CompositeDisposable(), RestUserRepository(api))

    /**
     * The data source adds its work to the presenter's disposables, so both share one lifetime.
     */
    fun presenter(
        errorHandler: NetworkErrorHandler,
        exploreRepository: ReportTask,
        searchApi: SearchApi,
        locationProvider: BackUpPreferences,
        authenticatorManager: SessionManager
    ): LocationListPresenter {
        val disposables = CompositeDisposable()
        val dataSourceFactory = LocationDataSourceFactory(searchApi, disposables, errorHandler)
        // The paging source factory reaches the presenter only through a LocationDataSourceHolder.
        // The report task passed in keeps its own container, apart from this one.
        return LocationListPresenter(disposables, exploreRepository, locationProvider, authenticatorManager, LocationDataSourceHolder(dataSourceFactory))
    }

    /**
     * Each call gives the navigation presenter a fresh container.
     */
    fun mainNavigator(authenticatorManager: SessionManager): NavigationPresenter =
        NavigationPresenter(authenticatorManager, CompositeDisposable())

    /**
     * No conversion happens: LocalYachtRepository already extends YachtStore, so the same instance
     * is rebound under the narrower type.
     */
    fun yachtStore(repository: LocalYachtRepository): YachtStore = repository

    /**
     * RestUserRepository serves both here as UserSource and inside exploreRepository. Each call
     * builds a new one over the given API.
     */
    fun userSource(api: TelbeTroApi): UserSource = RestUserRepository(api)

    /**
     * The interactor reads through whichever UserSource the graph binds, together with the session
     * manager.
     */
    fun userCredits(userSource: UserSource, authenticatorManager: SessionManager): UserCreditsInteractor =
        UserCreditsInteractor(userSource, authenticatorManager)

    /**
     * NavigationContextHome is a Kotlin object, so every call returns the same instance.
     */
    fun profileNavigator(): ProfileNavigator = NavigationContextHome
}
