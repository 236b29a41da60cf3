/*
 * Snapshot of the search options a FeedRequestBuilder holds, which YachtSearch turns into its
 * query. Scalar values are copied at construction, but features is the same list object the
 * builder holds.
 */
package app.search;

import java.util.List;

public class SearchParams {
  public final String latitude;
  public final String longitude;
  /**
   * A null in any of these four fields means YachtSearch leaves that filter out of the query.
   */
  public final Integer minPriceCents;
  public final Integer maxPriceCents;
  public final Integer minLength;
  public final Integer maxLength;
  public final String sortBy;
  public final String sortDir;
  public final List<String> features;
  public final float duration;
  public final boolean resetPage;
  public final int searchRange;

  public SearchParams(FeedRequestBuilder builder) {
    latitude = builder.latitude;
    longitude = builder.longitude;
    minPriceCents = builder.minPriceCents;
    maxPriceCents = builder.maxPriceCents;
    minLength = builder.minLength;
    maxLength = builder.maxLength;
    duration = builder.duration;
    sortBy = builder.sortBy;
    sortDir = builder.sortDir;
    features = builder.features;
    resetPage = builder.resetPage;
    searchRange = builder.searchRange;
  }
}
