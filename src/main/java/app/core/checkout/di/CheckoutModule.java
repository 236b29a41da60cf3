package app.core.checkout.di;

import app.auth2.SessionManager;
import app.checkout.CheckoutRepository;
import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationApi;
import app.checkout.details.ReservationTask;
import app.checkout3.CheckoutDateFormatter;
import app.checkout3.CheckoutPresenter;
import app.di2.ClientOriginAttributesDto;
import app.di2.ErrorMessageMapper;
import com.telbetro.data.api.CheckoutApi;
import e.a.logging.format.GroupingLongFormatter;
import e.a.logging.format.LongFormatter;

/**
 * Provides the checkout summary graph: the reservation source over CheckoutApi for the signed-in
 * user, the reservation task over it, the presenter and the amount formatter.
 */
public class CheckoutModule {

    public ReservationApi provideCheckoutSource(CheckoutApi checkoutApi, SessionManager authenticatorManager,
            ClientOriginAttributesDto attributesDto) {
        return new CheckoutRepository(checkoutApi, attributesDto, authenticatorManager.currentSession.user);
    }

    /**
     * A yacht available for instant booking is reserved through the instant endpoint; the flag is
     * read from the checkout state as it stands when the task is built.
     */
    public ReservationTask provideCheckoutInteractor(CheckoutDetails.CheckoutDetailsBuilder checkoutState,
            ReservationApi checkoutSource) {
        return new ReservationTask(io.reactivex.schedulers.Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), checkoutSource,
                new CheckoutDetails(checkoutState).getAvailable());
    }

    public CheckoutPresenter providePresenter(SessionManager authenticatorManager,
            CheckoutDetails.CheckoutDetailsBuilder checkoutState, ReservationTask checkoutInteractor,
            ErrorMessageMapper networkErrorHandler, CheckoutDateFormatter paymentResources) {
        return new CheckoutPresenter(authenticatorManager, checkoutState, checkoutInteractor,
                networkErrorHandler, paymentResources);
    }

    public LongFormatter providePriceFormatter() {
        return new GroupingLongFormatter();
    }
}
