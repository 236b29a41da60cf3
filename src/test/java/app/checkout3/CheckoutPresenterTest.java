/*
 * Drives CheckoutPresenter for users signed in on the StandIn server and checks which CheckoutView
 * calls it makes for a given CheckoutDuration. The attach helper builds the presenter around a
 * fresh CheckoutDetailsBuilder and returns every view call in order. Each test then looks for
 * method names in that list.
 */
package app.checkout3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telbetro.application.TelbeTroApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.details.CheckoutDetails;
import app.checkout.details.CheckoutDuration;
import app.checkout.details.ReservationTask;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import app.di2.ErrorMessageMapper;
import app.di2.SignedIn;
import app.di2.StandIn;

/** What checkout lets a user pay with: multi-day charters need a bank account; members pay no member code. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPresenterTest {
    /**
     * As a class rule, one StandIn server is shared by all tests in the class.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /** Attaches a checkout for the signed-in user and returns the view calls it made ("name" or "name:arg"). */
    private static List<String> attach(String email, String password, CheckoutDuration duration) {
        TelbeTroApplication app = SignedIn.as(STAND_IN.server, email, password);
        CheckoutDetails.CheckoutDetailsBuilder builder = new CheckoutDetails.CheckoutDetailsBuilder();
        builder.setDuration(duration);
        // Both schedulers are trampoline, so reservation work runs inline on the test thread; that
        // is why attach can return the calls list right after attachView without waiting.
        CheckoutPresenter presenter = new CheckoutPresenter(app.authenticatorManager, builder,
                new ReservationTask(Schedulers.trampoline(), Schedulers.trampoline(), new CompositeDisposable(), null, false),
                new ErrorMessageMapper("server", "network"), new CheckoutDateFormatter(RuntimeEnvironment.getApplication()));
        List<String> calls = new ArrayList<>();
        // The proxy implements CheckoutView and logs each call by method name, adding the boolean
        // for setPayable, then returns null, so any view method it answers must be void or return
        // a reference type.
        CheckoutView view = (CheckoutView) Proxy.newProxyInstance(CheckoutView.class.getClassLoader(), new Class<?>[] {CheckoutView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName().equals("setPayable") ? "setPayable:" + args[0] : method.getName());
                    return null;
                });
        presenter.attachView(view);
        return calls;
    }

    @Test
    public void aMultiDayCharterPaidByCardAsksForABankAccountAndKeepsReserveOff() {
        // Ava has a default card and no bank account.
        List<String> calls = attach("ava@example.com", "sailaway1", CheckoutDuration.InclusiveDuration.INSTANCE);
        // With the inclusive duration and no bank account, the presenter asks for a payment source
        // and never reaches showPaymentMethod.
        assertTrue(calls.contains("showNoCard"));
        assertTrue(calls.contains("showLoading"));
        assertFalse(calls.contains("showPaymentMethod"));
    }

    @Test
    public void aMultiDayCharterWithADefaultBankAccountCanBeReserved() {
        List<String> calls = attach("ben@example.com", "anchors22", CheckoutDuration.InclusiveDuration.INSTANCE);
        assertTrue(calls.contains("showPaymentDetails"));
        assertTrue(calls.contains("showPaymentMethod"));
    }

    @Test
    public void aDayCharterIsPaidWithTheDefaultCard() {
        List<String> calls = attach("ava@example.com", "sailaway1", CheckoutDuration.StandardDuration.INSTANCE);
        assertTrue(calls.contains("showReservationDetails"));
        assertTrue(calls.contains("showPaymentMethod"));
        assertTrue(calls.contains("setPayable:true"));
    }

    @Test
    public void aMemberCannotPayAMemberCode() {
        List<String> calls = attach("eve@example.com", "daysail55", CheckoutDuration.StandardDuration.INSTANCE);
        // Only the last recorded call is checked, so the final setPayable decides the result; an
        // earlier setPayable:true would not fail this test.
        assertEquals("setPayable:false", calls.get(calls.size() - 1));
    }
}
