package app.payment.di;

public final class PaymentFormFactory implements v0.c.c {

  public final y0.a.a<PaymentMethodsViewModel> useCaseProvider;

  public PaymentFormFactory(y0.a.a<PaymentMethodsViewModel> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Hands over the provider itself, so no PaymentMethodsViewModel is resolved here.
   */
  @Override public Object get() {
    return new SelectPaymentMethodFragment(useCaseProvider);
  }
}
