/*
 * Dagger factory that builds a new ReportTask on each get(). It passes the RxJava io and Android
 * main-thread schedulers, a fresh CompositeDisposable and a RestUserRepository wrapping the api
 * from its provider.
 */
package app.search.inject;

import com.telbetro.data.TelbeTroApi;

import app.data.report.ReportTask;
import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchDataSourceFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<TelbeTroApi> apiProvider;

  public SearchDataSourceFactory(SearchModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportTask get() {
    SearchModule module = this.module;
    TelbeTroApi api = apiProvider.get();
    if (module == null) {
      throw null;
    }
    // Each ReportTask receives its own new CompositeDisposable, not one shared with any other
    // object built here.
    ReportTask task = new ReportTask(
        io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(),
        new RestUserRepository(api));
    Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    return task;
  }
}
