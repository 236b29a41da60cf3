/*
 * Makes a layout resource id available as a plain Java constant.
 */
package app.resources;

import com.telbetro.R;

/**
 * Layout resources definitions.
 */
public final class LayoutRes {
  public static final int bullet_item_view_holder = R.layout.bullet_item_view_holder;
}
