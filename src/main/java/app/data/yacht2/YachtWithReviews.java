package app.data.yacht2;

import java.util.List;

/**
 * Holds a yacht together with its list of similar yachts.
 */
public class YachtWithReviews {

  public final Yacht yacht;
  public final List<SimilarYacht> reviews;

  /**
   * reviews holds the SimilarYacht list that YachtCombiner passes in.
   */
  public YachtWithReviews(Yacht yacht, String description,
                          List<SimilarYacht> reviews) {
    this.yacht = yacht;
    this.reviews = reviews;
  }

}
