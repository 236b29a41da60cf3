package app.core.payment.method.di;

import com.telbetro.payment.method.NewPaymentMethodScreen;

/**
 * Screen subcomponent of NewPaymentMethodScreen; AppGraph.plus(NewPaymentMethodModule) builds it.
 */
public interface NewPaymentMethodComponent {
    void inject(NewPaymentMethodScreen screen);
}
