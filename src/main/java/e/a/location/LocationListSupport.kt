package e.a.location

import android.view.View
import app.data.location.LocationDataSourceFactory
import app.data.location.LocationDataSourceHolder
import app.data.report.ReportTask
import app.mvp.presenter.BasePresenter
import app.mvp.view.MvpView
import com.telbetro.welcome.WelcomeScreen
import io.reactivex.functions.Action
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.paging2.PagingNetworkState
import java.lang.ref.WeakReference

internal val LocationDataSourceHolder.dataSourceFactory: LocationDataSourceFactory
    get() = locationDataSourceFactory

/** The network state of every page load after the first. */
internal val LocationDataSourceFactory.netWorkStateSubject: PublishSubject<PagingNetworkState>
    get() = networkState

/** The latest retry action published by the data source. */
internal val LocationDataSourceFactory.retry: BehaviorSubject<Action>
    get() = retryBehavior

/** The presenter's weak reference to its view. */
internal var <V : MvpView> BasePresenter<V>.viewReference: WeakReference<V>?
    get() = viewRef
    set(value) {
        viewRef = value
    }

/** Sends [location] to the backend on the task's schedulers; [observer] gets the result. */
internal fun ReportTask.execute(observer: DisposableSingleObserver<Any>, location: Any) = run(observer, location)

internal fun WelcomeScreen.findCachedViewById(id: Int): View? = findViewById(id)
