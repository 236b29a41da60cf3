/*
 * Dagger factory that builds a new AdditionalChargeViewModelFactory on each get call. It resolves
 * the additional-charge interactor and the failure handler from their providers at that moment.
 */
package app.charters.additional;

import app.model.factory.AdditionalChargeInteractor;
import app.failure.FailureHandler;

public final class ReservationServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AdditionalChargeInteractor> reservationRepository;
    public final javax.inject.Provider<FailureHandler> failureHandler;

    /**
     * Keeps both providers unresolved until get.
     */
    public ReservationServiceFactory(javax.inject.Provider<AdditionalChargeInteractor> reservationRepository, javax.inject.Provider<FailureHandler> failureHandler) {
        this.reservationRepository = reservationRepository;
        this.failureHandler = failureHandler;
    }

    @Override
    public Object get() {
        return new AdditionalChargeViewModelFactory(this.reservationRepository.get(), this.failureHandler.get());
    }
}
