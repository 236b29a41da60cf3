/*
 * Empty module type that NewPaymentPresenterFactory and NewPaymentUseCaseFactory take as their
 * module.
 */
package app.payment.method2;

public class NewPaymentModule {
}
