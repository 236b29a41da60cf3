/*
 * Builds a YachtSearchTask around a SearchRepository over the provided SearchApi. The task also
 * gets RxJava's io scheduler, the Android main-thread scheduler and a fresh CompositeDisposable.
 */
package app.injection;

import com.telbetro.data.api.SearchApi;

import app.data.common.SearchRepository;
import app.data.yacht2.YachtSearchTask;
import dagger.internal.Preconditions;

public final class SearchRepositoryFactory implements dagger.internal.Factory {
  public final ConfigModule module;
  public final javax.inject.Provider<SearchApi> searchApiProvider;

  public SearchRepositoryFactory(ConfigModule module, javax.inject.Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public Object get() {
    SearchApi searchApi = searchApiProvider.get();
    // Each get() creates a new task and repository. The repository's second constructor argument
    // is passed as null.
    YachtSearchTask searchTask = new YachtSearchTask(
        io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(),
        new SearchRepository(searchApi, null)
    );
    Preconditions.checkNotNull(searchTask, "Cannot return null from a non-@Nullable @Provides method");
    return searchTask;
  }
}
