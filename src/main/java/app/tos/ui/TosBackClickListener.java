/*
 * Click handler that makes any view act as a back button by forwarding the click to the screen's
 * onBackPressed.
 */
package app.tos.ui;

import android.view.View;

import com.telbetro.tos.TosScreen;

public class TosBackClickListener implements View.OnClickListener {

  public final TosScreen screen;

  public TosBackClickListener(TosScreen screen) {
    this.screen = screen;
  }

  @Override public void onClick(View v) {
    this.screen.onBackPressed();
  }
}
