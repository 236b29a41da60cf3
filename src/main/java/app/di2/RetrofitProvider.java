package app.di2;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Assembles Retrofit from the shared gson and client. The base URL is fixed and not taken from the
 * module.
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
    retrofit2.Platform platform = retrofit2.Platform.PLATFORM;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // A null gson from its provider fails here with the message "gson == null" rather than later
    // in the converter.
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = new retrofit2.converter.gson.GsonConverterFactory(gson);
    Objects.requireNonNull(gsonConverterFactory, "factory == null");
    converterFactories.add(gsonConverterFactory);
    Objects.requireNonNull("https://api.backend.example/", "baseUrl == null");
    okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
    urlBuilder.parse(null, "https://api.backend.example/");
    okhttp3.HttpUrl baseUrl = urlBuilder.build();
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    // The base URL has to end with a slash, i.e. its last path segment is empty.
    List<String> pathSegments = baseUrl.pathSegments;
    // Only the last element is read. An empty segment list would throw IndexOutOfBoundsException
    // here, not the IllegalArgumentException below.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxCallAdapterFactory = new retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory(null, false);
    Objects.requireNonNull(rxCallAdapterFactory, "factory == null");
    callAdapterFactories.add(rxCallAdapterFactory);
    // The same client is checked twice, under two messages, because it fills both roles.
    Objects.requireNonNull(client, "client == null");
    Objects.requireNonNull(client, "factory == null");
    Executor callbackExecutor = platform.defaultCallbackExecutor();
    // The custom call adapter factory stays ahead of the platform ones built for callbackExecutor.
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    allCallAdapterFactories.addAll(platform.defaultCallAdapterFactories(callbackExecutor));
    // The +1 makes room for the retrofit2.BuiltInConverters entry added first. With one gson converter and platform.defaultConverterFactoriesSize()
    // returning 1, the capacity is 3.
    int converterCount = converterFactories.size() + 1;
    int capacity = platform.defaultConverterFactoriesSize() + converterCount;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Converter order is retrofit2.BuiltInConverters, then gson, then the platform converters.
    allConverterFactories.add(new retrofit2.BuiltInConverters());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.defaultConverterFactories());
    // Both lists are wrapped unmodifiable, so Retrofit cannot add to or remove from them through these
    // references.
    List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
    List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
    Retrofit retrofit = new Retrofit(client, baseUrl, unmodifiableConverterFactories,
        unmodifiableCallAdapterFactories, callbackExecutor, false);
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
