/*
 * Dagger factory whose get builds a new SelectPaymentMethodFragment on each call, handing it the
 * view-model provider itself rather than one view model.
 */
package app.payment.di;

public final class PaymentFormFactory implements dagger.internal.Factory<androidx.fragment.app.Fragment> {

  public final javax.inject.Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

  public PaymentFormFactory(javax.inject.Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider) {
    this.paymentMethodsViewModelProvider = paymentMethodsViewModelProvider;
  }

  @Override public androidx.fragment.app.Fragment get() {
    return new SelectPaymentMethodFragment(paymentMethodsViewModelProvider);
  }
}
