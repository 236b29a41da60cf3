package unnamed;

import android.view.View;

import app.di.detail.SalesFilterFragment;

/**
 * Calls selectTab where PageTabClickListener calls selectPageTab. Here too the tab index is kind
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
    switch (kind) {
      case 0:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).selectTab(1);
        break;
      case 1:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).selectTab(2);
        break;
      case 2:
        SalesFilterFragment.filterViewModelOf((SalesFilterFragment)owner).selectTab(3);
        break;
      default:
        throw null;
    }
  }
}
