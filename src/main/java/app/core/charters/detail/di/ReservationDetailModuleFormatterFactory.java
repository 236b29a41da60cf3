/*
 * Supplies the reservation detail's PriceDetailResources. Each get() passes the context provider's
 * current Context to the module's formatter method.
 */
package app.core.charters.detail.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reservations.detail.di.ReservationDetailModule;
import reservations.detail.sections.PriceDetailResources;

public final class ReservationDetailModuleFormatterFactory implements Factory<PriceDetailResources> {
    private final ReservationDetailModule module;
    private final Provider<Context> context;

    public ReservationDetailModuleFormatterFactory(ReservationDetailModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public PriceDetailResources get() {
        // A null from formatter throws a NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.formatter(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
