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
import t0.j0.b0.k;
import x0.d.z.b;

/**
 * Builds the account edit presenter from eight inputs. The constructor takes them in a different
 * order from the presenter's arguments.
 */
public final class ProfileUpdateFactory implements v0.c.c {
    public final y0.a.a<AvatarImageCompressor> imageCompressor;
    public final y0.a.a<Context> context;
    public final y0.a.a<SessionManager> authenticatorManager;
    public final AccountModule module;
    public final y0.a.a<ErrorMessageMapper> networkErrorHandler;
    public final y0.a.a<ProfileStore> profilePictureManager;
    public final y0.a.a<RestUserRepository> restUserRepository;
    public final y0.a.a<UpdateAccountFormValidator> updateAccountFormValidator;

    public ProfileUpdateFactory(AccountModule accountModule, y0.a.a<UpdateAccountFormValidator> updateAccountFormValidator, y0.a.a<SessionManager> authenticatorManager, y0.a.a<ProfileStore> profilePictureManager, y0.a.a<RestUserRepository> restUserRepository, y0.a.a<ErrorMessageMapper> networkErrorHandler, y0.a.a<AvatarImageCompressor> imageCompressor, y0.a.a<Context> context) {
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
        UpdateAccountFormValidator formValidator = (UpdateAccountFormValidator) this.updateAccountFormValidator.get();
        SessionManager sessionRepository = (SessionManager) this.authenticatorManager.get();
        ProfileStore profileStore = (ProfileStore) this.profilePictureManager.get();
        RestUserRepository userRepository = (RestUserRepository) this.restUserRepository.get();
        ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) this.networkErrorHandler.get();
        AvatarImageCompressor avatarImageCompressor = (AvatarImageCompressor) this.imageCompressor.get();
        Context appContext = (Context) this.context.get();
        if (accountModule == null) {
            throw null;
        }
        // Every presenter gets its own new b and its own new subject. Neither is shared with other
        // presenters.
        b disposables = new b();
        Session session = sessionRepository.currentSession;
        // The user is the one the active session holds when the presenter is created.
        UserProfile user = session.user;
        x0.d.f0.a<String> subject = new x0.d.f0.a<>();
        UpdateAccountUseCase updateAccountUseCase = new UpdateAccountUseCase(userRepository);
        // The application context is passed rather than the injected one, so the object obtained
        // here is tied to the application's lifetime and not to a screen.
        k workManager = k.c(appContext.getApplicationContext());
        AccountEditPresenter presenter = new AccountEditPresenter(disposables, formValidator, user, profileStore, subject, sessionRepository, updateAccountUseCase, errorMessageMapper, avatarImageCompressor, workManager);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
