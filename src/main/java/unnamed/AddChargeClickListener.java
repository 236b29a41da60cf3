/*
 * Handles two buttons of the additional-charge screen, chosen by kind. Kind 0 opens
 * AdditionalChargeDialog through the screen's fragment manager. Kind 1 first reads the amount and
 * label fields and the currency and reservation extras from the screen's intent, then converts the
 * amount to hundredths. It passes the resulting AdditionalChargeParams to the view model's
 * interactor, and a ChargeResultPublisher bound to that view model gets the result. Any other kind
 * throws a NullPointerException when clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.ResourceIds;
import app.charters.additional.AdditionalChargeDialog;
import app.charters.additional.AdditionalChargeViewModel;
import app.charters.additional.ChargeResultPublisher;
import app.model.factory.AdditionalChargeParams;
import com.google.android.material.textfield.TextInputEditText;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen;
import app.util.ViewUtils;

public final class AddChargeClickListener implements View.OnClickListener {
  public final int kind;
  public final Object screen;

  /**
   * screen must be an AdditionalChargeScreen for both kinds; the cast happens only on click, so a
   * wrong type fails there with a ClassCastException.
   */
  public AddChargeClickListener(int kind, Object screen) {
    this.kind = kind;
    this.screen = screen;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        AdditionalChargeDialog dialog = new AdditionalChargeDialog();
        androidx.fragment.app.FragmentManager supportFragmentManager = ((AdditionalChargeScreen) screen).getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        ViewUtils.showDialog(dialog, supportFragmentManager, "additional_changes " );
        break;
      case 1:
        ((ProgressButton) ((AdditionalChargeScreen) screen)._$_findCachedViewById(ResourceIds.addChargeGta)).showProgress();
        AdditionalChargeViewModel viewModel = ((AdditionalChargeScreen) screen).getViewModel();
        // A missing current_currency extra falls back to "$", which is then both the prefix
        // stripped from the amount and the symbol that maps to USD below.
        String stringExtra = ((AdditionalChargeScreen)screen).getIntent().getStringExtra("current_currency");
        if (stringExtra == null) {
          stringExtra = "$";
        }
        AppCompatEditText chargeText = (TextInputEditText) ((AdditionalChargeScreen)screen)._$_findCachedViewById(ResourceIds.charge);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chargeText, "charge");
          String amountText = String.valueOf(chargeText.getText());
          AppCompatEditText labelText = (TextInputEditText) ((AdditionalChargeScreen)screen)._$_findCachedViewById(ResourceIds.chargeLabel);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelText, "chargeLabel");
          String description = String.valueOf(labelText.getText());
          // Without a reservation_ID extra the charge is sent for reservation 0.
          long longExtra = ((AdditionalChargeScreen) screen).getIntent().getLongExtra("reservation_ID", 0L);
            if (viewModel == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringExtra, "currency");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amountText, "amountText");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
            // Only a leading currency symbol is stripped and the rest must be a whole number: with
            // currency "€", the text "€25" gives 25 and then 2500, while "12.50" or an empty field
            // gives null and no request is sent.
            Long amount = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.removePrefix(amountText, stringExtra));
            Long l = amount != null ? amount * 100 : null;
            if (l != null) {
              long longValue = l.longValue();
              // Only the euro sign maps to EUR; every other symbol, including the "$" default, is
              // sent as USD.
              String currencyCode = kotlin.jvm.internal.Intrinsics.areEqual(stringExtra, "\u20ac") ? "EUR" : "USD";
              io.reactivex.disposables.Disposable disposable = viewModel.addAdditionalChargeInteractor.execute(new AdditionalChargeParams(longExtra, description, currencyCode, longValue)).subscribe(new ChargeResultPublisher(viewModel));
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "addAdditionalChargeInter\u2026}))\n                    }");
              // The subscription is handed to the view model through addDisposable rather than
              // kept in this listener.
              viewModel.addDisposable(disposable);
            }
        break;
      default:
        throw null;
    }
  }
}
