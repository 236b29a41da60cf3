/*
 * Dagger factory whose get takes a CreditsStore from its provider and wraps it in a new
 * CreditIdsRepository on every call.
 */
package app.data.profile;

final public class UserTaskProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<CreditsStore> creditsStore;

  public UserTaskProvider(javax.inject.Provider<CreditsStore> creditsStore) {
    this.creditsStore = creditsStore;
  }

  @Override
  public Object get() {
    CreditsStore store = creditsStore.get();
    return new CreditIdsRepository(store);
  }
}
