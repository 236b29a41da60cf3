package app.model.factory;

public final class SessionProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AdditionalChargeRepository> provider;

    public SessionProvider(javax.inject.Provider<AdditionalChargeRepository> provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new AdditionalChargeInteractor around whatever repository the provider
     * returns.
     */
    @Override
    public Object get() {
        AdditionalChargeRepository repository = provider.get();
        return new AdditionalChargeInteractor(repository);
    }
}
