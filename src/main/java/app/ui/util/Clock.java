package app.ui.util;

import java.util.Date;

/**
 * The current time, read in one place.
 */
public final class Clock {

  private Clock() {
  }

  public static Date now() {
    return new Date();
  }
}
