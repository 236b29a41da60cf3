package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.checkout.success.SuccessReservationScreen;
import app.base.ResourceIds;
import app.util.ViewUtils;

/**
 * Kind 0 handles the "No" answer on the success screen, and kind 1 opens the store rating.
 */
public final class ReservationSuccessClickListener implements View.OnClickListener {
  public final int kind;
  public final Object screen;

  public ReservationSuccessClickListener(int kind, Object screen) {
    this.kind = kind;
    this.screen = screen;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // The same event name goes to both ViewUtils.trackEvent and the app event logger, so
        // change both strings together.
        ViewUtils.trackEvent((SuccessReservationScreen)screen, z0.g0.f.x("Improve_-_No", "_-_", " ", false, 4), null, 2, null);
        ((SuccessReservationScreen) screen).getAppEventLogger().logEvent(z0.g0.f.x("Improve_-_No", "_-_", " ", false, 4));
        BottomSheetBehavior behavior = BottomSheetBehavior.H((ConstraintLayout) ((SuccessReservationScreen) screen)._$_findCachedViewById(ResourceIds.actionsContainer));
        z0.z.c.l.e(behavior, "BottomSheetBehavior.from(actionsContainer)");
        behavior.N(4);
        Button button = (ProgressButton) ((SuccessReservationScreen) screen)._$_findCachedViewById(ResourceIds.reservation_success_screen_continue);
        z0.z.c.l.e(button, "reservation_success_screen_continue");
        // 0 is View.VISIBLE, so the continue button appears after the "No" answer.
        button.setVisibility(0);
        break;
      case 1:
        SuccessReservationScreen.rateOnStore((SuccessReservationScreen)screen);
        break;
      default:
        throw null;
    }
  }
}
