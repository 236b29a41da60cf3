/*
 * Holds one shared Comparator that orders Price objects by kind, in reverse of kind's natural
 * order.
 */
package app.search;

import java.util.Comparator;

public final class ComparatorHolder {
  public  static final Comparator<Price> byDateDescending = new Comparator<Price>() {
    @Override public int compare(Price p1, Price p2) {
      return -p1.kind.compareTo(p2.kind);
    }
  };
}
