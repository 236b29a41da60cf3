/*
 * Robolectric tests of LoginScreen, opened through loginIntent after checking that the intent
 * resolves to LoginScreen. The email, Google and Facebook buttons each start another activity for
 * a result. The tests read those intents and their request codes from the activity shadow, then
 * hand results back with receiveResult. The Facebook success test routes graph.facebook.com to a
 * GraphStandIn and uses ShadowGraphRequest. It builds Facebook's login result by reflection and
 * checks the new user in the STAND_IN backend's users table.
 */
package com.telbetro.login;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.telbetro.R;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.backend.GraphStandIn;
import com.telbetro.backend.ProxiedHttps;
import com.telbetro.backend.ShadowGraphRequest;
import com.telbetro.login.email.EmailLoginScreen;
import com.telbetro.login.update.SocialLoginUpdateScreen;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Map;

import app.di2.StandIn;
import app.navigation.NavigationIntentsKt;
import login.facebook.FacebookLoginHandler;

/** The login chooser, opened by the app's internal login link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScreenTest {
    /**
     * Shared by every test in the class; the Facebook success test reads its users table through
     * STAND_IN.server.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * JUnit creates a new test instance per test, so each test gets a fresh graph.
     */
    private final GraphStandIn graph = new GraphStandIn();
    @Rule
    public final ProxiedHttps facebook = new ProxiedHttps(Map.of("graph.facebook.com", graph));

    /**
     * Resolving first checks that the internal login link maps to LoginScreen; setClassName then
     * makes the intent explicit so Robolectric can build it.
     */
    private static LoginScreen open() {
        Intent link = NavigationIntentsKt.loginIntent();
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(LoginScreen.class.getName(), name);
        return Robolectric.buildActivity(LoginScreen.class, link.setClassName(RuntimeEnvironment.getApplication(), name))
                .setup().get();
    }

    @Test
    public void emailOpensTheEmailSignIn() {
        LoginScreen screen = open();
        ((TextView) screen.findViewById(R.id.user_name)).setText("ava@example.com");
        ((TextView) screen.findViewById(R.id.password)).setText("sailaway1");
        // The credentials are typed first, but the tap only starts EmailLoginScreen for a result;
        // no sign-in happens on this screen.
        tap(screen.findViewById(R.id.sign_in));
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EmailLoginScreen.class.getName(), next.intent.getComponent().getClassName());
        // 342 is the request code the chooser uses for the e-mail sign-in.
        assertEquals(342, next.requestCode);
    }

    @Test
    public void aCancelledGoogleSignInStopsTheButtonsProgress() {
        LoginScreen screen = open();
        ProgressButton google = screen.findViewById(R.id.sign_in_google);
        tap(google);
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        // 341 is the request code for the Google sign-in.
        assertEquals(341, signIn.requestCode);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.intent.getComponent().getClassName());
        // While a sign-in is in progress the button shows a single space instead of its label.
        assertEquals(" ", google.getText().toString());

        // The cancellation reaches the app as a Status with SIGN_IN_CANCELLED under the
        // googleSignInStatus extra.
        Intent answer = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, answer);
        // Idling the main looper runs the work posted by the result, so the button's text is read
        // after it has been reset.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Google", google.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCancelledFacebookLoginStopsTheButtonsProgress() {
        LoginScreen screen = open();
        ProgressButton facebook = screen.findViewById(R.id.sign_in_facebook);
        tap(facebook);
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        assertEquals(" ", facebook.getText().toString());

        // A cancelled Facebook login is delivered with RESULT_CANCELED and no data.
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Facebook", facebook.getText().toString());
    }

    @Test
    @Config(shadows = ShadowGraphRequest.class)
    public void aFacebookLoginSignsANewUserUpAndOpensTheSocialLoginCompletion() throws Exception {
        LoginScreen screen = open();
        tap(screen.findViewById(R.id.sign_in_facebook));
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();

        // Facebook's login screen signs the account in and returns its token for the request it was started with.
        JsonObject account = graph.logIn("noah@example.com", "Noah", "Reyes");
        // The result must answer the request Facebook's screen was started with, so that request
        // is read from the start intent's bundle.
        Parcelable request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token is built from the account's access_token and user_id, the SDK's application id
        // and the handler's READ_PERMISSIONS.
        AccessToken token = new AccessToken(account.get("access_token").getAsString(), FacebookSdk.getApplicationId(),
                account.get("user_id").getAsString(), FacebookLoginHandler.READ_PERMISSIONS, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is reached by reflection and made accessible before it is invoked.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // The result is returned under the LoginFragment result key that the Facebook SDK reads.
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));

        // Sign-up runs asynchronously after the token arrives, so the test polls for the next
        // started activity.
        waitFor("the social-login completion", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult update = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SocialLoginUpdateScreen.class.getName(), update.intent.getComponent().getClassName());
        // The users table is read from the backend to find the row with Noah's e-mail; get throws
        // if no such row exists.
        JsonObject noah = com.telbetro.backend.StandIn.rows(STAND_IN.server, "users").stream()
                .filter(u -> u.get("email").getAsString().equals("noah@example.com")).findFirst().get();
        assertEquals("Reyes", noah.get("last_name").getAsString());
        // The first provider entry's uid must equal the Facebook user_id the graph handed out.
        assertEquals(account.get("user_id").getAsString(),
                noah.getAsJsonArray("providers").get(0).getAsJsonObject().get("uid").getAsString());
    }
}
