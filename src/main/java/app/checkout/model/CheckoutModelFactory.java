/*
 * Provides a CheckoutRepository tied to the current session's user. Get fetches the checkout API,
 * the session manager and the client-origin attributes, then takes the user from the session
 * manager's current session and hands api, attributes and user to the repository constructor.
 */
package app.checkout.model;

import app.auth2.SessionManager;
import app.checkout.CheckoutRepository;
import app.di2.ClientOriginAttributesDto;
import app.session.Session;
import dagger.internal.Preconditions;
import com.telbetro.data.api.CheckoutApi;

public final class CheckoutModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CheckoutApi> apiProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;
  public final javax.inject.Provider<ClientOriginAttributesDto> attributesProvider;

  public CheckoutModelFactory(
      javax.inject.Provider<CheckoutApi> apiProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider,
      javax.inject.Provider<ClientOriginAttributesDto> attributesProvider) {
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public Object get() {
    CheckoutApi api = apiProvider.get();
    SessionManager sessionRepository = authenticatorProvider.get();
    ClientOriginAttributesDto attributes = attributesProvider.get();
    // The session is read on every get rather than cached, so the repository uses whichever
    // session is current at that moment; a null currentSession makes the read of user on the next
    // line throw NullPointerException.
    Session session = sessionRepository.currentSession;
    app.data.api.UserProfile user = session.user;
    CheckoutRepository checkoutRepository = new CheckoutRepository(api, attributes, user);
    Preconditions.checkNotNull(
        checkoutRepository, "Cannot return null from a non-@Nullable @Provides method");
    return checkoutRepository;
  }
}
