/*
 * Dagger factory that wraps the provided Context in a new PriceDetailResources on each get call.
 * It goes through a static helper that rejects a null module.
 */
package reservations.detail.di;

import android.content.Context;
import reservations.detail.sections.PriceDetailResources;
import dagger.internal.Preconditions;

public final class ReservationDetailsStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> context;
    public final ReservationDetailModule module;

    public ReservationDetailsStoreFactory(ReservationDetailModule reservationDetailModule, javax.inject.Provider<Context> context) {
        this.module = reservationDetailModule;
        this.context = context;
    }

    @Override
    public Object get() {
        // The context provider is resolved before the module is checked.
        return ReservationDetailModule_ReservationResource(this.module, this.context.get());
    }

    /**
     * The module's state is not used, only checked: a null module reaches throw null, which raises
     * a NullPointerException.
     */
    public static PriceDetailResources ReservationDetailModule_ReservationResource(ReservationDetailModule reservationDetailModule, Context context) {
        if (reservationDetailModule != null) {
            PriceDetailResources priceDetailResources = new PriceDetailResources(context);
            Preconditions.checkNotNull(priceDetailResources, "Cannot return null from a non-@Nullable @Provides method");
            return priceDetailResources;
        }
        throw null;
    }
}
