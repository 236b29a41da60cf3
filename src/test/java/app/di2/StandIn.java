package app.di2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.model.Credentials;
import app.data.mapper.SessionUserMapper;

/**
 * A test class's stand-in backend (@ClassRule): started, and the app pointed at it, before the class's Application
 * builds its Retrofit; stopped after the class.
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
        TelbeTroApi api = api();
        ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.setSession(new SessionUserMapper()
                .convert(api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user));
        return api;
    }

    /** Runs the main looper in real time (RxJava works on real threads) until done, for at most 20 s. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
