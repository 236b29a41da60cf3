package app.account.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telbetro.backend.BackendServer;
import com.telbetro.data.api.AuthApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.failure.ApiErrorMapper;
import app.api.failure.ApiResult;
import app.auth2.AuthRepository;
import app.session.EmailChecker;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Sign-up step three: the live email check against the backend, as the view model reports it. */
@RunWith(RobolectricTestRunner.class)
public class EmailViewModelTest {

    private BackendServer backend;
    private EmailViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        AuthApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthApi.class);
        viewModel = (EmailViewModel) new EmailViewModelFactory(new EmailChecker(new AuthRepository(api)), new ApiErrorMapper())
                .create(EmailViewModel.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void check(String email) {
        viewModel.getEmailValidInteractor().checkEmail(email).subscribe(new ValidationResultConsumer<>(viewModel));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registeredEmailIsReportedValid() {
        check("ava@example.com");

        assertEquals(Boolean.TRUE, viewModel.isValid().getValue());
        assertNull(viewModel.getResult().getValue());
    }

    @Test
    public void emailTheServerDoesNotKnowComesBackAsItsFailureMessage() {
        check("new.person@example.com");

        assertNull(viewModel.isValid().getValue());
        assertEquals(new ApiResult.ApiFailure("Email not found"), viewModel.getResult().getValue());
    }
}
