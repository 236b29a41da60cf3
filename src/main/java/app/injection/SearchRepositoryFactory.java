package app.injection;

import com.telbetro.data.api.SearchApi;

import app.core.data.search.SearchRepository;
import app.data.yacht2.YachtSearchTask;
import e.n.t;

/**
 * Builds a new YachtSearchTask per get(), each with its own repository over the shared SearchApi.
 */
public final class SearchRepositoryFactory implements v0.c.c {
  public final ConfigModule module;
  public final y0.a.a<SearchApi> searchApiProvider;

  public SearchRepositoryFactory(ConfigModule module, y0.a.a<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public Object get() {
    SearchApi searchApi = searchApiProvider.get();
    YachtSearchTask searchTask = new YachtSearchTask(
        x0.d.e0.a.c,
        x0.d.y.b.a.a(),
        new x0.d.z.b(),
        new SearchRepository(searchApi, null)
    );
    t.X(searchTask, "Cannot return null from a non-@Nullable @Provides method");
    return searchTask;
  }
}
