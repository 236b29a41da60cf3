/*
 * Builds the redeem-credit use case and the redeem screen's presenter, which takes that use case
 * together with the error message mapper and the session manager. The module keeps no state, and
 * each call makes new objects.
 */
package app.core.credits.di;

import app.auth2.SessionManager;
import app.checkout2.RedeemCreditRepositoryImpl;
import app.credits.RedeemCredits;
import app.di2.ErrorMessageMapper;
import com.telbetro.data.api.CheckoutApi;
import e.a.redeem.RedeemCreditsPresenter;

/**
 * Provides the redeem-credit use case over CheckoutApi and the presenter of the redeem screen.
 */
public class RedeemCreditModule {

    /**
     * Each call gives the use case its own CompositeDisposable and the io and main-thread
     * schedulers, over a repository that wraps the given CheckoutApi.
     */
    public RedeemCredits provideCreditsRepository(CheckoutApi checkoutApi) {
        return new RedeemCredits(io.reactivex.schedulers.Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new RedeemCreditRepositoryImpl(checkoutApi));
    }

    public RedeemCreditsPresenter providePresenter(RedeemCredits creditsRepository,
            ErrorMessageMapper networkErrorHandler, SessionManager authenticatorManager) {
        return new RedeemCreditsPresenter(creditsRepository, networkErrorHandler, authenticatorManager);
    }
}
