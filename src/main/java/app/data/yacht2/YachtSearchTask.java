package app.data.yacht2;

import app.data.common.SearchRepository;
import app.search.SearchSource;
import app.usecase.UseCase;

import x0.d.c0.e.e.q;
import x0.d.m;
import x0.d.r;
import x0.d.s;

/**
 * Loads a yacht and its similar yachts, combined into one result.
 */
public class YachtSearchTask extends UseCase {

  public final SearchSource service;

  public YachtSearchTask(r subscribeOn, r observeOn,
                         x0.d.z.b compositeDisposable,
                         SearchSource service) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.service = service;

  }

  @Override
  public s load(Object data) {
    // Data must be the yacht id String. service must be a SearchRepository, or the casts throw
    // ClassCastException.
    String yachtId = (String) data;
    m details = ((SearchRepository) service).api
        .getYacht(yachtId)
        .k(SearchRepository::unwrapResult)
        .q();
    m similar = ((SearchRepository) service).api
            .getSimilarYachts(yachtId)
            .k(((SearchRepository) service)::listItems)
            .q();
    // YachtCombiner receives the details result first and the similar-yacht list second.
    m joined = m.g(details, similar, new YachtCombiner(this));
    return new q(joined, null);
  }
}
