package com.telbetro.payment.select;

import static app.di2.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.checkout.BookingFlow;
import com.google.gson.JsonObject;
import com.telbetro.backend.StandIn;
import com.telbetro.payment.add.AddBankAccountScreen;
import com.telbetro.payment.add.AddPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.base.ResourceIds;
import app.di2.SignedIn;

/** Settings → payment methods: the list, the add screen (Google Pay not ready), a card by hand, a bank account through Plaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSelectPaymentMethodScreenTest {
    @ClassRule
    public static final app.di2.StandIn STAND_IN = new app.di2.StandIn();

    /**
     * Counts the list's items, treating a missing list or an adapter not yet set as zero, so
     * polling can begin before the first load finishes.
     */
    private static int listed(ProfileSelectPaymentMethodScreen screen) {
        RecyclerView list = screen.findViewById(R.id.paymentMethodList);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list as settings opens it; its add button opens the add screen. */
    private static ProfileSelectPaymentMethodScreen openList() {
        // Signs Ava in on every call, so each test that opens the list does so as her.
        SignedIn.as(STAND_IN.server, "ava@example.com", "sailaway1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileSelectPaymentMethodScreen.class);
        return Robolectric.buildActivity(ProfileSelectPaymentMethodScreen.class, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be taken only
        // once; the class check fails fast if the wrong screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the remove of the list's first row and waits for the list to lose it. */
    private static void removeFirst(ProfileSelectPaymentMethodScreen screen) {
        RecyclerView list = screen.findViewById(R.id.paymentMethodList);
        // The row's view holder exists only after the list has bound and laid out its first item.
        SignedIn.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View remove = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payment_method_view_holder_remove);
        // Fails rather than tapping a button that is hidden or laid out with no width.
        assertTrue(remove.isShown() && remove.getWidth() > 0);
        int before = listed(screen);
        tap(remove);
        // Waits for exactly one row fewer than before the tap, whatever the starting count was.
        SignedIn.await(() -> listed(screen) == before - 1);
    }

    private static JsonObject user(long id) {
        // Finds a user row by id; get() throws if no row has that id.
        return StandIn.rows(STAND_IN.server, "users").stream().filter(u -> u.get("id").getAsLong() == id).findFirst().get();
    }

    @Test
    public void theRowsRemoveTakesACardOff() {
        // Ava's card (listed first) and the add row, with the bank account the Plaid test links (it runs first: JUnit
        // orders tests by their names' hashes).
        ProfileSelectPaymentMethodScreen ava = openList();
        // Uses >= rather than == because the bank account from the Plaid test adds a row.
        SignedIn.await(() -> listed(ava) >= 2);
        removeFirst(ava);
        // Ava's only card is gone, which shows the first row was the card and not the linked bank
        // account.
        assertEquals(0, user(1).getAsJsonArray("cards").size());
    }

    @Test
    public void theRowsRemoveTakesABankAccountOff() {
        SignedIn.as(STAND_IN.server, "ben@example.com", "anchors22");
        ProfileSelectPaymentMethodScreen ben = Robolectric.buildActivity(ProfileSelectPaymentMethodScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSelectPaymentMethodScreen.class)).setup().get();
        // Ben's bank account and the add row.
        SignedIn.await(() -> listed(ben) == 2);
        removeFirst(ben);
        // Ben's list holds just the bank account, so removing the first row empties his
        // bank_accounts.
        assertEquals(0, user(2).getAsJsonArray("bank_accounts").size());
    }

    @Test
    public void aBankAccountLinkedThroughPlaidIsSavedAndListed() {
        ProfileSelectPaymentMethodScreen list = openList();
        // Ava's card and the add row.
        SignedIn.await(() -> listed(list) == 2);

        tap(list.findViewById(R.id.addPaymentMethod));
        AddPaymentMethodScreen add = next(list, AddPaymentMethodScreen.class);
        tap(add.findViewById(ResourceIds.addBankAccountCta));
        AddBankAccountScreen bank = next(add, AddBankAccountScreen.class);
        // Links through the Plaid step with an account ending in 1234, the digits checked on the
        // saved row below.
        BookingFlow.linkBankAccount(bank, "1234");
        SignedIn.await(bank::isFinishing);

        JsonObject ava = StandIn.rows(STAND_IN.server, "users").stream().filter(u -> u.get("id").getAsLong() == 1).findFirst().get();
        JsonObject account = ava.getAsJsonArray("bank_accounts").get(0).getAsJsonObject();
        assertEquals("1234", account.get("last_digits").getAsString());
        assertEquals("USD", account.get("currency").getAsString());
        // The new account shows as a third row, and by then the list screen is also expected to be
        // finishing.
        SignedIn.await(() -> listed(list) == 3);
        assertTrue(list.isFinishing());
    }

    @Test
    public void withGooglePayNotReadyACardIsTypedByHandThenItsBillingAddressAsked() {
        ProfileSelectPaymentMethodScreen list = openList();
        tap(list.findViewById(R.id.addPaymentMethod));
        AddPaymentMethodScreen add = next(list, AddPaymentMethodScreen.class);
        // Google Pay is not ready, so the test waits for its entry to leave view before using the
        // card entry.
        SignedIn.await(() -> add.findViewById(ResourceIds.addGooglePayCardCta).getVisibility() != View.VISIBLE);

        tap(add.findViewById(ResourceIds.addCreditCardCta));
        NewPaymentMethodScreen card = next(add, NewPaymentMethodScreen.class);
        BookingFlow.typeCard(card, "Ava Marin", "4242 4242 4242 4242");

        // The step-two intent is read rather than opened: the number arrives with its spaces
        // stripped, the expiry month arrives as an int extra, and the card form finishes itself
        // after handing off.
        Intent stepTwo = shadowOf(card).getNextStartedActivity();
        assertEquals(NewPaymentMethodScreenStepTwo.class.getName(), stepTwo.getComponent().getClassName());
        assertEquals("4242424242424242", stepTwo.getStringExtra(NewPaymentMethodScreenStepTwo.EXTRA_CARD_NUMBER));
        assertEquals(12, stepTwo.getIntExtra(NewPaymentMethodScreenStepTwo.EXTRA_EXP_MONTH, 0));
        assertTrue(card.isFinishing());
    }
}
