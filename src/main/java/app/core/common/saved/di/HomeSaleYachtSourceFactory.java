package app.core.common.saved.di;

import app.core.common.sale.source.SaleYachtRepository;
import app.core.common.sale.usecase.SaleYachtSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the sale yacht repository as the sale yacht source that the sale use cases read.
 */
public final class HomeSaleYachtSourceFactory implements Factory<SaleYachtSource> {
    private final Provider<SaleYachtRepository> repositoryProvider;

    public HomeSaleYachtSourceFactory(Provider<SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaleYachtSource get() {
        SaleYachtSource source = repositoryProvider.get();
        return Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    }
}
