package app.data.profile;

final public class UserTaskProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<CreditsStore> provider;

  public UserTaskProvider(javax.inject.Provider<CreditsStore> provider) {
    this.provider = provider;
  }

  /**
   * Each call wraps the current CreditsStore in a new CreditIdsRepository.
   */
  @Override
  public Object get() {
    CreditsStore store = provider.get();
    return new CreditIdsRepository(store);
  }
}
