package app.model.factory;

public final class SessionProvider implements v0.c.c {
    public final y0.a.a<AdditionalChargeRepository> provider;

    public SessionProvider(y0.a.a<AdditionalChargeRepository> provider) {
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
