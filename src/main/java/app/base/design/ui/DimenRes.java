package app.base.design.ui;

import com.telbetro.R;

/**
 * Dimension resources of the design widgets.
 */
public final class DimenRes {
  public static final int grid_0_5 = R.dimen.grid_0_5;
}
