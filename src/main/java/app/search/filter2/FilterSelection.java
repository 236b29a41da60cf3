/*
 * Result that FilterStateMapper produces for FilterFetcher: integer lists of price buckets, length
 * buckets and feature ids, plus a count, all held in final fields.
 */
package app.search.filter2;

import java.util.List;

public class FilterSelection {
  public final List<Integer> priceBuckets;
  public final List<Integer> lengthBuckets;
  public final List<Integer> featureIds;
  public final int count;

  public FilterSelection(List<Integer> priceBuckets, List<Integer> lengthBuckets,
      List<Integer> featureIds, int count) {
    this.priceBuckets = priceBuckets;
    this.lengthBuckets = lengthBuckets;
    this.featureIds = featureIds;
    this.count = count;
  }
}
