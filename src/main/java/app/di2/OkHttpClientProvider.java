package app.di2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call builds a new client from a fresh builder. Nothing here caches or shares it between
 * calls.
 */
public final class OkHttpClientProvider implements Factory {
  public final AppModule module;

  public final Provider<AuthTokenInterceptor> interceptorProvider;

  public OkHttpClientProvider(
      AppModule module, Provider<AuthTokenInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AuthTokenInterceptor interceptor = this.interceptorProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // The auth interceptor goes into the first list and Stetho into the second. Each list holds
    // exactly one entry.
    b1.b0.a builder = new b1.b0.a();
    // Application interceptor
    builder.c_3.add(interceptor);
    StethoInterceptor stethoInterceptor = new StethoInterceptor();
    // Network interceptor
    builder.d_4.add(stethoInterceptor);
    b1.b0 client = new b1.b0(builder);
    e.n.t.X(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
