package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telbetro.backend.BackendServer;
import com.telbetro.data.api.AuthApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth2.AuthRepository;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Sign-up step three: the live email check against the backend's email_present route. */
@RunWith(RobolectricTestRunner.class)
public class EmailCheckerTest {

    private BackendServer backend;
    private EmailChecker checker;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        AuthApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthApi.class);
        checker = new EmailChecker(new AuthRepository(api));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRegisteredEmailAnswersTrue() {
        assertTrue(checker.checkEmail("ava@example.com").blockingGet());
    }

    @Test
    public void anEmailTheServerDoesNotKnowArrivesAsTheHttpError() {
        Throwable error = checker.checkEmail("new.person@example.com").test().errors().get(0);

        assertEquals(404, ((HttpException) error).code());
    }
}
