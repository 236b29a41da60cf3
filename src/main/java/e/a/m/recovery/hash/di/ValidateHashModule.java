/*
 * Holds the recovery link Uri and builds the hash-validation pieces. provideHashValidator wraps
 * the given API in a ProfileRequestHandler, the source type that ValidateHashUseCase casts to.
 * Each call returns a new use case with its own CompositeDisposable.
 */
package e.a.m.recovery.hash.di;

import android.net.Uri;

public class ValidateHashModule {

    public final Uri uri;

    public ValidateHashModule(Uri uri) {
        this.uri = uri;
    }

    public e.a.m.recovery.hash.ValidateHashUseCase provideHashValidator(com.telbetro.data.TelbeTroApi api) {
        return new e.a.m.recovery.hash.ValidateHashUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new app.request.handler.ProfileRequestHandler(api));
    }

    /** The presenter reads the hash from the link this module was built with. */
    public e.a.m.recovery.hash.ValidateHashPresenter providePresenter(e.a.m.recovery.hash.ValidateHashUseCase hashValidator,
            app.di2.ErrorMessageMapper errorMessageMapper, app.auth2.SessionManager sessionManager) {
        return new e.a.m.recovery.hash.ValidateHashPresenter(new app.request.handler.UriHolder(uri), hashValidator,
                errorMessageMapper, sessionManager);
    }
}
