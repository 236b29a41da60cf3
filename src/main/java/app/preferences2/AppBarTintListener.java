/*
 * Recolors the toolbar's navigation icon and the detail screen's share and favorite menu icons as
 * the app bar scrolls. At offset 0, where the bar is fully expanded, they turn white, and at any
 * other offset they turn dark gray. The menu items are read from the screen on every callback, and
 * any item that is still null is skipped.
 */
package app.preferences2;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.telbetro.R;
import com.telbetro.detail.YachtDetailScreen;

import androidx.core.content.res.ResourcesCompat;

public final class AppBarTintListener implements AppBarLayout.OnOffsetChangedListener {
  public final Toolbar toolbar;
  public final YachtDetailScreen screen;

  public AppBarTintListener(YachtDetailScreen screen, Toolbar toolbar) {
    this.screen = screen;
    this.toolbar = toolbar;
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    final int color;
    // The color is resolved against the screen's theme each time, so both branches follow the
    // current theme's values.
    if (offset == 0) {
      color = ResourcesCompat.getColor(screen.getResources(), R.color.white, screen.getTheme());
      Drawable up = toolbar.getNavigationIcon();
      // Without a navigation icon the method returns before touching the menu icons, so they keep
      // whatever tint they had.
      if (up == null) {
        return;
      }
      up.setTint(color);
      if (screen.shareMenuItem != null) {
        screen.shareMenuItem.getIcon().setTint(color);
      }
      if (screen.favoriteMenuItem != null) {
        screen.favoriteMenuItem.getIcon()
            .setTint(color);
      }
    } else {
      color = ResourcesCompat.getColor(screen.getResources(), R.color.colorGrayDark, screen.getTheme());
      if (toolbar.getNavigationIcon() == null) {
        return;
      }
      toolbar.getNavigationIcon().setTint(color);
      if (screen.shareMenuItem != null) {
        screen.shareMenuItem.getIcon().setTint(color);
      }
      if (screen.favoriteMenuItem != null) {
        screen.favoriteMenuItem.getIcon()
            .setTint(color);
      }
    }
  }
}
