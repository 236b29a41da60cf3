package app.di2;

import dagger.internal.Factory;
import e1.e0;
import e1.i0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Assembles e0 from the shared gson and client. The base URL is fixed and not taken from the
 * module.
 */
public final class RetrofitProvider implements Factory {
  public final AppModule module;

  public final Provider<e.h.d.k> gsonProvider;

  public final Provider<b1.b0> okHttpClientProvider;

  public RetrofitProvider(AppModule module, Provider<e.h.d.k> gsonProvider,
      Provider<b1.b0> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    e.h.d.k gson = this.gsonProvider.get();
    b1.b0 client = this.okHttpClientProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    e1.a0 platform = e1.a0.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // A null gson from its provider fails here with the message "gson == null" rather than later
    // in the converter.
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    e1.k0.a.a gsonConverterFactory = new e1.k0.a.a(gson);
    i0.b(gsonConverterFactory, "factory == null");
    converterFactories.add(gsonConverterFactory);
    i0.b("https://api.backend.example/", "baseUrl == null");
    b1.x.a urlBuilder = new b1.x.a();
    urlBuilder.e(null, "https://api.backend.example/");
    b1.x baseUrl = urlBuilder.b();
    i0.b(baseUrl, "baseUrl == null");
    // The base URL has to end with a slash, i.e. its last path segment is empty.
    List<String> pathSegments = baseUrl.g_3;
    // Only the last element is read. An empty segment list would throw IndexOutOfBoundsException
    // here, not the IllegalArgumentException below.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    e1.j0.a.h rxCallAdapterFactory = new e1.j0.a.h(null, false);
    i0.b(rxCallAdapterFactory, "factory == null");
    callAdapterFactories.add(rxCallAdapterFactory);
    // The same client is checked twice, under two messages, because it fills both roles.
    i0.b(client, "client == null");
    i0.b(client, "factory == null");
    Executor callbackExecutor = platform.b();
    // The custom call adapter factory stays ahead of the platform ones built for callbackExecutor.
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    allCallAdapterFactories.addAll(platform.a(callbackExecutor));
    // The +1 makes room for the e1.a entry added first. With one gson converter and platform.d()
    // returning 1, the capacity is 3.
    int converterCount = converterFactories.size() + 1;
    int capacity = platform.d() + converterCount;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Converter order is e1.a, then gson, then the platform converters.
    allConverterFactories.add(new e1.a());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.c());
    // Both lists are wrapped unmodifiable, so e0 cannot add to or remove from them through these
    // references.
    List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
    List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
    e0 retrofit = new e0(client, baseUrl, unmodifiableConverterFactories,
        unmodifiableCallAdapterFactories, callbackExecutor, false);
    e.n.t.X(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
