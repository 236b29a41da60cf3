/*
 * Supplies the checkout summary's LongFormatter; the module builds a new GroupingLongFormatter on
 * every get().
 */
package app.core.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.logging.format.LongFormatter;

public final class CheckoutModulePriceFormatterFactory implements Factory<LongFormatter> {
    private final CheckoutModule module;

    public CheckoutModulePriceFormatterFactory(CheckoutModule module) {
        this.module = module;
    }

    @Override
    public LongFormatter get() {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePriceFormatter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
