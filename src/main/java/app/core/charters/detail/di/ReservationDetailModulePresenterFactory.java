/*
 * Supplies the reservation detail's DetailPresenter. Each get() resolves the interactor, the error
 * mapper and the price resources from their providers and passes them to the module's presenter
 * method.
 */
package app.core.charters.detail.di;

import app.di2.ErrorMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.x.charter.CharterInteractor;
import javax.inject.Provider;
import reservations.checkout.DetailPresenter;
import reservations.detail.di.ReservationDetailModule;
import reservations.detail.sections.PriceDetailResources;

public final class ReservationDetailModulePresenterFactory implements Factory<DetailPresenter> {
    private final ReservationDetailModule module;
    private final Provider<CharterInteractor> interactor;
    /**
     * The wildcard lets a provider of any ErrorMessageMapper subtype be wired in; its value is
     * still passed on as an ErrorMessageMapper.
     */
    private final Provider<? extends ErrorMessageMapper> networkErrorHandler;
    /**
     * Provider of the same type that ReservationDetailModuleFormatterFactory supplies.
     */
    private final Provider<PriceDetailResources> formatter;

    public ReservationDetailModulePresenterFactory(ReservationDetailModule module, Provider<CharterInteractor> interactor,
            Provider<? extends ErrorMessageMapper> networkErrorHandler, Provider<PriceDetailResources> formatter) {
        this.module = module;
        this.interactor = interactor;
        this.networkErrorHandler = networkErrorHandler;
        this.formatter = formatter;
    }

    @Override
    public DetailPresenter get() {
        // A null presenter throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.presenter(interactor.get(), networkErrorHandler.get(), formatter.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
