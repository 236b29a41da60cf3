/*
 * Handles the yes and no answers to an improvement prompt on a SuccessReservationScreen. Kind 1
 * logs Improve Yes to both ViewUtils.trackEvent and the screen's app event logger, then opens
 * SendFeedbackScreen. Kind 0 logs Improve No the same way and collapses the actionsContainer
 * bottom sheet. Both make the reservation_success_screen_continue button visible at the end, and
 * any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ResourceIds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.checkout.success.SuccessReservationScreen;
import com.telbetro.feedback.SendFeedbackScreen;
import app.util.ViewUtils;

public final class ImproveFeedbackClickListener implements View.OnClickListener {
  public final int kind;
  public final Object screen;

  public ImproveFeedbackClickListener(int kind, Object screen) {
    this.kind = kind;
    this.screen = screen;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 1:
        // The event name is built by replacing "_-_" with a space, so "Improve_-_Yes" becomes
        // "Improve Yes".
        ViewUtils.trackEvent((SuccessReservationScreen)screen, kotlin.text.StringsKt.replace("Improve_-_Yes", "_-_", " ", false));
        ((SuccessReservationScreen)screen).getAppEventLogger().logEvent(kotlin.text.StringsKt.replace("Improve_-_Yes", "_-_", " ", false));
        Context context = (SuccessReservationScreen) screen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The continue button is made visible right after this call, so it is already showing when
        // the user comes back from the feedback screen.
        context.startActivity(new Intent(context, SendFeedbackScreen.class));
        Button button = (ProgressButton) ((SuccessReservationScreen)screen)._$_findCachedViewById(ResourceIds.reservation_success_screen_continue);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "reservation_success_screen_continue");
        // 0 is View.VISIBLE.
        button.setVisibility(0);
        break;
      case 0:
        ViewUtils.trackEvent((SuccessReservationScreen)screen, kotlin.text.StringsKt.replace("Improve_-_No", "_-_", " ", false));
        ((SuccessReservationScreen)screen).getAppEventLogger().logEvent(kotlin.text.StringsKt.replace("Improve_-_No", "_-_", " ", false));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((SuccessReservationScreen)screen)._$_findCachedViewById(ResourceIds.actionsContainer));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(actionsContainer)");
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet folds down rather than hiding.
        behavior.setState(4);
        button = (ProgressButton) ((SuccessReservationScreen)screen)._$_findCachedViewById(ResourceIds.reservation_success_screen_continue);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "reservation_success_screen_continue");
        button.setVisibility(0);
        break;
      default:
        throw null;
    }
  }
}
