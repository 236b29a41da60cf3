package app.list;

import com.telbetro.R;

/**
 * Layout resources of the list module.
 */
public final class LayoutRes {
  public static final int paging_network_state_holder = R.layout.paging_network_state_holder;
}
