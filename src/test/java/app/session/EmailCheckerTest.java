/*
 * Checks EmailChecker against the StandIn backend through a real AuthApi client: a free address
 * yields true, and a taken one fails with the HTTP error itself.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di2.BackendApis;
import app.di2.StandIn;
import com.telbetro.data.api.AuthApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth2.AuthRepository;
import retrofit2.HttpException;

/** Sign-up step three: the live email check against the backend's email_present route. */
@RunWith(RobolectricTestRunner.class)
public class EmailCheckerTest {

    /**
     * This is an instance rule, so each test gets a new StandIn, and setUp reads its server.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private EmailChecker checker;

    @Before
    public void setUp() throws Exception {
        AuthApi api = BackendApis.create(standIn.server, AuthApi.class);
        checker = new EmailChecker(new AuthRepository(api));
    }

    @Test
    public void aFreeEmailAnswersTrue() {
        assertTrue(checker.checkEmail("new.person@example.com").blockingGet());
    }

    @Test
    public void aTakenEmailArrivesAsTheHttpError() {
        // test() collects the error instead of throwing it as blockingGet would; get(0) fails when
        // no error arrived.
        Throwable error = checker.checkEmail("ava@example.com").test().errors().get(0);

        assertEquals(422, ((HttpException) error).code());
    }
}
