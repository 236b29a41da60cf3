/*
 * Supplies the gallery use case. A SaleYachtSource is a YachtRepository, so it fits the use case's
 * constructor directly.
 */
package app.core.common.sale.usecase.media;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new GetGalleryUseCase over the provided SaleYachtSource on every get().
 */
public final class GetGalleryUseCaseFactory implements Factory<GetGalleryUseCase> {
    private final Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider;

    public GetGalleryUseCaseFactory(Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public GetGalleryUseCase get() {
        // The source is fetched from its provider on each call; which instance comes back depends
        // on that provider.
        return new GetGalleryUseCase(sourceProvider.get());
    }
}
