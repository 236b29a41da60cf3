/*
 * Serves the checkout detail screen's presenter. Get pulls a CheckoutDetailsBuilder, a
 * SessionManager and a CheckoutDateFormatter from the three providers and passes them to the
 * CheckoutDetailPresenter constructor. No result is cached, so two calls yield two presenters.
 */
package app.checkout.detail2;

import app.auth2.SessionManager;
import app.checkout.detail.CheckoutDetailPresenter;
import app.checkout.details.CheckoutDetails;
import app.checkout3.CheckoutDateFormatter;
import dagger.internal.Preconditions;

/**
 * Builds a new CheckoutDetailPresenter on every call to get, from checkoutDetailsBuilder, session and
 * date-formatter suppliers.
 */
public final class CheckoutDetailFactory implements dagger.internal.Factory {
  public final DetailModule detailModule;
  public final javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;
  /**
   * Named checkoutContextProvider, but it supplies the CheckoutDateFormatter passed as the
   * presenter's third argument.
   */
  public final javax.inject.Provider<CheckoutDateFormatter> checkoutContextProvider;

  public CheckoutDetailFactory(
      DetailModule detailModule,
      javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider,
      javax.inject.Provider<CheckoutDateFormatter> checkoutContextProvider) {
    this.detailModule = detailModule;
    this.checkoutDetailsBuilderProvider = checkoutDetailsBuilderProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.checkoutContextProvider = checkoutContextProvider;
  }

  /**
   * Resolves all three dependencies first, so a provider that throws aborts get before any
   * presenter is constructed.
   */
  @Override
  public Object get() {
    CheckoutDetails.CheckoutDetailsBuilder checkoutDetailsBuilder = checkoutDetailsBuilderProvider.get();
    SessionManager authenticatorManager = authenticatorProvider.get();
    CheckoutDateFormatter checkoutDateFormatter = checkoutContextProvider.get();
    // The argument order is checkoutDetailsBuilder, then authenticator, then formatter. CheckoutPresenter takes
    // the authenticator first, so don't copy argument lists between the two.
    CheckoutDetailPresenter checkoutDetailPresenter = new CheckoutDetailPresenter(
        checkoutDetailsBuilder, authenticatorManager, checkoutDateFormatter);
    // Preconditions.checkNotNull throws NullPointerException with the given message on a null
    // value; a constructor call never yields null, so the check always passes here.
    Preconditions.checkNotNull(
        checkoutDetailPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return checkoutDetailPresenter;
  }
}
