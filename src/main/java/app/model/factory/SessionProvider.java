/*
 * Dagger factory whose get takes an AdditionalChargeRepository from its provider and returns a new
 * AdditionalChargeInteractor around it on every call.
 */
package app.model.factory;

public final class SessionProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AdditionalChargeRepository> additionalChargeRepository;

    public SessionProvider(javax.inject.Provider<AdditionalChargeRepository> additionalChargeRepository) {
        this.additionalChargeRepository = additionalChargeRepository;
    }

    @Override
    public Object get() {
        AdditionalChargeRepository repository = additionalChargeRepository.get();
        return new AdditionalChargeInteractor(repository);
    }
}
