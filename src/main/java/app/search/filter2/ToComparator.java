/*
 * Orders ranges by end, ascending, comparing directly rather than subtracting.
 */
package app.search.filter2;

import java.util.Comparator;

public class ToComparator implements Comparator<Range> {

  @Override public int compare(Range item, Range item2) {
    return item.end < item2.end ? -1 : item.end == item2.end ? 0 : 1;
  }
}
