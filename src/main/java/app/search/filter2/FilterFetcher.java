/*
 * Asks the remote filter API which filters are available around a location, given the selected
 * price and length ranges and features, and maps the reply to a FilterSelection with
 * FilterStateMapper. Before the call, each list of ranges is collapsed into one from/to pair.
 */
package app.search.filter2;

import app.search.filter.FilterRemoteSource;
import app.search.filter.FilterStateMapper;
import app.usecase.UseCase;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class FilterFetcher extends UseCase<FilterSelection, FilterRequest> {

  public final FilterService filterService;

  public FilterFetcher(Scheduler schedulerThread, Scheduler observerThread,
      io.reactivex.disposables.CompositeDisposable disposables, FilterService filterService) {
    super(schedulerThread, observerThread, disposables);
    this.filterService = filterService;
  }

  @Override
  public Single<FilterSelection> load(FilterRequest param) {
    // FilterService must be a FilterRemoteSource here, or the cast throws a ClassCastException.
    FilterRemoteSource remoteSource = (FilterRemoteSource) filterService;
    List<Range> priceRanges = param.priceRanges;
    HashMap<String, Integer> prices = new HashMap<>();
    // The sentinels start inverted so the first range always replaces them; they are never sent,
    // because an empty list adds no keys.
    int maxLength = Integer.MIN_VALUE;
    int minLength = Integer.MAX_VALUE;
    int maxPrice = Integer.MIN_VALUE;
    int minPrice = Integer.MAX_VALUE;
    // The selected ranges are sent as one span from the lowest start to the highest end.
    for (Range range : priceRanges) {
      int start = range.start;
      if (start < minPrice) {
        minPrice = start;
      }
      int end = range.end;
      if (end > maxPrice) {
        maxPrice = end;
      }
    }
    // Example: PRICE_LOW and PRICE_HIGH give from 0 to 99999999, so PRICE_MID's span is covered as
    // well.
    if (!priceRanges.isEmpty()) {
      prices.put("prices[][from]", minPrice);
      prices.put("prices[][to]", maxPrice);
    }
    List<Range> lengthRanges = param.lengthRanges;
    HashMap<String, Integer> lengths = new HashMap<>();
    // Lengths follow the same rule; both lists must be non-null, since the loops dereference them.
    for (Range range : lengthRanges) {
      int start = range.start;
      if (start < minLength) {
        minLength = start;
      }
      int end = range.end;
      if (end > maxLength) {
        maxLength = end;
      }
    }
    if (!lengthRanges.isEmpty()) {
      lengths.put("lengths[][from]", minLength);
      lengths.put("lengths[][to]", maxLength);
    }
    List<String> features = param.features;
    return remoteSource.api.getAvailableFilters(param.latitude, param.longitude, param.radius,
        prices, lengths, features).map(new FilterStateMapper(remoteSource));
  }
}
