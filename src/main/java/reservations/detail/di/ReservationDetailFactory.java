/*
 * Dagger factory that builds the reservation detail presenter for one reservation. get resolves
 * the charter interactor, error-message mapper and price-detail resources and hands them, with the
 * module, to the static helper. The helper takes the reservation id from the module, so each
 * presenter is tied to the id the module was created with.
 */
package reservations.detail.di;

import app.di2.ErrorMessageMapper;
import e.a.x.charter.CharterInteractor;
import reservations.checkout.DetailPresenter;
import reservations.detail.sections.PriceDetailResources;
import dagger.internal.Preconditions;

public final class ReservationDetailFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ErrorMessageMapper> networkErrorHandler;
    public final ReservationDetailModule module;
    public final javax.inject.Provider<PriceDetailResources> reservationDetailsProvider;
    public final javax.inject.Provider<CharterInteractor> reservationRepository;

    public ReservationDetailFactory(ReservationDetailModule reservationDetailModule, javax.inject.Provider<CharterInteractor> reservationRepository, javax.inject.Provider<ErrorMessageMapper> networkErrorHandler, javax.inject.Provider<PriceDetailResources> reservationDetailsProvider) {
        this.module = reservationDetailModule;
        this.reservationRepository = reservationRepository;
        this.networkErrorHandler = networkErrorHandler;
        this.reservationDetailsProvider = reservationDetailsProvider;
    }

    @Override
    public Object get() {
        return ReservationDetailModule_ProvideReservationDetailsFactory(this.module, this.reservationRepository.get(), this.networkErrorHandler.get(), this.reservationDetailsProvider.get());
    }

    /**
     * Unlike the other helpers in this package, this one has no explicit null check: a null module
     * fails with NullPointerException when reservationId is read.
     */
    public static DetailPresenter ReservationDetailModule_ProvideReservationDetailsFactory(ReservationDetailModule reservationDetailModule, CharterInteractor charterInteractor, ErrorMessageMapper errorMessageMapper, PriceDetailResources priceDetailResources) {
        // Built the same way as in the module's presenter method: a module created with id 42
        // yields a presenter for reservation 42.
        DetailPresenter detailPresenter = new DetailPresenter(reservationDetailModule.reservationId, charterInteractor, errorMessageMapper, priceDetailResources);
        Preconditions.checkNotNull(detailPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return detailPresenter;
    }
}
