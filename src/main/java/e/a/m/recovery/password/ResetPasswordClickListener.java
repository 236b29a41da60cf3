/*
 * Starts the password reset when the button is clicked: it reads both fields, shows loading, and
 * runs the presenter's update task with a ProfileEdit that carries only the two passwords. A new
 * ResetPasswordSubscriber is made on each click to report the result.
 */
package e.a.m.recovery.password;

import android.view.View;
import android.widget.EditText;

import app.data.profile.ProfileEdit;

import com.telbetro.account.recovery.password.ResetPasswordScreen;

public class ResetPasswordClickListener implements View.OnClickListener {

    public final ResetPasswordScreen screen;
    public final EditText newPasswordField;
    public final EditText confirmPasswordField;

    public ResetPasswordClickListener(ResetPasswordScreen screen,
                                      EditText newPasswordField,
                                      EditText confirmPasswordField) {
        this.screen = screen;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }

    @Override
    public void onClick(View v) {
        // screen.presenter must be a ResetPasswordPresenter, or the cast throws, and its view must
        // be attached, because getView is dereferenced directly.
        ResetPasswordPresenter presenter = (ResetPasswordPresenter) screen.presenter;
        // Both texts are sent untrimmed, the same way ConfirmPasswordMatcher compared them.
        String newPassword = newPasswordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();

        presenter.getView().showLoading2();

        ResetPasswordSubscriber subscriber = new ResetPasswordSubscriber(presenter);
        presenter.useCase.run(subscriber, new ProfileEdit(null, null, null, null, null,
                        newPassword, confirmPassword));
    }
}
