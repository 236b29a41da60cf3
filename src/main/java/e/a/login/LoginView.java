/*
 * The screen contract the login presenter drives: Rx streams supply user input and requests, and
 * the void methods show states, dialogs, progress and field validity.
 */
package e.a.login;

import app.user.dto.RegisterUserDto;
import login.facebook.FacebookLoginHandler.GraphUser;
import app.mvp.view.MvpView;

import java.util.Set;

public interface LoginView extends MvpView {
    /**
     * Each emission is a set of sign-in method names; the presenter checks only whether the set is
     * empty and whether it contains "email".
     */
    io.reactivex.Observable<Set<String>> loginMethods();

    void showEmailVerification();

    void showPasswordHint();
    void showSocialSignIn();

    void showPasswordReset();

    void showSignUp();
    /**
     * An empty DTO closes the dialog instead of starting a sign-in.
     */
    io.reactivex.Observable<RegisterUserDto> signInRequests();
    io.reactivex.Observable<String> emailChanges();
    io.reactivex.Observable<GraphUser> socialLoginClicks();

    void showEmailValid();

    void showEmailInvalid();
    void showPasswordValid();

    void showPasswordInvalid();

    /**
     * Set from updateFormState's combined e-mail and password check.
     */
    void setSubmitEnabled(boolean enabled);

    void showVerificationRequired();

    void dismissDialog();

    void showSuccess();
    void showRemoembMe();
    void onCredentialsSubmitted(String email);
    void hideProgress();
    /**
     * Receives the profile id when a returning user lacks a primary phone or the session is
     * incomplete.
     */
    void showRetryAfter(long userId);

    void showSavedLogin(boolean hasPrimaryPhone);

    void showRememberMe(boolean hasPrimaryPhone);

    void showMessage(String message);
    void showEmptyState();

    void showAccountId(Long accountId);
    void hideKeyboard();

    void showKeyboard();

    void showErrorDialog(String message);

    void showSocialError();

    void stopLoading();

    void showNoConnectionError();

    void clearErrors();

    /** Opens account recovery for a forgotten password. */
    void showAccountRecovery();

    /** Opens the sign-up form. */
    void showSignUpForm();

    void showFacebookError(String facebookError);
}
