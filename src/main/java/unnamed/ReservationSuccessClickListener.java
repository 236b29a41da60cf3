/*
 * Handles two actions on a SuccessReservationScreen. Kind 0 records the Improve No choice,
 * collapses the actions bottom sheet and shows the continue button, the same as kind 0 of
 * ImproveFeedbackClickListener. Kind 1 hands off to the screen's rateOnStore.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.checkout.success.SuccessReservationScreen;
import app.base.ResourceIds;
import app.util.ViewUtils;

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
        // Replacing "_-_" with a space turns "Improve_-_No" into "Improve No", and that same name
        // goes to both ViewUtils.trackEvent and the app event logger.
        ViewUtils.trackEvent((SuccessReservationScreen)screen, kotlin.text.StringsKt.replace("Improve_-_No", "_-_", " ", false));
        ((SuccessReservationScreen) screen).getAppEventLogger().logEvent(kotlin.text.StringsKt.replace("Improve_-_No", "_-_", " ", false));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((SuccessReservationScreen) screen)._$_findCachedViewById(ResourceIds.actionsContainer));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(actionsContainer)");
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED.
        behavior.setState(4);
        Button button = (ProgressButton) ((SuccessReservationScreen) screen)._$_findCachedViewById(ResourceIds.reservation_success_screen_continue);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "reservation_success_screen_continue");
        // Visibility 0 is View.VISIBLE.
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
