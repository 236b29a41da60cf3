/*
 * Builds a fresh ReservationPositionalDataSource whenever the paging library asks for one, and
 * hands every source the same API, disposable container and failure handler. Each new source is
 * published through sourceLiveData, so observers can reach its network state and retry.
 */
package app.charters.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.failure.FailureHandler
import app.booking.events.Reservation
import com.telbetro.data.reservations.ChartersApi
import io.reactivex.disposables.CompositeDisposable

class ReservationDataSourceFactory(
    private val chartersApi: ChartersApi,
    private val compositeDisposable: CompositeDisposable,
    private val failureHandler: FailureHandler
) : DataSource.Factory<Int, Reservation>() {

    val sourceLiveData = MutableLiveData<ReservationPositionalDataSource>()

    override fun create(): DataSource<Int, Reservation> {
        val source = ReservationPositionalDataSource(chartersApi, compositeDisposable, failureHandler)
        sourceLiveData.postValue(source)
        return source
    }
}
