/*
 * Supplies the price-breakdown LongFormatter. The module returns a new GroupingLongFormatter on
 * each get(), so no two callers share one.
 */
package app.core.checkout.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.logging.format.LongFormatter;

public final class CheckoutDetailModulePriceFormatterFactory implements Factory<LongFormatter> {
    private final CheckoutDetailModule module;

    public CheckoutDetailModulePriceFormatterFactory(CheckoutDetailModule module) {
        this.module = module;
    }

    @Override
    public LongFormatter get() {
        // A null from the module throws a NullPointerException here.
        return Preconditions.checkNotNull(module.providePriceFormatter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
