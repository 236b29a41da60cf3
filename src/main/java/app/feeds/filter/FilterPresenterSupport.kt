package app.feeds.filter

import android.content.SharedPreferences
import app.mvp.presenter.BasePresenter
import app.mvp.view.MvpView
import app.search.filter.AppliedFilterStore
import app.search.filter2.FilterSelection
import app.search.filter2.FilterFetcher
import app.search.filter2.FilterRequest
import io.reactivex.observers.DisposableSingleObserver
import app.search.filter2.Range
import java.lang.ref.WeakReference

/** The preferences the applied filters are stored in. */
internal val AppliedFilterStore.preferences: SharedPreferences
    get() = prefs

/** The presenter's weak reference to its view. */
internal var <V : MvpView> BasePresenter<V>.viewReference: WeakReference<V>?
    get() = viewRef
    set(value) {
        viewRef = value
    }

/**
 * The filter count request for the presenter's search: [destination] and [searchQuery] carry the
 * search location's latitude and longitude (FilterDialog hands them over from its "latitude" and
 * "longitude" arguments) and [passengerCount] its search range.
 */
internal fun FilterRequest(
    destination: String?,
    searchQuery: String?,
    passengerCount: Int,
    priceIntervals: List<Range>,
    sizeIntervals: List<Range>,
    features: List<String>
): FilterRequest = FilterRequest(destination, searchQuery, passengerCount, priceIntervals, sizeIntervals, features)

/**
 * Runs the filter count request for an observer of any result: the fetcher maps the response to
 * a FilterSelection, its declared result type.
 */
@Suppress("UNCHECKED_CAST")
internal fun FilterFetcher.run(observer: DisposableSingleObserver<Any?>, request: FilterRequest) =
    run(observer as DisposableSingleObserver<FilterSelection>, request)
