package app.di2;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Assembles Retrofit from the shared gson and client. The base URL is not taken from the module.
 */
public final class RetrofitProvider implements Factory {
  public final AppModule module;

  public final Provider<com.google.gson.Gson> gsonProvider;

  public final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    com.google.gson.Gson gson = this.gsonProvider.get();
    okhttp3.OkHttpClient client = this.okHttpClientProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // The system property telbetro.baseUrl, when set, points the app at another server.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(System.getProperty("telbetro.baseUrl", "https://api.backend.example/"))
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
