/*
 * Supplies the CharterInteractor of the reservation detail screen. Each get() resolves the
 * charters api and two paging source factories and passes them to the module's interactor method.
 */
package app.core.charters.detail.di;

import com.telbetro.data.reservations.ChartersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.x.charter.CharterInteractor;
import javax.inject.Provider;
import reservations.detail.di.ReservationDetailModule;

public final class ReservationDetailModuleInteractorFactory implements Factory<CharterInteractor> {
    private final ReservationDetailModule module;
    private final Provider<ChartersApi> chartersApi;
    /**
     * Two classes share the simple name ReservationDataSourceFactory, so both fields use fully
     * qualified types: this one is from app.charters.paging and the next is from
     * app.reservations.paging.
     */
    private final Provider<app.charters.paging.ReservationDataSourceFactory> pastChartersRepository;
    private final Provider<app.reservations.paging.ReservationDataSourceFactory> upcomingChartersRepository;

    public ReservationDetailModuleInteractorFactory(ReservationDetailModule module, Provider<ChartersApi> chartersApi,
            Provider<app.charters.paging.ReservationDataSourceFactory> pastChartersRepository,
            Provider<app.reservations.paging.ReservationDataSourceFactory> upcomingChartersRepository) {
        this.module = module;
        this.chartersApi = chartersApi;
        this.pastChartersRepository = pastChartersRepository;
        this.upcomingChartersRepository = upcomingChartersRepository;
    }

    @Override
    public CharterInteractor get() {
        // The past source factory goes before the upcoming one, which matches interactor's
        // parameters. A null result throws a NullPointerException.
        return Preconditions.checkNotNull(module.interactor(chartersApi.get(), pastChartersRepository.get(), upcomingChartersRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
