/*
 * Handles the click actions of LoginScreen, chosen by variant. Variants 0 and 5 first check the
 * presenter's authRepository connection. When connected, variant 0 shows sign-up and a social
 * error, and variant 5 shows password reset and the keyboard. When not connected, both only hide
 * the keyboard. Variant 1 submits the typed username and password. Variant 2 opens account
 * recovery with the typed username. Variant 3 opens the terms of service. Variant 4 shows the
 * password hint. The variants that go through the presenter (0, 1, 4 and 5) do nothing while it is
 * null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.ResourceIds;
import app.booking2.NameValue;
import e.a.login.LoginPresenter;
import e.a.login.LoginObserver;
import e.a.login.LoginView;
import app.mvp.presenter.BasePresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen;
import com.telbetro.help.HelpSectionScreen;
import com.telbetro.login.LoginScreen;

public final class LoginClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Must be a LoginScreen; each branch casts it when the click happens.
     */
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LoginPresenter loginPresenter = (LoginPresenter) ((LoginScreen) this.target).presenter;
                // A null presenter makes the click a no-op.
                if (loginPresenter != null) {
                    // When isConnected() is false, only hideKeyboard is called.
                    if (loginPresenter.authRepository.isConnected()) {
                        ((LoginView) loginPresenter.getView()).showSignUp();
                        ((LoginView) loginPresenter.getView()).showSocialError();
                    } else {
                        ((LoginView) loginPresenter.getView()).hideKeyboard();
                    }
                }
                return;
            }
            case 1: {
                LoginScreen loginScreen = (LoginScreen) this.target;
                LoginPresenter loginPresenter = (LoginPresenter) loginScreen.presenter;
                if (loginPresenter != null) {
                    AppCompatEditText userName = (TextInputEditText) loginScreen._$_findCachedViewById(ResourceIds.user_name);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userName, "user_name");
                    // String.valueOf turns a null Editable into the text "null", so the value
                    // passed on is never null.
                    String userNameText = String.valueOf(userName.getText());
                    AppCompatEditText password = (TextInputEditText) ((LoginScreen) this.target)._$_findCachedViewById(ResourceIds.password);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(password, "password");
                    String passwordText = String.valueOf(password.getText());
                    ((LoginView) loginPresenter.getView()).clearErrors();
                    // LoginObserver wraps the presenter to receive the outcome, and NameValue
                    // carries the username first and the password second.
                    loginPresenter.analytics.run(new LoginObserver(loginPresenter), new NameValue(userNameText, passwordText));
                }
                return;
            }
            case 2: {
                LoginScreen loginScreen = (LoginScreen) this.target;
                AppCompatEditText userName = (TextInputEditText) loginScreen._$_findCachedViewById(ResourceIds.user_name);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userName, "user_name");
                // The typed username, even when empty, is sent to the recovery screen as the
                // "email_key" extra.
                String valueOf = String.valueOf(userName.getText());
                // Throws if the target screen is null, before the Intent is built with it as
                // context.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginScreen, "context");
                Intent intent = new Intent(loginScreen, AccRecoveryEmailScreen.class);
                intent.putExtra("email_key", valueOf);
                loginScreen.startActivity(intent);
                return;
            }
            case 3:
                // Needs no presenter, so it works even while the presenter is null.
                HelpSectionScreen.Companion.openTermsOfService((LoginScreen) this.target);
                return;
            case 4: {
                BasePresenter presenter = (LoginPresenter) ((LoginScreen) this.target).presenter;
                // A null presenter makes the click a no-op.
                if (presenter != null) {
                    ((LoginView) presenter.getView()).showPasswordHint();
                }
                return;
            }
            case 5: {
                LoginPresenter loginPresenter = (LoginPresenter) ((LoginScreen) this.target).presenter;
                if (loginPresenter != null) {
                    // Same connectivity check as variant 0, with reset and keyboard calls in place
                    // of sign-up and social error.
                    if (loginPresenter.authRepository.isConnected()) {
                        ((LoginView) loginPresenter.getView()).showPasswordReset();
                        ((LoginView) loginPresenter.getView()).showKeyboard();
                    } else {
                        ((LoginView) loginPresenter.getView()).hideKeyboard();
                    }
                }
                return;
            }
            default:
                // Any variant other than 0–5 throws a NullPointerException.
                throw null;
        }
    }
}
