/*
 * Fetches a page of yachts matching SearchParams through the SearchRepository behind the
 * SearchSource, and maps the response to a list with mapProducts. load builds a query map from the
 * options that are set, adds paging values from the repository's session, and passes features
 * separately. load runs when it is called, before run applies any scheduler, so the page reset,
 * the page check and the query building all happen on the caller's thread.
 */
package app.search;

import app.data.common.ProductListResponse;
import app.data.common.SearchRepository;
import app.paging2.PagingException;
import app.usecase.UseCase;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class YachtSearch extends UseCase<List<Yacht>, SearchParams> {

  public final SearchSource source;

  public YachtSearch(Scheduler schedulerThread, Scheduler observerThread,
      io.reactivex.disposables.CompositeDisposable disposables, SearchSource source) {
    super(schedulerThread, observerThread, disposables);
    this.source = source;
  }

  @Override public Single<List<Yacht>> load(SearchParams param) {
    SearchRepository repository = (SearchRepository) source;
    // A fresh search restarts at page 1; this changes the repository's session, which later calls
    // then read.
    if (param.resetPage) {
      repository.session.page = 1;
    }
    Single<List<Yacht>> result;
    if (repository.session.hasPage()) {
      // Options that are null are left out, so params with only latitude 1.0 set and a duration of
      // 0 yield just latitude, search_range, page and per_page.
      HashMap<String, String> query = new HashMap<>();
      String latitude = param.latitude;
      if (latitude != null) {
        query.put("latitude", latitude);
      }
      String longitude = param.longitude;
      if (longitude != null) {
        query.put("longitude", longitude);
      }
      Integer minPriceCents = param.minPriceCents;
      if (minPriceCents != null) {
        query.put("min_price_cents", String.valueOf(minPriceCents));
      }
      Integer maxPriceCents = param.maxPriceCents;
      if (maxPriceCents != null) {
        query.put("max_price_cents", String.valueOf(maxPriceCents));
      }
      Integer minLength = param.minLength;
      if (minLength != null) {
        query.put("min_length", String.valueOf(minLength));
      }
      Integer maxLength = param.maxLength;
      if (maxLength != null) {
        query.put("max_length", String.valueOf(maxLength));
      }
      String sortBy = param.sortBy;
      if (sortBy != null) {
        query.put("sort_by", sortBy);
      }
      String sortDir = param.sortDir;
      if (sortDir != null) {
        query.put("sort_dir", sortDir);
      }
      List<String> features = param.features;
      float duration = param.duration;
      // A zero or negative duration is left out, unlike search_range, which is always sent, even
      // when it is 0.
      if (duration > 0.0F) {
        query.put("duration", String.valueOf(duration));
      }
      query.put("search_range", String.valueOf(param.searchRange));
      query.put("page", String.valueOf(repository.session.page));
      query.put("per_page", String.valueOf(repository.session.pageSize));
      result = repository.api.getYachts(query, features)
          .map(response -> repository.mapProducts((ProductListResponse) response));
    } else {
      // No further page to fetch: fail with a paging error.
      Callable<PagingException> errorSupplier = PagingException::new;
      io.reactivex.internal.functions.ObjectHelper.requireNonNull(errorSupplier, "errorSupplier is null");
      result = new io.reactivex.internal.operators.single.SingleError<>(errorSupplier);
    }
    return result;
  }

}
