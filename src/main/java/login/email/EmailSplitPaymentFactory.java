/*
 * Dagger factory that returns a new SplitPaymentRepository with its own SplitGuestMapper on each
 * get(), the same construction as EmailLoginModule.provideSplitInvitesRepository and
 * SplitPaymentFactory, done inline.
 */
package login.email;

import com.telbetro.data.api.SplitPaymentApi;

import app.split.payment.SplitGuestMapper;
import app.split.payment.SplitPaymentRepository;
import dagger.internal.Preconditions;

public final class EmailSplitPaymentFactory implements dagger.internal.Factory {
    public final EmailLoginModule module;
    public final javax.inject.Provider<SplitPaymentApi> apiProvider;

    public EmailSplitPaymentFactory(EmailLoginModule module, javax.inject.Provider<SplitPaymentApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }


    @Override
    public Object get() {
        EmailLoginModule module = this.module;
        SplitPaymentApi api = apiProvider.get();
        // The module is only null-checked; the provider has already been queried when throw null
        // fires.
        if (module == null) {
            throw null;
        }
        SplitPaymentRepository repository = new SplitPaymentRepository(api, new SplitGuestMapper());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

}
