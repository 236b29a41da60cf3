/*
 * Dagger factory that assembles a new SplitPaymentPresenter from eight injected providers on each
 * get. The constructor only stores the providers, so nothing is resolved until get. get then pulls
 * one value from each provider in field order and passes them positionally to the presenter.
 */
package app.payment.di2;

import app.auth2.SessionManager;
import app.data.profile.GetUserTask;
import app.data.preferences.AppPreferences;
import app.di.instance.RemoteUpdateChecker;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import e.a.splitpayment.SplitPaymentPresenter;
import app.search.filter.AppliedFilterStore;
import e.a.x.split.SplitRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentViewModelProvider implements Factory {
    public final PaymentModule module;
    /**
     * Supplies the SessionManager passed as the presenter's first argument.
     */
    public final Provider<SessionManager> sessionRepositoryProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<GetUserTask> getUserTaskProvider;
    public final Provider<AppliedFilterStore> appliedFilterStoreProvider;
    public final Provider<SplitRepository> splitRepositoryProvider;
    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final Provider<RemoteUpdateChecker> remoteUpdateCheckerProvider;
    public final Provider<AppPreferences> appPreferencesProvider;

    /**
     * All eight provider parameters have distinct type arguments, so passing two of them in
     * swapped order fails to compile rather than wiring the wrong dependency.
     */
    public PaymentViewModelProvider(
            PaymentModule module,
            Provider<SessionManager> sessionRepositoryProvider,
            Provider<NetworkChecker> networkCheckerProvider,
            Provider<GetUserTask> getUserTaskProvider,
            Provider<AppliedFilterStore> appliedFilterStoreProvider,
            Provider<SplitRepository> splitRepositoryProvider,
            Provider<ErrorMessageMapper> errorMessageMapperProvider,
            Provider<RemoteUpdateChecker> remoteUpdateCheckerProvider,
            Provider<AppPreferences> appPreferencesProvider
    ) {
        this.module = module;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.getUserTaskProvider = getUserTaskProvider;
        this.appliedFilterStoreProvider = appliedFilterStoreProvider;
        this.splitRepositoryProvider = splitRepositoryProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.remoteUpdateCheckerProvider = remoteUpdateCheckerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public Object get() {
        // Each provider's get runs once per call here; whether it yields a shared or a fresh
        // object depends on that provider's own binding. The argument order must match the
        // SplitPaymentPresenter constructor.
        SplitPaymentPresenter presenter = new SplitPaymentPresenter(
                sessionRepositoryProvider.get(),
                networkCheckerProvider.get(),
                getUserTaskProvider.get(),
                appliedFilterStoreProvider.get(),
                splitRepositoryProvider.get(),
                errorMessageMapperProvider.get(),
                remoteUpdateCheckerProvider.get(),
                appPreferencesProvider.get()
        );
        // A freshly constructed object is never null, so this check always passes; it only keeps
        // the non-nullable provides contract explicit.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
