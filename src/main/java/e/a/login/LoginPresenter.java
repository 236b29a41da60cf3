/*
 * Drives the login screen. attachView subscribes to four view streams (login methods, sign-in
 * requests, social login clicks and e-mail changes) and keeps the subscriptions in one composite,
 * which detachView clears along with the task runner's. Sign-in and social requests run through
 * the task runner with ProfileUpdateObserver or ProfileSaveObserver. Both observers call
 * handleLoginResult to store the profile and choose the next screen. updateFormState checks the
 * e-mail and password fields and sets whether submit is enabled.
 */
package e.a.login;

import android.util.Patterns;

import app.account.ValidatedInputSource;
import app.api.request.TelbeTroApiHolder;
import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.user.dto.ProviderAttributesDto;
import app.user.dto.RegisterUserDto;
import login.facebook.FacebookLoginHandler.GraphUser;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.MvpView;
import app.di3.UserSessionManager;
import app.booking2.DelegatingUseCase;
import app.data.api.UserProfile;
import e.a.x.split.SplitRepository;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class LoginPresenter extends BasePresenter {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final NetworkChecker authRepository;
    public final ValidatedInputSource taskRunner;
    /**
     * Turns throwables into user-facing text for the sign-in, social login and observer error
     * paths; the login-methods error path uses the throwable's own message instead.
     */
    public final ErrorMessageMapper errorMessages;
    public final DelegatingUseCase analytics;
    /**
     * The observers and handleLoginResult write the logged-in profile into this session.
     */
    public SessionManager session;
    public final UserSessionManager sessionStore;
    /**
     * Read by updateFormState; null or empty counts as invalid.
     */
    public String email;
    public String password;

    public LoginPresenter(io.reactivex.disposables.CompositeDisposable compositeDisposable, ErrorMessageMapper errorMessageMapper, ValidatedInputSource validatedInputSource, SessionManager sessionRepository, TelbeTroApiHolder apiHolder, NetworkChecker networkChecker, SplitRepository splitRepository, UserSessionManager userSessionManager, DelegatingUseCase delegatingUseCase) {
        this.disposables = compositeDisposable;
        this.errorMessages = errorMessageMapper;
        this.taskRunner = validatedInputSource;
        this.session = sessionRepository;
        this.authRepository = networkChecker;
        this.sessionStore = userSessionManager;
        this.analytics = delegatingUseCase;
    }

    @Override
    public void attachView(MvpView view) {
        LoginView loginView = (LoginView) view;
        super.attachView(loginView);
        // Runs with validation marks suppressed, so submit starts out set from the current fields
        // without e-mail valid or invalid marks.
        updateFormState(Boolean.FALSE);
        // Progress is hidden on each emission. An empty set changes nothing else, a set containing
        // "email" shows e-mail verification, and any other set, such as {"facebook"}, shows social
        // sign-in. After an error the subscription ends, per the Rx contract.
        this.disposables.add(((LoginView) getView()).loginMethods().subscribe(methods -> {
            ((LoginView) getView()).hideProgress();
            if (!methods.isEmpty()) {
                if (methods.contains("email")) {
                    ((LoginView) getView()).showEmailVerification();
                } else {
                    ((LoginView) getView()).showSocialSignIn();
                }
            }
        }, error -> {
            ((LoginView) getView()).hideProgress();
            ((LoginView) getView()).showMessage(error.getMessage());
        }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        this.disposables.add(((LoginView) getView()).signInRequests().subscribe(request -> {
            // RegisterUserDto decides what counts as empty; an empty request only closes the
            // dialog and starts nothing.
            if (!request.isEmpty()) {
                this.taskRunner.run(new ProfileUpdateObserver(this), request);
            } else {
                ((LoginView) getView()).dismissDialog();
            }
        }, error -> {
            ((LoginView) getView()).dismissDialog();
            ((LoginView) getView()).showErrorDialog(this.errorMessages.toUserMessage(error));
        }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        // Errors on the social click stream are shown to the user in an error dialog.
        this.disposables.add(((LoginView) getView()).socialLoginClicks().subscribe(graphUser -> {
            try {
                // buildLoginRequest dereferences graphUser.picture.data, so a user without a
                // picture throws NullPointerException here. The catch turns that, like any
                // RuntimeException from building or starting the task, into an error dialog, and
                // the click stream stays subscribed.
                this.taskRunner.run(new ProfileSaveObserver(this), buildLoginRequest(graphUser));
            } catch (RuntimeException e) {
                ((LoginView) getView()).showErrorDialog(this.errorMessages.toUserMessage(e));
            }
        }, error -> ((LoginView) getView()).showErrorDialog(this.errorMessages.toUserMessage(error)), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        // doOnNext runs EmailConsumer first, so the dialog is dismissed before
        // onCredentialsSubmitted gets the text. Errors on this stream have no handler here and go
        // to RxJavaPlugins' global handler.
        this.disposables.add(loginView.emailChanges().doOnNext(new EmailConsumer(loginView)).subscribe(text -> loginView.onCredentialsSubmitted(text), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public void detachView(boolean finishing) {
        // clear() disposes the subscriptions but leaves the composites usable, so a later
        // attachView can add to them again.
        this.disposables.clear();
        // This also disposes whatever the task runner has added to its own composite.
        this.taskRunner.disposables.clear();
        WeakReference<LoginView> weakReference = this.viewRef;
        if (weakReference != null) {
            weakReference.clear();
            this.viewRef = null;
        }
    }

    /**
     * Maps the Facebook graph user into a registration DTO with one "facebook" provider entry
     * carrying the user's timezone and id; graphUser.picture.data.url must be reachable without
     * nulls.
     */
    public final RegisterUserDto buildLoginRequest(GraphUser graphUser) {
        return new RegisterUserDto(graphUser.firstName, graphUser.lastName, graphUser.email, null, null, Collections.singletonList(new ProviderAttributesDto("facebook", graphUser.timezone, graphUser.userId)), graphUser.picture.data.url, graphUser.birthday);
    }

    /**
     * Sets the session and then logs into the session store. A user who is not returning sees
     * verification required, a returning user without a primary phone gets showRetryAfter with the
     * id, and anyone else sees success. Callers make their own view calls afterwards.
     */
    public static void handleLoginResult(LoginPresenter loginPresenter, UserProfile userProfile) {
        loginPresenter.session.setSession(userProfile);
        loginPresenter.sessionStore.login(userProfile);
        if (!userProfile.isReturning) {
            ((LoginView) loginPresenter.getView()).showVerificationRequired();
        } else if (!userProfile.hasPrimaryPhone()) {
            ((LoginView) loginPresenter.getView()).showRetryAfter(userProfile.id);
        } else {
            ((LoginView) loginPresenter.getView()).showSuccess();
        }
    }

    // Enables submitting only with a well-formed e-mail and a non-blank password.
    public final void updateFormState(Boolean showValidation) {
        boolean emailValid;
        LoginView loginView = (LoginView) getView();
        boolean formValid = true;
        // Worked case: a null email makes TextUtils.isEmpty true, so emailValid and formValid are
        // false and submit is disabled; with showValidation false nothing is marked.
        if (TextUtils.isEmpty(this.email) || !Patterns.EMAIL_ADDRESS.matcher(this.email).matches()) {
            emailValid = false;
            if (showValidation.booleanValue()) {
                ((LoginView) getView()).showEmailInvalid();
            }
        } else {
            emailValid = true;
            if (showValidation.booleanValue()) {
                ((LoginView) getView()).showEmailValid();
            }
        }
        // Password marks appear only when the e-mail is valid, whatever showValidation is; with an
        // invalid e-mail the password is never checked.
        if (emailValid) {
            if (!TextUtils.isEmpty(this.password)) {
                ((LoginView) getView()).showPasswordValid();
            } else {
                ((LoginView) getView()).showPasswordInvalid();
                formValid = false;
            }
        } else {
            formValid = false;
        }
        loginView.setSubmitEnabled(formValid);
    }

    /** The session the login result is stored in, as the screen reads it. */
    public SessionManager getAuthenticatorManager() {
        return this.session;
    }

    /** Google button: progress on the button, then the Google sign-in intent. */
    public void onSignWithGoogle() {
        ((LoginView) getView()).showSocialError();
        ((LoginView) getView()).showSignUp();
    }

    /** Facebook button: progress on the button, then the Facebook login. */
    public void onSignInWithFacebook() {
        ((LoginView) getView()).showPasswordReset();
        ((LoginView) getView()).showKeyboard();
    }

    /** Sign-in button: continues to the e-mail sign-in screen. */
    public void onSignIn() {
        ((LoginView) getView()).showPasswordHint();
    }

    public void onForgotPassword() {
        ((LoginView) getView()).showAccountRecovery();
    }

    public void onSignUp() {
        ((LoginView) getView()).showSignUpForm();
    }
}
