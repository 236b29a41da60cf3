/*
 * Fixed price and length ranges; each set runs contiguously from 0 with no gaps or overlaps, for
 * example 499999 followed by 500000.
 */
package app.search.filter2;

public final class PriceLengthBuckets {
  public static final Range PRICE_LOW = new Range(0, 499999);
  public static final Range PRICE_MID = new Range(500000, 999999);
  public static final Range PRICE_HIGH = new Range(1000000, 99999999);

  public static final Range LENGTH_SHORT = new Range(0, 59);
  public static final Range LENGTH_MEDIUM = new Range(60, 89);
  public static final Range LENGTH_LONG = new Range(90, 9999999);
}
