/*
 * Runs the card form presenter's onValidate against a proxy view that records every call it
 * receives. A valid form ends with openBillingAddress carrying the trimmed name, the number, the
 * month, the four-digit year and the code. An invalid form leaves only the four error flags.
 */
package app.payment.method;

import static org.junit.Assert.assertEquals;

import com.telbetro.application.TelbeTroApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The card form's checks before the billing address step. */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentMethodPresenterTest {

    /** The view calls the form's check makes, as "name:args". */
    private static List<String> validate(String holder, String number, String expiry, String cvc) {
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        // Trampoline schedulers make any work the use case schedules run on the calling thread, so
        // the recorded calls are complete when onValidate returns.
        NewPaymentMethodPresenter presenter = new NewPaymentMethodPresenter(
                new CardUseCase(Schedulers.trampoline(), Schedulers.trampoline(), new CompositeDisposable(), null),
                new ErrorMessageMapper("server", "network"), app.authenticatorManager);
        List<String> calls = new ArrayList<>();
        // The proxy answers every view method with null after recording its name and arguments.
        presenter.attachView((NewPaymentMethodView) Proxy.newProxyInstance(NewPaymentMethodView.class.getClassLoader(),
                new Class<?>[] {NewPaymentMethodView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + Arrays.toString(args));
                    return null;
                }));
        presenter.onValidate(holder, number, expiry, cvc);
        return calls;
    }

    @Test
    public void aTwoDigitYearIsInThisCenturyAndAValidCardMovesOn() {
        List<String> calls = validate(" Ava Marin ", "4242424242424242", "07/29", "123");
        // Traced: " Ava Marin " is trimmed, and "07/29" gives month 7 and year 29 + 2000 = 2029.
        assertEquals("openBillingAddress:[Ava Marin, 4242424242424242, 7, 2029, 123]", calls.get(calls.size() - 1));
    }

    @Test
    public void aMonthOutOfRangeIsAnExpiryErrorAndTheCardStays() {
        List<String> calls = validate("Ava Marin", "4242424242424242", "13/29", "123");
        // Month 13 sets only the expiry error, in the order holder, number, expiry, code, and no
        // billing step follows.
        assertEquals(Arrays.asList("showCardHolderNameError:[false]", "showCardNumberError:[false]",
                "showExpDateError:[true]", "showCvcError:[false]"), calls);
    }
}
