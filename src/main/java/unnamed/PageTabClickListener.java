/*
 * Forwards clicks on three length options of a SalesFilterFragment to its filter view model by
 * calling toggleLength with kind plus one, so kinds 0, 1 and 2 toggle 1, 2 and 3.
 */
package unnamed;

import android.view.View;

import app.di.detail.SalesFilterFragment;

public final class PageTabClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public PageTabClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleLength(1);
        break;
      case 1:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleLength(2);
        break;
      case 2:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).toggleLength(3);
        break;
      // Other kinds throw a NullPointerException on click.
      default:
        throw null;
    }
  }
}
