/*
 * Loads a page of products for a location id through the SearchRepository and maps the response to
 * a Feed with loadFeed. The session's page and page size are read when load is called; with no
 * page left, Feed.EMPTY comes back and no request is made.
 */
package app.search;

import app.data.common.SearchRepository;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ProductsByLocation extends UseCase<Feed, String> {

  public final SearchSource source;

  public ProductsByLocation(Scheduler schedulerThread, Scheduler observerThread,
      io.reactivex.disposables.CompositeDisposable disposables, SearchSource source) {
    super(schedulerThread, observerThread, disposables);
    this.source = source;
  }

  @Override public Single<Feed> load(String param) {
    // Any SearchSource other than a SearchRepository fails here with a ClassCastException.
    SearchRepository repository = (SearchRepository) source;
    Single<Feed> result;
    if (repository.session.hasPage()) {
      result = repository.api.getProductsByLocationId(param, repository.session.page,
          repository.session.pageSize).map(response -> repository.loadFeed(response));
    } else {
      // No further page to fetch: hand back the shared empty feed.
      result = Single.just(Feed.EMPTY);
    }
    return result;
  }
}
