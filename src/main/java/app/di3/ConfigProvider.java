/*
 * Dagger factory returning the CheckoutDetailsBuilder held by its ContextHolder module. Each call
 * reads the field again and throws NullPointerException if it is null at that moment.
 */
package app.di3;

import app.checkout.details.CheckoutDetails;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory {
    public final ContextHolder module;

    public ConfigProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CheckoutDetails.CheckoutDetailsBuilder config = this.module.config;
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
