package app.core.account.recovery.email.di;

/**
 * Module of the recovery-email screen, built on the stateless RecoveryEmailModule.
 */
public class AccRecoveryEmailModule extends e.a.m.recovery.email.di.RecoveryEmailModule {

    /** The request runs on the io scheduler and is delivered on the main thread. */
    public e.a.m.recovery.email.RecoveryEmailUseCase provideRecoveryEmailRepository(com.telbetro.data.TelbeTroApi api) {
        return new e.a.m.recovery.email.RecoveryEmailUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), api);
    }

    public e.a.m.recovery.email.RecoveryEmailPresenter providePresenter(
            e.a.m.recovery.email.RecoveryEmailUseCase recoveryEmailRepository, app.di2.ErrorMessageMapper errorMessageMapper) {
        return new e.a.m.recovery.email.RecoveryEmailPresenter(recoveryEmailRepository, errorMessageMapper);
    }
}
