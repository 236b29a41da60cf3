/*
 * Checks that RetrofitProvider's Retrofit uses the default backend address until the
 * telbetro.baseUrl system property names another one.
 */
package app.di2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;

public class RetrofitProviderTest {

    private static Retrofit build() {
        AppModule module = new AppModule();
        return (Retrofit) new RetrofitProvider(module, () -> (com.google.gson.Gson) new GsonProvider(module).get(),
                () -> new okhttp3.OkHttpClient()).get();
    }

    @After
    public void clear() {
        // System properties outlive a test, so the setting is cleared to keep it from reaching
        // later tests.
        System.clearProperty("telbetro.baseUrl");
    }

    @Test
    public void baseUrlIsTheBackendUnlessTheSettingPointsElsewhere() {
        assertEquals("https://api.backend.example/", build().baseUrl().toString());

        System.setProperty("telbetro.baseUrl", "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", build().baseUrl().toString());
    }
}
