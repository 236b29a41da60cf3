/*
 * Supplies the splash screen's graph. It builds a GetUserTask over TelbeTroApi, filter and
 * onboarding stores on SharedPreferences, and a split repository over SplitPaymentApi. It also
 * builds a SplitPaymentPresenter that takes these together with session, network, error and update
 * helpers. Each method builds a new object per call, so any sharing depends on how the graph calls
 * them.
 */
package app.core.splash.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.data.api.SplitPaymentApi;

import app.auth2.SessionManager;
import app.data.preferences.AppPreferences;
import app.data.profile.GetUserTask;
import app.di.instance.UpdateChecker;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.search.filter.AppliedFilterStore;
import app.split.payment.SplitGuestMapper;
import app.split.payment.SplitPaymentRepository;
import app.user.dto.RestUserRepository;
import e.a.splitpayment.SplitPaymentPresenter;
import e.a.x.split.SplitRepository;

/**
 * The splash screen's bindings: the user refresh, the applied filters, the split invites and the
 * presenter that routes from them.
 */
public class SplashModule {

    /**
     * This follows the same shape as the card use case: work runs on the io scheduler, results
     * arrive on the main thread, and the task gets a CompositeDisposable of its own.
     */
    public GetUserTask provideYachtSource(TelbeTroApi api) {
        return new GetUserTask(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new RestUserRepository(api));
    }

    public AppliedFilterStore provideFilterStore(SharedPreferences preferences, Gson gson) {
        return new AppliedFilterStore(preferences, gson);
    }

    /**
     * The repository is returned as a SplitRepository, and the presenter receives it under that
     * type.
     */
    public SplitRepository provideSplitInvitesRepository(SplitPaymentApi api) {
        return new SplitPaymentRepository(api, new SplitGuestMapper());
    }

    public AppPreferences provideOnboardingStore(SharedPreferences preferences) {
        return new AppPreferences(preferences);
    }

    /**
     * The arguments are passed to the presenter in exactly the order they are declared here.
     */
    public SplitPaymentPresenter providePresenter(SessionManager authenticatorManager, NetworkChecker networkChecker,
            GetUserTask getUserTask, AppliedFilterStore filterStore, SplitRepository splitRepository,
            ErrorMessageMapper errorMessageMapper, UpdateChecker updateChecker, AppPreferences appPreferences) {
        return new SplitPaymentPresenter(authenticatorManager, networkChecker, getUserTask, filterStore, splitRepository,
                errorMessageMapper, updateChecker, appPreferences);
    }
}
