package app.core.payment.method.di;

import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;

/**
 * Screen subcomponent of NewPaymentMethodScreenStepTwo; AppGraph.plus(NewPaymentMethodStepTwoModule) builds it.
 */
public interface NewPaymentMethodStepTwoComponent {
    void inject(NewPaymentMethodScreenStepTwo screen);
}
