package app.di2;

import com.telbetro.backend.BackendServer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The app's Retrofit, built the way the app builds it, pointed at the stand-in backend. */
public final class BackendApis {
    private BackendApis() {
    }

    public static <T> T create(BackendServer server, Class<T> api) {
        return create(server, api, new OkHttpClient());
    }

    public static <T> T create(BackendServer server, Class<T> api, OkHttpClient client) {
        String previous = System.getProperty("telbetro.baseUrl");
        System.setProperty("telbetro.baseUrl", server.baseUrl());
        try {
            AppModule module = new AppModule();
            Retrofit retrofit = (Retrofit) new RetrofitProvider(module,
                    () -> (com.google.gson.Gson) new GsonProvider(module).get(), () -> client).get();
            return retrofit.create(api);
        } finally {
            // A test that points the app itself at the stand-in keeps its setting.
            if (previous != null) System.setProperty("telbetro.baseUrl", previous);
            else System.clearProperty("telbetro.baseUrl");
        }
    }
}
