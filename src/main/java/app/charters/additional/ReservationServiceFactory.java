package app.charters.additional;

import app.model.factory.AdditionalChargeInteractor;
import app.failure.FailureHandler;

/**
 * Each get() builds a new AdditionalChargeViewModelFactory, pulling the interactor and the failure
 * handler from their providers at that moment.
 */
public final class ReservationServiceFactory implements v0.c.c {
    public final y0.a.a<AdditionalChargeInteractor> reservationRepository;
    public final y0.a.a<FailureHandler> accountSession;

    public ReservationServiceFactory(y0.a.a<AdditionalChargeInteractor> reservationRepository, y0.a.a<FailureHandler> accountSession) {
        this.reservationRepository = reservationRepository;
        this.accountSession = accountSession;
    }

    @Override
    public Object get() {
        return new AdditionalChargeViewModelFactory((AdditionalChargeInteractor) this.reservationRepository.get(), (FailureHandler) this.accountSession.get());
    }
}
