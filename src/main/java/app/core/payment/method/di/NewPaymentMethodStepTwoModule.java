/*
 * Builds the card step of adding a payment method: a CardUseCase over a CardRepository that calls
 * CheckoutApi, and the step-two presenter that receives that use case together with an error
 * mapper and the session manager.
 */
package app.core.payment.method.di;

import app.auth2.SessionManager;
import app.bankaccount.CardRepository;
import app.card.CardUseCase;
import app.di2.ErrorMessageMapper;
import com.telbetro.data.api.CheckoutApi;
import app.core.payment.method.NewPaymentMethodStepTwoPresenter;

/**
 * Provides the card-saving use case over CheckoutApi and the presenter of NewPaymentMethodScreenStepTwo.
 */
public class NewPaymentMethodStepTwoModule {

    public CardUseCase providePaymentMethodRepository(CheckoutApi checkoutApi) {
        // Work is subscribed on RxJava's io scheduler and observed on the Android main thread, and
        // each call gets its own new CompositeDisposable.
        return new CardUseCase(io.reactivex.schedulers.Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new CardRepository(checkoutApi));
    }

    public NewPaymentMethodStepTwoPresenter providePresenter(CardUseCase paymentMethodRepository,
            ErrorMessageMapper networkErrorHandler, SessionManager authenticatorManager) {
        return new NewPaymentMethodStepTwoPresenter(paymentMethodRepository, networkErrorHandler, authenticatorManager);
    }
}
