/*
 * Assembles a YachtDetailViewModelFactory from the yacht id and six collaborators: fetching the
 * yacht, toggling its favourite, the session, the gallery, failure handling and similar yachts.
 * get() pulls every provider each time and passes them in constructor order.
 */
package app.core.sales.detail;

import app.auth2.SessionManager;
import app.core.common.sale.usecase.media.GetGalleryUseCase;
import app.core.common.sale.usecase.media.GetSimilarYachtsUseCase;
import app.core.common.sale.usecase.yacht.GetSaleYachtUseCase;
import app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase;
import app.failure.FailureHandler;
import app.profile.factory.YachtDetailViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view-model factory of the sale-yacht detail screen, for the yacht id it is given; a new one
 * on every get().
 */
public final class YachtDetailPresenterFactory implements Factory<YachtDetailViewModelFactory> {
    /**
     * The yacht id is the only String among the dependencies, and it goes first to the built
     * factory.
     */
    private final Provider<String> yachtIdProvider;
    private final Provider<GetSaleYachtUseCase> getSaleYachtProvider;
    private final Provider<ToggleSaleFavoriteUseCase> toggleSaleFavoriteProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;
    private final Provider<GetGalleryUseCase> getGalleryProvider;
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<GetSimilarYachtsUseCase> getSimilarYachtsProvider;

    public YachtDetailPresenterFactory(Provider<String> yachtIdProvider,
            Provider<GetSaleYachtUseCase> getSaleYachtProvider,
            Provider<ToggleSaleFavoriteUseCase> toggleSaleFavoriteProvider,
            Provider<SessionManager> authenticatorManagerProvider,
            Provider<GetGalleryUseCase> getGalleryProvider,
            Provider<FailureHandler> failureHandlerProvider,
            Provider<GetSimilarYachtsUseCase> getSimilarYachtsProvider) {
        // Only providers are stored here; no value is read until get().
        this.yachtIdProvider = yachtIdProvider;
        this.getSaleYachtProvider = getSaleYachtProvider;
        this.toggleSaleFavoriteProvider = toggleSaleFavoriteProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.getGalleryProvider = getGalleryProvider;
        this.failureHandlerProvider = failureHandlerProvider;
        this.getSimilarYachtsProvider = getSimilarYachtsProvider;
    }

    @Override
    public YachtDetailViewModelFactory get() {
        // Each call reads the yacht id anew, so the factory is bound to whichever yacht the id
        // provider returns at that moment.
        return new YachtDetailViewModelFactory(yachtIdProvider.get(), getSaleYachtProvider.get(),
                toggleSaleFavoriteProvider.get(), authenticatorManagerProvider.get(), getGalleryProvider.get(),
                failureHandlerProvider.get(), getSimilarYachtsProvider.get());
    }
}
