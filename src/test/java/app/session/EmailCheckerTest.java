package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di2.BackendApis;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.api.AuthApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth2.AuthRepository;
import retrofit2.HttpException;

/** Sign-up step three: the live email check against the backend's email_present route. */
@RunWith(RobolectricTestRunner.class)
public class EmailCheckerTest {

    private BackendServer backend;
    private EmailChecker checker;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        AuthApi api = BackendApis.create(backend, AuthApi.class);
        checker = new EmailChecker(new AuthRepository(api));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aFreeEmailAnswersTrue() {
        assertTrue(checker.checkEmail("new.person@example.com").blockingGet());
    }

    @Test
    public void aTakenEmailArrivesAsTheHttpError() {
        Throwable error = checker.checkEmail("ava@example.com").test().errors().get(0);

        assertEquals(422, ((HttpException) error).code());
    }
}
