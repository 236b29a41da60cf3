package com.telbetro.checkout;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.payment.CheckoutSelectPaymentScreen;
import com.telbetro.detail.YachtDetailScreen;
import com.telbetro.payment.add.AddBankAccountScreen;
import com.telbetro.payment.add.AddPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.WeakHashMap;

import app.base.ResourceIds;
import app.di2.SignedIn;

/** The booking steps as the app takes them, for the checkout tests: yacht detail → book → charter details → payment → checkout. */
public final class BookingFlow {
    private BookingFlow() {
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** The screen the given one started next, built from the intent it started it with. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves a screen built here: paused, stopped and destroyed, as when the user closes it. */
    public static void leave(Activity screen) {
        CONTROLLERS.remove(screen).pause().stop().destroy();
    }

    /** A yacht's detail as the app opens it (by slug or id); its proceed button opens the charter details. */
    public static CharterDetailsActivity charterDetails(String yacht) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YachtDetailScreen.class).putExtra("yacht_id", yacht);
        YachtDetailScreen detail = Robolectric.buildActivity(YachtDetailScreen.class, intent).setup().get();
        SignedIn.await(() -> detail.presenter.yachtDetail != null);
        tap(detail.findViewById(R.id.yacht_detail_proceed_action));
        CharterDetailsActivity charter = next(detail, CharterDetailsActivity.class);
        SignedIn.await(() -> charter.findViewById(R.id.subTotal) != null
                && ((android.widget.TextView) charter.findViewById(R.id.subTotal)).length() > 0);
        return charter;
    }

    /** Continue on the charter details: the payment step. */
    public static CheckoutSelectPaymentScreen payment(CharterDetailsActivity charter) {
        tap(charter.findViewById(R.id.continueCta));
        CheckoutSelectPaymentScreen payment = next(charter, CheckoutSelectPaymentScreen.class);
        SignedIn.await(() -> payment.findViewById(R.id.continueCta).isEnabled());
        return payment;
    }

    /** Continue on the payment step: checkout, or the identity gate. */
    public static Intent afterPayment(CheckoutSelectPaymentScreen payment) {
        tap(payment.findViewById(R.id.continueCta));
        SignedIn.await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        return shadowOf(payment).getNextStartedActivity();
    }

    /** The list's last row, "Add payment method": the add screen. */
    public static AddPaymentMethodScreen addPaymentMethod(CheckoutSelectPaymentScreen payment) {
        RecyclerView list = payment.findViewById(R.id.paymentMethodList);
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        return next(payment, AddPaymentMethodScreen.class);
    }

    /** The card form typed by hand (expiry 12/30, CVC 123) and validated. */
    public static void typeCard(NewPaymentMethodScreen card, String holder, String number) {
        ((EditText) card.findViewById(R.id.card_holder_name)).setText(holder);
        ((EditText) card.findViewById(R.id.card_number)).setText(number);
        for (char c : "1230".toCharArray()) ((EditText) card.findViewById(R.id.card_exp_date)).append(String.valueOf(c));
        ((EditText) card.findViewById(R.id.card_cvv_code)).setText("123");
        tap(card.findViewById(R.id.new_payment_validate_action));
    }

    /** The card's billing address filled in and saved. */
    public static void saveBillingAddress(NewPaymentMethodScreenStepTwo address) {
        ((EditText) address.findViewById(R.id.line1)).setText("1 Ocean Dr");
        ((EditText) address.findViewById(R.id.city)).setText("Miami");
        ((EditText) address.findViewById(R.id.zip)).setText("33139");
        ((EditText) address.findViewById(R.id.country)).setText("US");
        tap(address.findViewById(R.id.new_payment_validate_action));
    }

    /** Plaid Link hands the linked account (its last digits the given mask) back through its plaidlink:// callback. */
    public static void linkBankAccount(AddBankAccountScreen bank, String mask) {
        WebView web = bank.findViewById(ResourceIds.plaidWebView);
        SignedIn.await(() -> shadowOf(web).getWebViewClient() != null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "plaidlink://connected?institution_name=Chase&account_mask=" + mask + "&public_token=public-sandbox-1&account_id=acc-1");
    }
}
