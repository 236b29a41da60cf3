package app.data.yacht2;

import java.util.List;

/**
 * Combines a yacht with its list of similar yachts.
 */
public class YachtCombiner implements io.reactivex.functions.BiFunction {

  public YachtCombiner(YachtSearchTask task) {
  }

  /**
   * first must be a Yacht and second a List, or the casts throw. The description argument is
   * always null.
   */
  @Override
  public Object apply(Object first, Object second) throws Exception {
    Yacht yacht = (Yacht) first;
    List yachtAuto = (List) second;
    return new YachtWithReviews(yacht, null, yachtAuto);
  }

}
