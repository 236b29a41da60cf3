/*
 * Forwards clicks on three year options of a SalesFilterFragment to the fragment's filter view
 * model.
 */
package unnamed;

import android.view.View;

import app.di.detail.SalesFilterFragment;

/**
 * Calls toggleYear where PageTabClickListener calls toggleLength. Here too the tab index is kind
 * plus one.
 */
public final class TabSelectClickListener2 implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public TabSelectClickListener2(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // The view model is looked up through filterViewModelOf on every click rather than held in a
    // field.
    switch (kind) {
      case 0:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleYear(1);
        break;
      case 1:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleYear(2);
        break;
      case 2:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleYear(3);
        break;
      default:
        // Other kinds are accepted by the constructor but throw a NullPointerException on click.
        throw null;
    }
  }
}
