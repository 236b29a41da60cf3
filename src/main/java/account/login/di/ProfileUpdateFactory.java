/*
 * Dagger factory that assembles an AccountEditPresenter for editing the signed-in user's account.
 * Each get call resolves the seven providers, reads the current user from the session manager, and
 * creates new objects for that presenter: a disposable container, a string BehaviorSubject, and an
 * UpdateAccountUseCase over the REST user repository. It also adds the WorkManager instance.
 * Nothing is cached here, so every call yields a separate presenter.
 */
package account.login.di;

import android.content.Context;
import account.di.AccountEditPresenter;
import account.di.AvatarImageCompressor;
import account.di.UpdateAccountFormValidator;
import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.user.dto.RestUserRepository;
import e.a.x.account.UpdateAccountUseCase;
import app.data.profile.ProfileStore;
import app.session.Session;
import app.data.api.UserProfile;
import dagger.internal.Preconditions;
import androidx.work.impl.WorkManagerImpl;
import io.reactivex.disposables.CompositeDisposable;

public final class ProfileUpdateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AvatarImageCompressor> imageCompressor;
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<SessionManager> authenticatorManager;
    /**
     * Held only so get can null-check it; none of its members are used to build the presenter.
     */
    public final AccountModule module;
    public final javax.inject.Provider<ErrorMessageMapper> networkErrorHandler;
    public final javax.inject.Provider<ProfileStore> profilePictureManager;
    public final javax.inject.Provider<RestUserRepository> restUserRepository;
    public final javax.inject.Provider<UpdateAccountFormValidator> updateAccountFormValidator;

    /**
     * Only stores the module and providers; no provider is called until get.
     */
    public ProfileUpdateFactory(AccountModule accountModule, javax.inject.Provider<UpdateAccountFormValidator> updateAccountFormValidator, javax.inject.Provider<SessionManager> authenticatorManager, javax.inject.Provider<ProfileStore> profilePictureManager, javax.inject.Provider<RestUserRepository> restUserRepository, javax.inject.Provider<ErrorMessageMapper> networkErrorHandler, javax.inject.Provider<AvatarImageCompressor> imageCompressor, javax.inject.Provider<Context> context) {
        this.module = accountModule;
        this.updateAccountFormValidator = updateAccountFormValidator;
        this.authenticatorManager = authenticatorManager;
        this.profilePictureManager = profilePictureManager;
        this.restUserRepository = restUserRepository;
        this.networkErrorHandler = networkErrorHandler;
        this.imageCompressor = imageCompressor;
        this.context = context;
    }

    @Override
    public Object get() {
        AccountModule accountModule = this.module;
        // All providers are resolved before the module null check, so their get calls still run
        // when the module is null.
        UpdateAccountFormValidator formValidator = this.updateAccountFormValidator.get();
        SessionManager sessionRepository = this.authenticatorManager.get();
        ProfileStore profileStore = this.profilePictureManager.get();
        RestUserRepository userRepository = this.restUserRepository.get();
        ErrorMessageMapper errorMessageMapper = this.networkErrorHandler.get();
        AvatarImageCompressor avatarImageCompressor = this.imageCompressor.get();
        Context appContext = this.context.get();
        // throw null raises a NullPointerException, so a missing module stops the build before any
        // presenter objects are created.
        if (accountModule == null) {
            throw null;
        }
        // Every presenter gets its own new CompositeDisposable and its own new subject. Neither is shared with other
        // presenters.
        CompositeDisposable disposables = new CompositeDisposable();
        // Expects a session to exist: currentSession is read without a hasSession check, so a null
        // session throws NullPointerException here, and the user goes to the presenter without a
        // null check.
        Session session = sessionRepository.currentSession;
        UserProfile user = session.user;
        io.reactivex.subjects.BehaviorSubject<String> subject = io.reactivex.subjects.BehaviorSubject.create();
        // The use case wraps the repository resolved above, and each presenter gets a new one.
        UpdateAccountUseCase updateAccountUseCase = new UpdateAccountUseCase(userRepository);
        // The WorkManager is looked up with the application context taken from the injected
        // context.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(appContext.getApplicationContext());
        AccountEditPresenter presenter = new AccountEditPresenter(disposables, formValidator, user, profileStore, subject, sessionRepository, updateAccountUseCase, errorMessageMapper, avatarImageCompressor, workManager);
        // Dagger's contract check, which throws NullPointerException with this message if the
        // value were null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
