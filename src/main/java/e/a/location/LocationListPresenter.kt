/*
 * Presents a paged list of report locations. The init block turns the data source factory into an
 * Rx PagedList observable and packs it into locationPages, together with the factory's two
 * network-state subjects and its retry holder. attachView subscribes those streams and the view's
 * location and continue-click flowables through small consumer classes, all into the shared
 * disposable, and shows the session user's avatar. detachView clears that composite and resets
 * loaded, so each attach subscribes everything again.
 */
package e.a.location

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import app.auth2.SessionManager as SessionRepository
import app.listing.model.RxListing
import app.data.location.LocationDataSourceHolder
import app.data.location.LocationDataSourceFactory
import app.data.report.Location as Location2
import app.data.report.LocationMarker
import app.data.report.ReportTask
import app.mvp.presenter.BasePresenter
import app.util.ViewUtils
import com.telbetro.android.design.widgets.UserAvatarImageView
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ListingUpdateConsumer
import java.util.concurrent.TimeUnit

class LocationListPresenter internal constructor(
    val disposable: CompositeDisposable,
    val sendUserLocationUseCase: ReportTask,
    backUpAppDataRepository: LocationMarker,
    val authenticationManager: SessionRepository,
    locationRepository: LocationDataSourceHolder
) : BasePresenter<LocationView>() {

    /**
     * The factory of the location pages; its current data source holds the pending retry.
     */
    val dataSourceFactory: LocationDataSourceFactory = locationRepository.dataSourceFactory

    /**
     * The presenter's subscriptions, shared with the location data source.
     */
    val disposables: CompositeDisposable
        get() = disposable

    val locationPages: RxListing<Location2>
    /**
     * Stops a second attachView with no detach in between from subscribing the paged list twice;
     * detachView sets it back to false.
     */
    private var loaded = false

    init {
        // With BUFFER, the state flowables queue every subject emission that a slow subscriber has
        // not yet taken, instead of dropping it.
        val strategy = BackpressureStrategy.BUFFER
        // Pages hold 10 items, and the next page is requested when access comes within 5 items of
        // the loaded end, about halfway through each page; there are no placeholders and no size
        // cap.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setMaxSize(Int.MAX_VALUE)
            .build()

        val pagedList = RxPagedListBuilder(locationRepository.dataSourceFactory, pagedListConfig)
            .setInitialLoadKey(1)
            .buildObservable()

        val dataSourceFactory = locationRepository.dataSourceFactory
        locationPages = RxListing(
            pagedList,
            dataSourceFactory.netWorkStateSubject.toFlowable(strategy),
            dataSourceFactory.initialLoadNetworkState.toFlowable(strategy),
            retry = dataSourceFactory.retry
        )
    }

    override fun detachView(fromError: Boolean) {
        val reference = viewReference
        if (reference != null) {
            reference.clear()
            viewReference = null
        }
        // Every detach clears the shared composite, so the next attach can add its
        // subscriptions again.
        disposable.clear()
        loaded = false
    }

    override fun attachView(view: LocationView) {
        super.attachView(view)

        if(!loaded){
            loaded = true
            disposable.add(
                locationPages.pagedList.subscribe(
                    PagedListConsumer(
                        this
                    )
                )
            )
        }

        disposable.add(
            locationPages.networkState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListingUpdateConsumer(0, this))
        )

        disposable.add(
            locationPages.refreshState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListingUpdateConsumer(1, this))
        )

        // Location changes are debounced, so a value reaches the view only after 300 ms with no
        // newer one; three changes 100 ms apart show just the last.
        disposable.add(
            view.userLocationChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    UserLocationConsumer(
                        this
                    )
                )
        )

        // Clicks get the same 300 ms debounce but no observeOn, so the retry runs on the
        // computation scheduler that debounce uses.
        disposable.add(
            view.continueClicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(
                    ActionConsumer(
                        this
                    )
                )
        )

        // This runs on every attach. The avatar text joins ViewUtils.initial of the user's name
        // and last name and is shown with the profile image.
        authenticationManager.currentSession
            .user
            .let {
                UserAvatarImageView.UserAvatarBundle(
                    "${ViewUtils.initial(it.name)}${ViewUtils.initial(it.lastName)}",
                    it.profileImage
                ).let(this.view::showAvatar)
            }
    }
}
