/*
 * Drives the recovery-email presenter against the server that the StandIn rule holds. BackendApis
 * builds the TelbeTroApi for that server, and the use case runs on trampoline schedulers, so each
 * test can assert straight after run. The anonymous view appends every callback to shown as a
 * label, so each test compares the whole ordered sequence of calls.
 */
package e.a.m.recovery.email;

import static org.junit.Assert.assertEquals;

import app.di2.BackendApis;
import app.di2.StandIn;
import com.telbetro.data.TelbeTroApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.di2.ErrorMessageMapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** Account recovery, step 1: the recovery email is requested from the backend. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryEmailPresenterTest {

    /**
     * The rule sits on an instance field, so JUnit gives every test its own StandIn.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private RecoveryEmailPresenter presenter;
    private final List<String> shown = new ArrayList<>();
    // The presenter holds its view weakly; the test holds it, as the screen does.
    private RecoveryEmailView view;

    @Before
    public void setUp() throws Exception {
        TelbeTroApi api = BackendApis.create(standIn.server, TelbeTroApi.class);
        RecoveryEmailUseCase useCase = new RecoveryEmailUseCase(Schedulers.trampoline(),
                Schedulers.trampoline(), new CompositeDisposable(), api);
        // These are the two fallback texts; both tests expect the server's own wording, not either
        // of these.
        presenter = new RecoveryEmailPresenter(useCase, new ErrorMessageMapper("Server error", "No connection"));
        view = new RecoveryEmailView() {
            @Override public void showSuccessMessage(String message) { shown.add("ok: " + message); }
            @Override public void showErrorMessage(String message) { shown.add("error: " + message); }
            @Override public void showLoading() { shown.add("loading"); }
            @Override public void hideLoading() { shown.add("hidden"); }
        };
        presenter.attachView(view);
    }

    @Test
    public void knownEmailShowsTheServersConfirmation() {
        presenter.getSendRecoveryEmailUseCase().run(new SendRecoveryEmailObserver(presenter), "ava@example.com");

        // Exactly two callbacks: the loading is hidden, then the server's confirmation is shown
        // word for word.
        assertEquals(List.of("hidden", "ok: Password recovery instructions were sent to ava@example.com"), shown);
    }

    @Test
    public void unknownEmailShowsTheServersReason() {
        presenter.getSendRecoveryEmailUseCase().run(new SendRecoveryEmailObserver(presenter), "nobody@example.com");

        assertEquals(List.of("hidden", "error: No account found for nobody@example.com"), shown);
    }

    @Test
    public void resultAfterDetachReachesNoView() {
        presenter.detachView(true);

        presenter.getSendRecoveryEmailUseCase().run(new SendRecoveryEmailObserver(presenter), "ava@example.com");

        // Neither the hide nor the message reaches a view after detachView(true).
        assertEquals(List.of(), shown);
    }
}
