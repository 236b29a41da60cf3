/*
 * Shared base for MVP activities that adds snackbar feedback, a loading mode that blocks touches
 * and back presses, and screen tracking in analytics. It also routes users whose account is
 * inactive or incomplete to confirmation screens. Those screens are started for a result, and
 * onActivityResult closes this activity when they return anything other than RESULT_OK. The
 * back-blocking flag is saved to the instance state bundle and restored when the activity is
 * recreated.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telbetro.R;
import com.telbetro.confirm.email.ConfirmEmailScreen;
import com.telbetro.confirm.phone.ConfirmPhoneScreen;

import app.auth2.SessionManager;
import app.navigation.NavigationIntentsKt;
import app.session.Session;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseMvpActivity;
import app.mvp.view.MvpView;
import app.ui.util.AvenirFonts;

/** Base for activities with snackbar helpers, a loading state and account confirmation routing. */
public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>, S> extends BaseMvpActivity<V, P, S> {

    /**
     * Must be set before routeToConfirmation runs, because its currentSession decides the route.
     */
    public SessionManager authenticator;
    public FirebaseAnalytics analytics;
    /**
     * When false, onBackPressed ignores the back key; showLoading2 clears it and hideLoading sets
     * it again.
     */
    public boolean backEnabled = true;

    /**
     * Reported to analytics as the current screen on every onResume.
     */
    public abstract String getScreenName();
    /**
     * Id of a view in this activity's layout; each snackbar helper looks it up to attach the
     * snackbar to it.
     */
    public abstract int getAnchorViewId();

    /**
     * With no session or no user, opens home and closes this screen. An inactive session opens
     * email confirmation with request code 4224. Otherwise an incomplete session opens phone
     * confirmation with 4223, and a session that is neither starts nothing.
     */
    public void routeToConfirmation() {
        Session session = authenticator.currentSession;
        if (session == null || session.user == null) {
            startActivity(NavigationIntentsKt.homeIntent());
            finish();
        } else {
            long userId = session.user.id;
            if (session.isInactive()) {
                Intent intent = new Intent(this, ConfirmEmailScreen.class);
                intent.putExtra("userId", userId);
                intent.putExtra("sign_up", false);
                startActivityForResult(intent, 4224);
            } else if (authenticator.currentSession.isIncomplete()) {
                Intent intent = new Intent(this, ConfirmPhoneScreen.class);
                intent.putExtra("allow_back_stack", true);
                intent.putExtra("userId", userId);
                intent.putExtra("sign_up", false);
                startActivityForResult(intent, 4223);
            }
        }
    }

    /**
     * Stays visible until the retry action runs or it is dismissed, and lets long messages wrap up
     * to five lines.
     */
    public void showRetrySnackbar(String message, final View.OnClickListener listener) {
        final Snackbar snackbar = Snackbar.make(findViewById(getAnchorViewId()), message, Snackbar.LENGTH_INDEFINITE);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.setAction(getString(R.string.retry_cta), listener);
        AvenirFonts.applyAvenir(getAssets(), textView);
        snackbar.show();
    }

    /**
     * Shown briefly on a red background, with the same five-line limit and font as the retry
     * snackbar but with no action.
     */
    public void showErrorSnackbar(String message) {
        final Snackbar snackbar = Snackbar.make(findViewById(getAnchorViewId()), message, Snackbar.LENGTH_SHORT);

        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setMaxLines(5);

        AvenirFonts.applyAvenir(getAssets(), snackbarText);

        snackbar.getView().setBackgroundColor(
                ResourcesCompat.getColor(getResources(), R.color.colorRed, null));
        snackbar.show();
    }

    /**
     * Sets only a green background, so the text keeps the snackbar's default font and line limit.
     */
    public void showSuccessSnackbar(String message) {
        final Snackbar snackbar = Snackbar.make(findViewById(getAnchorViewId()), message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(
                ResourcesCompat.getColor(getResources(), R.color.colorGreen, null));
        snackbar.show();
    }

    public void showLoading2() {
        // block back navigation and touches while loading
        backEnabled = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideLoading() {
        backEnabled = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code pass through untouched.
        if ((4224 == requestCode
                || 4223 == requestCode)
                && resultCode != Activity.RESULT_OK) {
            // close current activity
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so analytics is non-null by the time onResume uses it.
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the back key blocked if the activity was recreated while loading.
            backEnabled = savedInstanceState.getBoolean("back_enabled");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, getScreenName(), null /* class override */);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("back_enabled", backEnabled);
    }

}
