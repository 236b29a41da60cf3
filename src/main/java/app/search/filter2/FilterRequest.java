/*
 * Input to FilterFetcher: a location with a radius, the price and length ranges that get collapsed
 * into single spans, and features passed through unchanged.
 */
package app.search.filter2;

import java.util.List;

public class FilterRequest {
  public final String latitude;
  public final String longitude;
  public final int radius;
  /**
   * An empty list means no filter of that kind is sent.
   */
  public final List<Range> priceRanges;
  public final List<Range> lengthRanges;
  public final List<String> features;

  public FilterRequest(String latitude, String longitude, int radius, List<Range> priceRanges,
      List<Range> lengthRanges, List<String> features) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.priceRanges = priceRanges;
    this.lengthRanges = lengthRanges;
    this.features = features;
  }
}
