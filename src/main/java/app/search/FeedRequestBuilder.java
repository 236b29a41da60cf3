package app.search;

import java.util.Date;
import java.util.List;

/**
 * Mutable search fields filled by FeedQuery and copied by SearchParams. Null boxed fields mean
 * "not set"; a duration of zero or less is unset too.
 */
public class FeedRequestBuilder {
  public Date startDate;
  public Date endDate;
  public String latitude;
  public String longitude;
  public Integer minPriceCents;
  public Integer maxPriceCents;
  public Integer minLength;
  public Integer maxLength;
  public String sortBy;
  public String sortDir;
  public List<String> features;
  public float duration;
  public boolean resetPage;
  public int searchRange;
}
