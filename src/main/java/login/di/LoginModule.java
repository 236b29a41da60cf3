/*
 * Plain provider methods for the login screen, each building new instances on every call with
 * nothing cached. providePresenter wires together the outputs of the other methods. The factory
 * classes in this package repeat most of these constructions inline instead of calling the module,
 * so edits here must be copied there.
 */
package login.di;

public class LoginModule {

    /**
     * Exposed as UserSource so provideSignUpInteractor can take it without knowing the REST type.
     */
    public app.core.domain.user.UserSource provideUserSource(com.telbetro.data.TelbeTroApi api) {
        return new app.user.dto.RestUserRepository(api);
    }

    /** Input checks run on the io scheduler and are delivered on the main thread. */
    public app.account.ValidatedInputSource provideSignUpInteractor(app.core.domain.user.UserSource userSource) {
        return new app.account.ValidatedInputSource(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), userSource);
    }

    /**
     * Each repository gets its own SplitGuestMapper; no mapper is shared between calls.
     */
    public e.a.x.split.SplitRepository provideSplitInvitesRepository(com.telbetro.data.api.SplitPaymentApi api) {
        return new app.split.payment.SplitPaymentRepository(api, new app.split.payment.SplitGuestMapper());
    }

    /**
     * Same schedulers as provideSignUpInteractor, but builds its own RestUserRepository rather
     * than taking one, so it does not share the instance from provideUserSource.
     */
    public app.booking2.DelegatingUseCase provideLoginRepository(com.telbetro.data.TelbeTroApi api) {
        return new app.booking2.DelegatingUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new app.user.dto.RestUserRepository(api));
    }

    /** Each presenter gets its own CompositeDisposable. */
    public e.a.login.LoginPresenter providePresenter(app.di2.ErrorMessageMapper errorMessageMapper,
            app.account.ValidatedInputSource signUpInteractor, app.auth2.SessionManager sessionManager,
            app.api.request.TelbeTroApiHolder accountRepository, app.di2.NetworkChecker analyticsTracker,
            e.a.x.split.SplitRepository splitInvitesRepository, app.di3.UserSessionManager environment,
            app.booking2.DelegatingUseCase loginRepository) {
        // Arguments follow the LoginPresenter constructor order with a fresh CompositeDisposable
        // first; PresenterFactory makes the same call and must keep the same order.
        return new e.a.login.LoginPresenter(new io.reactivex.disposables.CompositeDisposable(), errorMessageMapper,
                signUpInteractor, sessionManager, accountRepository, analyticsTracker, splitInvitesRepository,
                environment, loginRepository);
    }
}
