package app.di2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;


/** Signs a stand-in user into this test's Application, as a sign-in does, and waits on the app's real-thread work. */
public final class SignedIn {
    private SignedIn() {
    }

    public static TelbeTroApplication as(BackendServer server, String email, String password) {
        StandIn.signIn(server, email, password);
        return (TelbeTroApplication) RuntimeEnvironment.getApplication();
    }

    /** One of the app's Retrofit interfaces on the stand-in, calling as the given user (its "Token" header). */
    public static <T> T api(BackendServer server, String email, String password, Class<T> api) {
        String token = BackendApis.create(server, TelbeTroApi.class)
                .signIn(new app.auth.model.Credentials(email, password)).blockingGet().user.getToken();
        T client = BackendApis.create(server, api, new okhttp3.OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Token", token).build())).build());
        System.setProperty("telbetro.baseUrl", server.baseUrl());
        return client;
    }

    /** Runs the main looper until the condition holds (the app's RxJava work runs on real threads). */
    public static void await(BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            StandIn.waitFor("the condition", condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        return find(activity.getWindow().getDecorView(), com.telbetro.R.id.snackbar_text);
    }

    /**
     * The user picks the app packageName (installed) in the share chooser the screen started: Android sends the
     * chooser's callback with the chosen component filled in. Returns the broadcast the app's receiver got.
     */
    public static Intent pickShareTarget(Intent chooser, String packageName) throws IntentSender.SendIntentException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo target = new PackageInfo();
        target.packageName = packageName;
        target.applicationInfo = new ApplicationInfo();
        target.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(target);
        IntentSender callback = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER); // where Android 15 puts it
        callback.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName(packageName, packageName + ".Share")), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    private static String find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = find(((ViewGroup) view).getChildAt(i), id);
                if (s != null) return s;
            }
        }
        return null;
    }
}
