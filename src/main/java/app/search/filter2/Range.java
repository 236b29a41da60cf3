/*
 * Immutable pair of int bounds; FilterFetcher treats start as the low bound and end as the high
 * one.
 */
package app.search.filter2;

public class Range {
  public final int start;
  public final int end;

  public Range(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
