/*
 * Keeps a reference to the yacht detail screen for the actions view and declares no overrides of
 * its own.
 */
package app.preferences2;

import com.telbetro.detail.YachtDetailActionsView;
import com.telbetro.detail.YachtDetailScreen;

public final class YachtDetailActionsListener implements YachtDetailActionsView.ActionListener {

  public final YachtDetailScreen screen;

  public YachtDetailActionsListener(YachtDetailScreen screen) {
    this.screen = screen;
  }
}
