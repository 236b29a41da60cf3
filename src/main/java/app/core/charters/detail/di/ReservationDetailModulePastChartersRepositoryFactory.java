/*
 * Supplies the app.charters.paging ReservationDataSourceFactory that serves as the past-charters
 * source. The module's pastChartersRepository builds it from the charters api and the scheduler
 * provider.
 */
package app.core.charters.detail.di;

import app.charters.paging.ReservationDataSourceFactory;
import app.core.rx.SchedulerProvider;
import com.telbetro.data.reservations.ChartersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reservations.detail.di.ReservationDetailModule;

/**
 * The imported ReservationDataSourceFactory is the app.charters.paging one, unlike the upcoming
 * factory, which imports app.reservations.paging.
 */
public final class ReservationDetailModulePastChartersRepositoryFactory implements Factory<ReservationDataSourceFactory> {
    private final ReservationDetailModule module;
    private final Provider<ChartersApi> chartersApi;
    private final Provider<SchedulerProvider> schedulers;

    public ReservationDetailModulePastChartersRepositoryFactory(ReservationDetailModule module, Provider<ChartersApi> chartersApi, Provider<SchedulerProvider> schedulers) {
        this.module = module;
        this.chartersApi = chartersApi;
        this.schedulers = schedulers;
    }

    @Override
    public ReservationDataSourceFactory get() {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.pastChartersRepository(chartersApi.get(), schedulers.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
