/*
 * Reacts to Unit events from LiveData on an AddPaymentMethodScreen: kind 0 shows the
 * google_pay_card_added message in a snackbar on the mainContent layout, and kind 1 finishes the
 * screen. The event value carries nothing and is only cast.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ResourceIds;
import com.telbetro.R;
import com.telbetro.payment.add.AddPaymentMethodScreen;
import app.util.ViewUtils;
import kotlin.Unit;

public final class PaymentMethodAddedObserver implements androidx.lifecycle.Observer {
  public final int kind;
  public final Object screen;

  public PaymentMethodAddedObserver(int kind, Object screen) {
    this.kind = kind;
    this.screen = screen;
  }

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        Unit unit = (Unit)value;
        // This uses findViewById rather than the cached lookup; a missing mainContent fails the
        // null check that follows.
        ConstraintLayout layout = (ConstraintLayout) ((AddPaymentMethodScreen) screen).findViewById(ResourceIds.mainContent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mainContent");
        String string = ((AddPaymentMethodScreen)screen).getString(R.string.google_pay_card_added);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.google_pay_card_added)");
        ViewUtils.showSnackbar(layout, string);
        break;
      case 1:
        unit = (Unit)value;
        ((AddPaymentMethodScreen)screen).finish();
        break;
      default:
        throw null;
    }
  }
}
