/*
 * Dagger factory that produces an app.reservations.paging ReservationDataSourceFactory backed by
 * the charters API and the failure handler. get resolves both providers and passes them, with the
 * module, to the static helper. The helper rejects a null module and otherwise builds the
 * data-source factory the same way the module's upcomingChartersRepository does.
 */
package reservations.detail.di;

import app.reservations.paging.ReservationDataSourceFactory;
import app.failure.FailureHandler;
import dagger.internal.Preconditions;
import com.telbetro.data.reservations.ChartersApi;
import io.reactivex.disposables.CompositeDisposable;

public final class ReservationCacheFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FailureHandler> failureHandler;
    public final javax.inject.Provider<ChartersApi> chartersApi;
    public final ReservationDetailModule module;

    public ReservationCacheFactory(ReservationDetailModule reservationDetailModule, javax.inject.Provider<ChartersApi> chartersApi, javax.inject.Provider<FailureHandler> failureHandler) {
        this.module = reservationDetailModule;
        this.chartersApi = chartersApi;
        this.failureHandler = failureHandler;
    }

    @Override
    public Object get() {
        // The providers are resolved before the helper sees the module, so they run even if the
        // helper then throws.
        return ReservationDetailModule_ProvideReservationFactory(this.module, this.chartersApi.get(), this.failureHandler.get());
    }

    /**
     * Every call builds a new factory with its own new CompositeDisposable.
     */
    public static ReservationDataSourceFactory ReservationDetailModule_ProvideReservationFactory(ReservationDetailModule reservationDetailModule, ChartersApi chartersApi, FailureHandler failureHandler) {
        if (reservationDetailModule != null) {
            ReservationDataSourceFactory reservationDataSourceFactory = new ReservationDataSourceFactory(chartersApi, new CompositeDisposable(), failureHandler);
            Preconditions.checkNotNull(reservationDataSourceFactory, "Cannot return null from a non-@Nullable @Provides method");
            return reservationDataSourceFactory;
        }
        // Reached only for a null module; throw null raises a NullPointerException.
        throw null;
    }
}
