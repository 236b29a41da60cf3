/*
 * Activity for entering and confirming a new password for the user id it receives through start.
 * The id travels in the "user_id" extra into ResetPasswordModule, and initPresenter hands this
 * screen to the component built from it. onCreate combines the text-change streams of both fields
 * with combineLatest, so the button state is recomputed whenever either field changes. That
 * subscription is kept in a CompositeDisposable which onDestroy disposes. Loading state is
 * mirrored on the reset button, and both showSuccess and showNextStep open the home intent.
 */
package com.telbetro.account.recovery.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.R;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;

import app.base.BaseActivity;
import e.a.m.recovery.password.BothValidCombiner;
import e.a.m.recovery.password.ConfirmPasswordMatcher;
import e.a.m.recovery.password.PasswordFormState;
import e.a.m.recovery.password.PasswordNotEmptyMapper;
import e.a.m.recovery.password.ResetButtonEnabler;
import e.a.m.recovery.password.ResetPasswordClickListener;
import e.a.m.recovery.password.ResetPasswordView;
import app.core.account.recovery.password.di.ResetPasswordModule;
import app.recovery.password.ResetPasswordListener;
import app.di3.AppComponent;
import app.di3.AppGraph;
import app.mvp.view.MvpView;
import app.navigation.NavigationIntentsKt;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class ResetPasswordScreen extends BaseActivity implements ResetPasswordView {

    public ProgressButton resetButton;

    public PasswordFormState validator;

    public CompositeDisposable disposables;

    /**
     * NEW_TASK with CLEAR_TASK removes the activities already in the task, so Back from this
     * screen does not return to the earlier recovery screens.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, ResetPasswordScreen.class);
        intent.putExtra("user_id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public MvpView getView2() {
        return this;
    }

    @Override
    public Object buildInjector() {
        AppGraph appGraph = getAppComponent();
        // A missing extra falls back to 0, so a screen started other than through start builds its
        // module with user id 0.
        ResetPasswordModule module = new ResetPasswordModule(getIntent().getLongExtra("user_id", 0L));
        AppComponent appComponent = (AppComponent) appGraph;
        return appComponent.new ResetPasswordComponentImpl(module, null);
    }

    @Override
    public void showError(String error) {
        // The base class shows the error as a snackbar, and unlike the hash screen this one stays
        // open so the fields can be edited again.
        showErrorSnackbar(error);
    }

    /**
     * The cast needs buildInjector to have returned a component that implements
     * ResetPasswordListener; otherwise it throws ClassCastException.
     */
    @Override
    public void initPresenter() {
        ((ResetPasswordListener) injectorComponent).onResetPassword(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_reset_password_screen);
    }

    /**
     * The base class loading state is kept and the button's own progress indicator is added on
     * top; hideLoading undoes both in the same order.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        resetButton.showProgress();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        resetButton.hideProgress();
    }

    @Override
    public void showSuccess() {
        Intent intent = NavigationIntentsKt.homeIntent();
        startActivity(intent);
    }

    @Override
    public void showNextStep(long userId) {
        Intent intent = NavigationIntentsKt.homeIntent();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_recovery_reset_password);
        // Created before the subscription below, which is added to it at the end of onCreate.
        disposables = new CompositeDisposable();
        validator = new PasswordFormState(
                getString(R.string.validation_empty_password),
                getString(R.string.validation_password_dont_match)
        );

        final EditText password = (EditText) findViewById(R.id.password);
        TextInputLayout passwordWrapper = (TextInputLayout) findViewById(R.id.password_wrapper);
        final EditText confirmPassword = (EditText) findViewById(R.id.confirm_password);
        TextInputLayout confirmWrapper = (TextInputLayout) findViewById(R.id.confirm_password_wrapper);

        resetButton = (ProgressButton) findViewById(R.id.reset_password_acton);
        // The click listener receives both field views, not the combined validity value computed
        // below.
        resetButton.setOnClickListener(new ResetPasswordClickListener(this, password, confirmPassword));

        // combineLatest emits only once each field has emitted, and RxTextView.textChanges emits
        // the current text on subscription, so a first result arrives at once. After that, typing
        // in the password field reruns only PasswordNotEmptyMapper, and BothValidCombiner pairs
        // its result with the last confirm result.
        Observable valid = Observable.combineLatest(
                RxTextView.textChanges(password).map(new PasswordNotEmptyMapper(this, passwordWrapper)),
                RxTextView.textChanges(confirmPassword).map(new ConfirmPasswordMatcher(this, confirmWrapper)),
                new BothValidCombiner(this)
        );
        // default error, completion and subscription handlers
        disposables.add(valid.subscribe(new ResetButtonEnabler(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops text-change callbacks from reaching the mappers
        // and the button while the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public int getAnchorViewId() {
        return R.id.reset_password_main_content;
    }
}
