/*
 * Dagger factory that builds the splash screen's SplitPaymentPresenter through
 * SplashModule.providePresenter. The constructor only stores the module and eight providers. Each
 * get() then resolves every provider and passes the results in one call. Several of those types
 * are the ones the sibling SplashModule factories return: AppliedFilterStore, GetUserTask,
 * SplitRepository and AppPreferences.
 */
package app.core.splash.di;

public final class SplashModulePresenterFactory implements dagger.internal.Factory<e.a.splitpayment.SplitPaymentPresenter> {
    public final SplashModule module;
    public final javax.inject.Provider<app.auth2.SessionManager> authenticatorManager;
    public final javax.inject.Provider<app.di2.NetworkChecker> networkChecker;
    public final javax.inject.Provider<app.data.profile.GetUserTask> getUserTask;
    public final javax.inject.Provider<app.search.filter.AppliedFilterStore> filterStore;
    public final javax.inject.Provider<e.a.x.split.SplitRepository> splitRepository;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    /**
     * The wildcard lets the component pass a provider of any UpdateChecker subtype. What get()
     * returns is still accepted as an UpdateChecker argument.
     */
    public final javax.inject.Provider<? extends app.di.instance.UpdateChecker> updateChecker;
    public final javax.inject.Provider<app.data.preferences.AppPreferences> appPreferences;

    public SplashModulePresenterFactory(SplashModule module, javax.inject.Provider<app.auth2.SessionManager> authenticatorManager, javax.inject.Provider<app.di2.NetworkChecker> networkChecker, javax.inject.Provider<app.data.profile.GetUserTask> getUserTask, javax.inject.Provider<app.search.filter.AppliedFilterStore> filterStore, javax.inject.Provider<e.a.x.split.SplitRepository> splitRepository, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<? extends app.di.instance.UpdateChecker> updateChecker, javax.inject.Provider<app.data.preferences.AppPreferences> appPreferences) {
        this.module = module;
        this.authenticatorManager = authenticatorManager;
        this.networkChecker = networkChecker;
        this.getUserTask = getUserTask;
        this.filterStore = filterStore;
        this.splitRepository = splitRepository;
        this.errorMessageMapper = errorMessageMapper;
        this.updateChecker = updateChecker;
        this.appPreferences = appPreferences;
    }

    @Override
    public e.a.splitpayment.SplitPaymentPresenter get() {
        // Every provider is resolved on each call. A provider that creates new instances therefore
        // gives each presenter fresh dependencies, and an exception from any provider propagates
        // out of get() before providePresenter runs.
        return module.providePresenter(authenticatorManager.get(), networkChecker.get(), getUserTask.get(), filterStore.get(), splitRepository.get(), errorMessageMapper.get(), updateChecker.get(), appPreferences.get());
    }
}
