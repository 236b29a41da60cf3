/*
 * Builds a LocationFilterViewModel whatever class is requested. It wires a fresh
 * CompositeDisposable, a location data source and a paging provider around the given API and error
 * mapper.
 */
package locationfilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ErrorMessageMapper
import app.data.location.LocationDataSourceFactory
import app.data.location.LocationPagingProvider
import com.telbetro.data.api.SearchApi
import io.reactivex.disposables.CompositeDisposable

class LocationFilterViewModelFactory(
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val searchApi: SearchApi,
    private var selectedLocationSlug: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The same CompositeDisposable goes to the data source factory and the view model, so both
        // add subscriptions to one container.
        val compositeDisposable = CompositeDisposable()
        val dataSourceFactory = LocationDataSourceFactory(searchApi, compositeDisposable, netWorkErrorHandler)
        val locationPagingProvider =
            LocationPagingProvider(dataSourceFactory)

        return LocationFilterViewModel(
            compositeDisposable,
            netWorkErrorHandler,
            locationPagingProvider,
            selectedLocationSlug
        ) as T
    }
}
