/*
 * Orders ranges by start, ascending, comparing directly so extreme ints never overflow.
 */
package app.search.filter2;

import java.util.Comparator;

public class FromComparator implements Comparator<Range> {

  @Override public int compare(Range item, Range item2) {
    return item.start < item2.start ? -1 : item.start == item2.start ? 0 : 1;
  }
}
