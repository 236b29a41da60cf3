/*
 * Builds the HTTP client used for requests. The injected auth token interceptor goes in as an
 * application interceptor and a Stetho interceptor as a network interceptor, and each get()
 * returns a newly built client.
 */
package app.di2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    // Application interceptor
    builder.addInterceptor(interceptor);
    // OkHttp runs network interceptors after application ones, so Stetho sees each request as it
    // actually goes out, including anything the auth interceptor added and any redirect or retry.
    StethoInterceptor stethoInterceptor = new StethoInterceptor();
    // Network interceptor
    builder.addNetworkInterceptor(stethoInterceptor);
    okhttp3.OkHttpClient client = builder.build();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
