package com.telbetro.profile.settings;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.onboarding.OnboardingScreen;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.di2.StandIn;

/** The settings hub as the profile drawer opens it (by class name), signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();
    private TelbeTroApi api;
    private TelbeTroApplication app;


    /**
     * Runs before each test, so every test starts with Ava signed in and holds the API client that
     * sign-in returned.
     */
    @Before
    public void signIn() {
        api = STAND_IN.signInAva();
        app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
    }

    private SettingsScreen open() {
        Intent intent = new Intent().setClassName(app, "com.telbetro.profile.settings.SettingsScreen");
        return Robolectric.buildActivity(SettingsScreen.class, intent).setup().get();
    }

    private static DialogFragment dialog(SettingsScreen screen, int button, String tag) {
        tap(screen.findViewById(button));
        // Idling the main looper lets the dialog's fragment transaction commit; without it the tag
        // lookup finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void waitForOnboarding(SettingsScreen screen) throws InterruptedException {
        // peek waits without consuming the intent, which the next line then takes and checks.
        waitFor("onboarding", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OnboardingScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheStoredSessionAndOpensOnboarding() throws Exception {
        SettingsScreen screen = open();
        tap(dialog(screen, R.id.settings_log_out_action, "SignOutTag").requireView()
                .findViewById(R.id.progressButton_sign_out_apply));

        waitForOnboarding(screen);
        // Both the in-memory flag and the stored session are checked, so a sign-out that cleared
        // only one of them would fail.
        assertFalse(app.authenticatorManager.hasSession());
        assertNull(app.authenticatorManager.sessionSource.observeSession().blockingGet());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheStandIn() throws Exception {
        SettingsScreen screen = open();
        DialogFragment confirm = dialog(screen, R.id.settings_delete_account, "DeleteAccountTag");
        ((EditText) confirm.requireView().findViewById(R.id.editText_deleteAccount_input)).setText("DELETE");
        // Pressed only after DELETE is typed into the dialog's input, the confirmation the delete
        // flow expects.
        tap(confirm.requireView().findViewById(R.id.progressButton_deleteAccount_apply));

        waitForOnboarding(screen);
        assertEquals(1, api.signIn(new Credentials("ava@example.com", "sailaway1")).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errorCount());
    }
}
