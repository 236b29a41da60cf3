/*
 * Assembles the checkout screen's CheckoutPresenter. Each get pulls a SessionManager, a
 * CheckoutDetailsBuilder, a ReservationTask, an ErrorMessageMapper and a CheckoutDateFormatter
 * from their providers and passes all five to the presenter. Every dependency is fetched on each
 * call, so this factory caches nothing between presenters.
 */
package app.checkout.screen;

import app.auth2.SessionManager;
import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationTask;
import app.checkout3.CheckoutDateFormatter;
import app.checkout3.CheckoutPresenter;
import app.di2.ErrorMessageMapper;
import dagger.internal.Preconditions;

/**
 * Builds a new CheckoutPresenter on every call to get.
 */
public final class CheckoutProvider implements dagger.internal.Factory {
  public final CheckoutModule module;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;
  public final javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider;
  /**
   * Yields the presenter's third argument; each get asks it again, so this provider's scoping
   * decides whether presenters share a task.
   */
  public final javax.inject.Provider<ReservationTask> reservationTaskProvider;
  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
  /**
   * Yields the CheckoutDateFormatter passed last to the presenter, whatever the field's name
   * suggests.
   */
  public final javax.inject.Provider<CheckoutDateFormatter> checkoutContextProvider;

  public CheckoutProvider(
      CheckoutModule module,
      javax.inject.Provider<SessionManager> authenticatorProvider,
      javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider,
      javax.inject.Provider<ReservationTask> reservationTaskProvider,
      javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
      javax.inject.Provider<CheckoutDateFormatter> checkoutContextProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.checkoutDetailsBuilderProvider = checkoutDetailsBuilderProvider;
    this.reservationTaskProvider = reservationTaskProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.checkoutContextProvider = checkoutContextProvider;
  }

  /**
   * Fetches all five values before constructing, so a provider that throws aborts get without
   * creating a presenter.
   */
  @Override
  public Object get() {
    SessionManager authenticatorManager = authenticatorProvider.get();
    CheckoutDetails.CheckoutDetailsBuilder checkoutDetailsBuilder = checkoutDetailsBuilderProvider.get();
    ReservationTask reservationTask = reservationTaskProvider.get();
    ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
    CheckoutDateFormatter checkoutDateFormatter = checkoutContextProvider.get();
    // The argument order is authenticator, checkoutDetailsBuilder, task, error mapper, formatter. This differs
    // from CheckoutDetailPresenter, which takes checkoutDetailsBuilder first.
    CheckoutPresenter checkoutPresenter = new CheckoutPresenter(authenticatorManager, checkoutDetailsBuilder, reservationTask, errorMessageMapper, checkoutDateFormatter);
    // Cannot throw, as a constructor call never yields null; it states the factory's non-null
    // contract.
    Preconditions.checkNotNull(
        checkoutPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return checkoutPresenter;
  }
}
