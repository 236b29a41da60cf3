/*
 * Activity that takes the data URI it was opened with, passes it into a dependency component, and
 * then reacts only through the view callbacks that component's code drives. buildInjector wraps
 * getIntent().getData() in a ValidateHashModule and builds the nested component from the app
 * component, and initPresenter injects this screen into it. Progress toggles the bar found in
 * onCreate, an error is toasted and closes the screen, and the next step opens the password reset
 * screen with the given user id.
 */
package com.telbetro.account.recovery.hash;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telbetro.R;
import com.telbetro.account.recovery.password.ResetPasswordScreen;

import e.a.m.recovery.hash.ValidateHashView;
import e.a.m.recovery.hash.di.ValidateHashModule;
import e.a.m.recovery.hash.di.ValidateHashViewInjector;
import app.di3.AppComponent;
import app.di3.AppGraph;
import app.mvp.view.BaseMvpActivity;
import app.mvp.view.MvpView;

public class ValidateHashScreen extends BaseMvpActivity implements ValidateHashView {

    /**
     * Assigned in onCreate, so showProgress and hideProgress rely on the layout having been
     * inflated before they are called.
     */
    public ProgressBar progressBar;

    @Override
    public MvpView getView2() {
        return this;
    }

    @Override
    public Object buildInjector() {
        AppGraph appGraph = getAppComponent();
        // getData returns null when the intent carries no URI, and that value goes into the module
        // as it is.
        ValidateHashModule module = new ValidateHashModule(getIntent().getData());
        AppComponent appComponent = (AppComponent) appGraph;
        // The component is an inner class of AppComponent, so it is created on that instance,
        // which is why the graph is cast first.
        return appComponent.new ValidateHashComponentImpl(module, null);
    }

    @Override
    public void initPresenter() {
        ((ValidateHashViewInjector) injectorComponent).inject(this);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Finishing right after the toast means any error ends this step; the user does not stay
        // on this screen.
        finish();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNextStep(long userId) {
        // ResetPasswordScreen.start clears the task, so this screen is not left behind it.
        ResetPasswordScreen.start(this, userId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_hash_layout);
        progressBar = (ProgressBar) findViewById(R.id.validate_hash_pgb);
    }

}
