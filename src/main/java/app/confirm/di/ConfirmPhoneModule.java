package app.confirm.di;

public class ConfirmPhoneModule {
  /**
   * No state is kept: phoneId is not stored, and the factories use this module only for a non-null
   * check.
   */
  public ConfirmPhoneModule(long phoneId) {}
}
