/*
 * Builds NewPaymentMethodStepTwoPresenter on a CardUseCase whose CardRepository calls the StandIn
 * server's CheckoutApi, attaches a proxy view that logs each call, then calls saveCard. Work runs
 * on the io and Android main schedulers, so each test polls with SignedIn.await for the expected
 * view call before checking the server's stored cards and the signed-in session.
 */
package app.core.payment.method;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.StandIn;
import com.telbetro.data.api.CheckoutApi;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bankaccount.CardRepository;
import app.card.BillingAddress;
import app.card.Card;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import app.di2.SignedIn;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The card form's second step once Stripe has tokenized the card: the card is saved on the backend and joins the session. */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentMethodStepTwoPresenterTest {
    @ClassRule
    public static final app.di2.StandIn standIn = new app.di2.StandIn();

    /**
     * Copy-on-write, so the test thread can scan the list while view calls are still being added.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    // BasePresenter holds its view weakly.
    private NewPaymentMethodStepTwoView view;

    private NewPaymentMethodStepTwoPresenter presenter(TelbeTroApplication app) {
        CheckoutApi api = SignedIn.api(standIn.server, "ava@example.com", "sailaway1", CheckoutApi.class);
        NewPaymentMethodStepTwoPresenter presenter = new NewPaymentMethodStepTwoPresenter(new CardUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(), new CompositeDisposable(), new CardRepository(api)),
                new ErrorMessageMapper("server", "network"), app.authenticatorManager);
        // Stored in a field rather than a local so the proxy stays reachable for the whole test.
        view = (NewPaymentMethodStepTwoView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NewPaymentMethodStepTwoView.class}, (proxy, method, args) -> {
                    // Each call is logged by name, with its first argument after a colon when it
                    // has one, as in showError:message.
                    calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    return null;
                });
        presenter.attachView(view);
        return presenter;
    }

    private static Card card(String holder) {
        // Only the holder name varies between tests; the empty holder is what the backend refuses.
        return new Card(0L, holder, "4242", "manual", new BillingAddress("1 Ocean Dr", "", "Miami", "33139", "", "US"), "visa", "tok_1");
    }

    @Test
    public void aTokenizedCardIsSavedAndBecomesTheSessionsDefault() {
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        // This JsonArray is the server's own row data, so its size is read again after saving to
        // find the new card.
        JsonArray cards = StandIn.rows(standIn.server, "users").get(0).getAsJsonArray("cards");
        int before = cards.size();
        presenter(app).saveCard(card("Ava Marin"));
        SignedIn.await(() -> calls.contains("onCardSaved"));

        assertEquals(before + 1, cards.size());
        long saved = cards.get(before).getAsJsonObject().get("id").getAsLong();
        List<Card> session = app.authenticatorManager.currentSession.user.cards;
        // The id of the card the server added must also be the last card in the session and the
        // session's default payment source.
        assertEquals(saved, session.get(session.size() - 1).getId());
        assertEquals(saved, app.authenticatorManager.currentSession.user.getDefaultPaymentSource().getId());
    }

    @Test
    public void aCardTheBackendRefusesShowsItsMessage() {
        TelbeTroApplication app = SignedIn.as(standIn.server, "ava@example.com", "sailaway1");
        presenter(app).saveCard(card(""));
        SignedIn.await(() -> calls.stream().anyMatch(c -> c.startsWith("showError")));
        // The backend's validation message reaches the view unchanged as the argument of
        // showError.
        assertEquals("showError:Cardholder name can't be blank", calls.get(calls.size() - 1));
    }
}
