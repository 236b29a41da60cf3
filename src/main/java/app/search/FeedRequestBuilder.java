package app.search;

import java.util.Date;
import java.util.List;

/**
 * The feed search request being put together; SearchParams takes a snapshot of it. Null boxed
 * fields mean "not set". The date window is kept here but not sent.
 */
public class FeedRequestBuilder {
  public Date startDate;
  public Date endDate;
  public String latitude;
  public String longitude;
  public int searchRange;
  public boolean resetPage;
  public Integer minPriceCents;
  public Integer maxPriceCents;
  public Integer minLength;
  public Integer maxLength;
  public List<String> features;
  public float duration;
  public String sortBy;
  public String sortDir;
}
