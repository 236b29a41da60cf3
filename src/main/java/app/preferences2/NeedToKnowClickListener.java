/*
 * Makes any clicked view act as the need-to-know screen's back action by forwarding to
 * onBackPressed.
 */
package app.preferences2;

import android.view.View;

import com.telbetro.detail.NeedToKnowScreen;

public class NeedToKnowClickListener implements View.OnClickListener {

  public final NeedToKnowScreen screen;

  public NeedToKnowClickListener(NeedToKnowScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(View view) {
    screen.onBackPressed();
  }
}
