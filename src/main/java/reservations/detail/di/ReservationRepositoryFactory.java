/*
 * Dagger factory that builds a CharterInteractor over a ChartersRepositoryImpl. get resolves the
 * charters API and two paging data-source factories, one of each package's
 * ReservationDataSourceFactory type. It passes them with the module to the static helper, which
 * rejects a null module and otherwise wires them into the repository.
 */
package reservations.detail.di;

import app.charters.ChartersRepositoryImpl;
import app.charters.paging.ReservationDataSourceFactory;
import e.a.x.charter.CharterInteractor;
import dagger.internal.Preconditions;
import com.telbetro.data.reservations.ChartersApi;

public final class ReservationRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ChartersApi> chartersApi;
    /**
     * Provides the app.reservations.paging variant, which the repository receives as its third
     * argument.
     */
    public final javax.inject.Provider<app.reservations.paging.ReservationDataSourceFactory> detailCacheProvider;
    public final ReservationDetailModule module;
    /**
     * Provides the app.charters.paging variant, passed to the repository as its second argument.
     */
    public final javax.inject.Provider<ReservationDataSourceFactory> reservationCacheProvider;

    public ReservationRepositoryFactory(ReservationDetailModule reservationDetailModule, javax.inject.Provider<ChartersApi> chartersApi, javax.inject.Provider<ReservationDataSourceFactory> reservationCacheProvider, javax.inject.Provider<app.reservations.paging.ReservationDataSourceFactory> detailCacheProvider) {
        this.module = reservationDetailModule;
        this.chartersApi = chartersApi;
        this.reservationCacheProvider = reservationCacheProvider;
        this.detailCacheProvider = detailCacheProvider;
    }

    @Override
    public Object get() {
        return ReservationDetailModule_ProvideRepositoryCartersFactory(this.module, this.chartersApi.get(), this.reservationCacheProvider.get(), this.detailCacheProvider.get());
    }

    public static CharterInteractor ReservationDetailModule_ProvideRepositoryCartersFactory(ReservationDetailModule reservationDetailModule, ChartersApi chartersApi, ReservationDataSourceFactory reservationDataSourceFactory, app.reservations.paging.ReservationDataSourceFactory detailDataSourceFactory) {
        if (reservationDetailModule != null) {
            // Follows the module's interactor method: the API, then the app.charters.paging
            // factory, then the app.reservations.paging one, with a new repository and interactor
            // on every call.
            CharterInteractor charterInteractor = new CharterInteractor(new ChartersRepositoryImpl(chartersApi, reservationDataSourceFactory, detailDataSourceFactory));
            Preconditions.checkNotNull(charterInteractor, "Cannot return null from a non-@Nullable @Provides method");
            return charterInteractor;
        }
        throw null;
    }
}
