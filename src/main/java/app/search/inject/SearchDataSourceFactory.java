package app.search.inject;

import com.telbetro.data.TelbeTroApi;

import app.data.report.ReportTask;
import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchDataSourceFactory implements v0.c.c {
  public final SearchModule module;

  public final y0.a.a<TelbeTroApi> apiProvider;

  public SearchDataSourceFactory(SearchModule module, y0.a.a<TelbeTroApi> apiProvider) {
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
    ReportTask task = new ReportTask(
        x0.d.e0.a.c,
        x0.d.y.b.a.a(),
        new x0.d.z.b(),
        new RestUserRepository(api));
    Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    return task;
  }
}
