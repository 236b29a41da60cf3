package app.di2;

import static app.di2.StandIn.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.data.mapper.SessionUserMapper;
import app.di3.AppComponent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A test class's stand-in backend (@ClassRule): started, and the app pointed at it, before the class's Application
 * builds its Retrofit; stopped after the class. Its static steps are shared by several screens' tests.
 */
public final class StandIn extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("telbetro.baseUrl");
        server.stop();
    }

    public TelbeTroApi api() {
        return BackendApis.create(server, TelbeTroApi.class);
    }

    /** Signs the stand-in's Ava in through the app's Retrofit and stores the session, as a sign-in does. */
    public TelbeTroApi signInAva() {
        signIn(server, "ava@example.com", "sailaway1");
        return api();
    }

    /**
     * Signs the user in through the app's Retrofit and stores the session as a sign-in does; leaves telbetro.baseUrl
     * pointing at the stand-in for the Retrofit the app builds later. Returns the user's token.
     */
    public static String signIn(BackendServer server, String email, String password) {
        TelbeTroApplication application = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        app.user.dto.RestUser user = BackendApis.create(server, TelbeTroApi.class)
                .signIn(new Credentials(email, password)).blockingGet().user;
        application.authenticatorManager.setSession(new SessionUserMapper().convert(user));
        System.setProperty("telbetro.baseUrl", server.baseUrl());
        return user.getToken();
    }

    /** The app's graph, for reading the stand-in's state through the app's own APIs and database. */
    public static AppComponent graph() {
        return (AppComponent) ((TelbeTroApplication) RuntimeEnvironment.getApplication()).applicationComponent;
    }

    /** Runs the main looper in real time until done holds (the app's RxJava work runs on real threads); fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Taps the view as a user can: after scrolling it into view, only if it is shown, enabled, of non-zero size and within
     * its window.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(onScreen)) {
            throw new AssertionError(view + " can't be tapped: shown " + view.isShown() + ", enabled " + view.isEnabled() + ", "
                    + view.getWidth() + "x" + view.getHeight() + " px, on screen at " + onScreen);
        }
        view.performClick();
    }

    /** Draws the activity's window once, as a frame would: Robolectric draws none, and a drawer slides open only while drawn. */
    public static boolean drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Ava asks to book Blue Horizon in the given number of days (with the split guests' JSON, may be empty); returns the reservation. */
    public static JsonObject avaRequestsBlueHorizon(BackendServer server, int inDays, String splitGuests) throws Exception {
        String token = signIn(server, "ava@example.com", "sailaway1");
        String booking = "{\"product_id\": 102, \"date\": \"" + java.time.LocalDate.now().plusDays(inDays) + " 10:00\", \"guests\": 2,"
                + " \"payment_method_id\": 501, \"split_guests_attributes\": [" + splitGuests + "]}";
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v2/reservations").header("Token", token)
                .post(RequestBody.create(MediaType.get("application/json"), booking)).build()).execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("reservation");
    }
}
