/*
 * Provider methods for the reservation detail graph, based on one reservation id fixed at
 * construction. Two methods build paging data-source factories, one for past and one for upcoming
 * reservations. interactor combines them with the charters API into a CharterInteractor, and
 * formatter wraps a Context in price-detail resources. presenter joins these with the stored id
 * into a DetailPresenter.
 */
package reservations.detail.di;

import android.content.Context;

import app.charters.ChartersRepositoryImpl;
import app.di2.ErrorMessageMapper;
import app.failure.FailureHandler;
import com.telbetro.data.reservations.ChartersApi;
import e.a.x.charter.CharterInteractor;
import io.reactivex.disposables.CompositeDisposable;
import reservations.checkout.DetailPresenter;
import reservations.detail.sections.PriceDetailResources;

public class ReservationDetailModule {
    /**
     * The module's only state; every presenter it builds uses this id, which cannot change after
     * construction.
     */
    public final long reservationId;

    public ReservationDetailModule(long reservationId) {
        this.reservationId = reservationId;
    }

    /** Past reservations' paging sources, each factory with its own container. */
    public app.charters.paging.ReservationDataSourceFactory pastChartersRepository(ChartersApi chartersApi, FailureHandler failureHandler) {
        return new app.charters.paging.ReservationDataSourceFactory(chartersApi, new CompositeDisposable(), failureHandler);
    }

    /** Upcoming reservations' paging sources, each factory with its own container. */
    public app.reservations.paging.ReservationDataSourceFactory upcomingChartersRepository(ChartersApi chartersApi, FailureHandler failureHandler) {
        return new app.reservations.paging.ReservationDataSourceFactory(chartersApi, new CompositeDisposable(), failureHandler);
    }

    public CharterInteractor interactor(ChartersApi chartersApi, app.charters.paging.ReservationDataSourceFactory past, app.reservations.paging.ReservationDataSourceFactory upcoming) {
        // The repository receives the API first, then the past factory, then the upcoming one, and
        // the interactor is built over that repository.
        return new CharterInteractor(new ChartersRepositoryImpl(chartersApi, past, upcoming));
    }

    public PriceDetailResources formatter(Context context) {
        return new PriceDetailResources(context);
    }

    public DetailPresenter presenter(CharterInteractor interactor, ErrorMessageMapper errorMessageMapper, PriceDetailResources resources) {
        return new DetailPresenter(reservationId, interactor, errorMessageMapper, resources);
    }
}
