/*
 * Returns a new PhoneNumberPresenter on each get, built with no dependencies, once the module is
 * known to be non-null.
 */
package app.confirm.di;

import app.phone.PhoneNumberPresenter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidePhoneStateFactory implements Factory {
  public final ConfirmPhoneModule module;

  public ProvidePhoneStateFactory(ConfirmPhoneModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // A null module throws NullPointerException; there are no providers to resolve first.
    if (module == null) {
      throw null;
    } else {
      PhoneNumberPresenter phoneState = new PhoneNumberPresenter();
      Preconditions.checkNotNull(phoneState, "Cannot return null from a non-@Nullable @Provides method");
      return phoneState;
    }
  }
}
