/*
 * Opens bank payment screens from the activity held by a PaymentMethodStateObserver: kind 0 starts
 * AddBankAccountScreen directly, while kinds 1 and 2 both open ProfileSelectPaymentMethodScreen
 * filtered to bank methods. Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.payment.di.FilterOption;
import app.splitpayment.accept.PaymentMethodStateObserver;
import com.telbetro.payment.add.AddBankAccountScreen;
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen;

public final class PaymentMethodClickListener implements View.OnClickListener {
  public final int kind;
  public final Object fragment;

  public PaymentMethodClickListener(int kind, Object fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // The observer's screen must be set before the click, or the null check on context throws.
        Activity context = ((PaymentMethodStateObserver)fragment).screen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, AddBankAccountScreen.class));
        break;
      case 1:
        ProfileSelectPaymentMethodScreen.Companion.start(((PaymentMethodStateObserver)fragment).screen, FilterOption.BankFilter.INSTANCE);
        break;
      case 2:
        ProfileSelectPaymentMethodScreen.Companion.start(((PaymentMethodStateObserver)fragment).screen, FilterOption.BankFilter.INSTANCE);
        break;
      default:
        throw null;
    }
  }
}
