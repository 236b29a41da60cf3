/*
 * Dagger factory that creates a new SplitPaymentRepository on each get from the injected
 * SplitPaymentApi and a freshly built SplitGuestMapper.
 */
package app.payment.di2;

import com.telbetro.data.api.SplitPaymentApi;

import app.split.payment.SplitGuestMapper;
import app.split.payment.SplitPaymentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplitPaymentRepositoryProvider implements Factory {
    public final PaymentModule module;
    public final Provider<SplitPaymentApi> splitPaymentApiProvider;

    public SplitPaymentRepositoryProvider(PaymentModule module, Provider<SplitPaymentApi> splitPaymentApiProvider) {
        this.module = module;
        this.splitPaymentApiProvider = splitPaymentApiProvider;
    }

    @Override
    public Object get() {
        SplitPaymentApi api = splitPaymentApiProvider.get();
        // The mapper is built here instead of being injected, so every repository owns a separate
        // SplitGuestMapper.
        SplitPaymentRepository repository = new SplitPaymentRepository(api, new SplitGuestMapper());
        // The repository comes from new and is never null, so this check always passes.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
