/*
 * Plays the app's own launch path under Robolectric. It signs a user in when the telbetro.user
 * property is set, then builds the package's launcher activity and follows each screen the current
 * one starts, up to five hops. It finally draws the last screen into a PNG at the
 * telbetro.screenshot path and prints its class name. nextStarted paces the hops: it advances the
 * main looper's clock while giving other threads real time to answer.
 */
package com.telbetro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.Gson;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BranchStandIn;
import com.telbetro.backend.ProxiedHttps;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.playservices.ShadowGooglePlayServicesUtilLight;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.auth.model.Credentials;
import app.data.mapper.SessionUserMapper;
import app.di2.AppModule;
import app.di2.GsonProvider;
import app.di2.RetrofitProvider;
import app.user.dto.RestUser;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Run by StartApp: launches the launcher activity and follows the screens it starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartRun {
    /** Branch's link server, which the splash asks for the session's link at every start. */
    @Rule
    public final ProxiedHttps branch = new ProxiedHttps(Map.of("api2.branch.io", new BranchStandIn()));

    @Test
    public void start() throws Exception {
        ShadowGooglePlayServicesUtilLight.install(RuntimeEnvironment.getApplication()); // as a device with Play services has it
        // The property holds name and password split at the first colon; the two-way split keeps
        // any later colons in the password. Left unset, the run starts signed out.
        String user = System.getProperty("telbetro.user", "");
        if (!user.isEmpty()) signIn(user.split(":", 2));
        // The intent the package manager builds for the manifest's launcher entry, as a home
        // screen would send it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        // At most five follow-on screens are built; the loop stops early at the first activity
        // that starts nothing within nextStarted's window.
        for (int hops = 0; hops < 5; hops++) {
            Intent next = nextStarted(activity);
            if (next == null) break;
            activity = launch(next);
        }
        // Runs pending main-thread work so the last screen has laid out before its size is read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at w411dp-h891dp and xhdpi, 2 px per
        // dp, that is up to 822 by 1782 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("telbetro.screenshot"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
    }

    /**
     * The screen the activity starts within 10 s: the main looper's clock runs on (the splash fades out over 800 ms)
     * while Branch and the backend answer from their own threads.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Wall-clock deadline. Each pass advances the looper's own clock by 100 ms and then sleeps
        // 50 ms of real time, so ten seconds allow roughly 66 passes and over six seconds of
        // looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        // A null ends the hop loop in start().
        return null;
    }

    /** Signs the stand-in user in through the app's Retrofit and stores the session, as a sign-in would. */
    private static void signIn(String[] login) {
        AppModule module = new AppModule();
        // The Retrofit is built by the app's own RetrofitProvider and GsonProvider rather than by
        // hand; a plain OkHttpClient supplies the client.
        Retrofit retrofit = (Retrofit) new RetrofitProvider(module, () -> (Gson) new GsonProvider(module).get(), OkHttpClient::new).get();
        // blockingGet waits for the sign-in reply, whose user is mapped into a session and stored
        // in the application's authenticatorManager.
        RestUser user = retrofit.create(TelbeTroApi.class).signIn(new Credentials(login[0], login[1])).blockingGet().user;
        ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.setSession(new SessionUserMapper().convert(user));
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        // An explicit intent names its class; otherwise the package manager resolves the activity
        // from the manifest's intent filters.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() takes each screen from creation to visible, so it can start the next screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
