/*
 * Paging factory that builds a new ReservationPageDataSource on each create call. Every source
 * shares one API, one disposable container and one failure handler. Each new source is published
 * in sourceLiveData so observers can reach its state and retry action.
 */
package app.reservations.paging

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

    val sourceLiveData = MutableLiveData<ReservationPageDataSource>()

    override fun create(): DataSource<Int, Reservation> {
        return ReservationPageDataSource(
            chartersApi,
            compositeDisposable,
            failureHandler
        )
            .also { sourceLiveData.postValue(it) }
    }
}
