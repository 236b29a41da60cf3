package app.base.design.ui;

import com.telbetro.R;

/**
 * Layout resources of the design widgets.
 */
public final class LayoutRes {
  public static final int bullet_list_accordion = R.layout.bullet_list_accordion;

  public static final int text_accordeon = R.layout.text_accordeon;
}
