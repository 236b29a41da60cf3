/*
 * Dagger factory that produces an app.charters.paging ReservationDataSourceFactory from the
 * charters API and the failure handler. get resolves both providers and forwards them, with the
 * module, to the static helper. The helper builds the data-source factory exactly as the module's
 * pastChartersRepository does.
 */
package reservations.detail.di;

import app.charters.paging.ReservationDataSourceFactory;
import app.failure.FailureHandler;
import dagger.internal.Preconditions;
import com.telbetro.data.reservations.ChartersApi;
import io.reactivex.disposables.CompositeDisposable;

public final class ReservationSessionFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FailureHandler> failureHandler;
    public final javax.inject.Provider<ChartersApi> chartersApi;
    /**
     * Only checked for null by the helper; its reservation id plays no part here.
     */
    public final ReservationDetailModule module;

    public ReservationSessionFactory(ReservationDetailModule reservationDetailModule, javax.inject.Provider<ChartersApi> chartersApi, javax.inject.Provider<FailureHandler> failureHandler) {
        this.module = reservationDetailModule;
        this.chartersApi = chartersApi;
        this.failureHandler = failureHandler;
    }

    @Override
    public Object get() {
        // Both providers are resolved first, so they run even when the helper then rejects a null
        // module.
        return ReservationDetailModule_ProvideReservationSessionFactory(this.module, this.chartersApi.get(), this.failureHandler.get());
    }

    /**
     * Every call builds a new factory with its own new CompositeDisposable, so instances never share that object.
     */
    public static ReservationDataSourceFactory ReservationDetailModule_ProvideReservationSessionFactory(ReservationDetailModule reservationDetailModule, ChartersApi chartersApi, FailureHandler failureHandler) {
        if (reservationDetailModule != null) {
            ReservationDataSourceFactory reservationDataSourceFactory = new ReservationDataSourceFactory(chartersApi, new CompositeDisposable(), failureHandler);
            Preconditions.checkNotNull(reservationDataSourceFactory, "Cannot return null from a non-@Nullable @Provides method");
            return reservationDataSourceFactory;
        }
        // A null module ends here with a NullPointerException from throw null.
        throw null;
    }
}
