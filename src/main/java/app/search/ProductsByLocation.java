package app.search;

import app.data.common.SearchRepository;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

/**
 * Loads one page of products for a location id given as the String param, or an empty feed once
 * paging has no more pages.
 */
public class ProductsByLocation extends UseCase<Feed, String> {

  public final SearchSource source;

  public ProductsByLocation(r schedulerThread, r observerThread,
      x0.d.z.b disposables, SearchSource source) {
    super(schedulerThread, observerThread, disposables);
    this.source = source;
  }

  @Override public s<Feed> load(String param) {
    // source must be a SearchRepository, or this cast throws ClassCastException.
    SearchRepository repository = (SearchRepository) source;
    s<Feed> result;
    if (repository.paging.canLoadMore()) {
      result = repository.api.getProductsByLocationId(param, repository.paging.page,
          repository.paging.perPage).k(response -> repository.toProductsFeed(response));
    } else {
      // No further page to fetch: hand back the shared empty feed.
      result = s.j(Feed.EMPTY);
    }
    return result;
  }
}
