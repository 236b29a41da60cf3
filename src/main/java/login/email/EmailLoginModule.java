/*
 * Providers for the email login screen: a DelegatingUseCase over a REST user repository, a
 * split-payment repository, and an EmailLoginPresenter assembled from those plus session, error
 * and environment objects. Every method builds new instances.
 */
package login.email;

public class EmailLoginModule {

    public app.booking2.DelegatingUseCase provideLoginRepository(com.telbetro.data.TelbeTroApi api) {
        return new app.booking2.DelegatingUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new app.user.dto.RestUserRepository(api));
    }

    public e.a.x.split.SplitRepository provideSplitInvitesRepository(com.telbetro.data.api.SplitPaymentApi api) {
        return new app.split.payment.SplitPaymentRepository(api, new app.split.payment.SplitGuestMapper());
    }

    /**
     * Unlike LoginModule.providePresenter, this presenter takes no CompositeDisposable, and the
     * use case comes first.
     */
    public app.login.email.EmailLoginPresenter providePresenter(app.booking2.DelegatingUseCase loginRepository,
            app.auth2.SessionManager sessionManager, app.di2.ErrorMessageMapper errorMessageMapper,
            e.a.x.split.SplitRepository splitInvitesRepository, app.di3.UserSessionManager environment) {
        return new app.login.email.EmailLoginPresenter(loginRepository, sessionManager, errorMessageMapper,
                splitInvitesRepository, environment);
    }
}
