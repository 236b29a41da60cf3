package app.data.profile;

final public class UserTaskProvider implements v0.c.c {
  public final y0.a.a<CreditsStore> provider;

  public UserTaskProvider(y0.a.a<CreditsStore> provider) {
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
