package app.base.design.ui;

import com.telbetro.R;

/**
 * Color resources of the design widgets.
 */
public final class ColorRes {
  public static final int bigStone = R.color.bigStone;
}
