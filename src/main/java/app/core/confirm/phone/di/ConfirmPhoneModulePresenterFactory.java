/*
 * Builds PhoneNumberPresenter from the module's providePresenter, which takes no arguments, so the
 * factory holds only the module; each get() calls it again and rejects a null result with a
 * NullPointerException.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePresenter.
 */
public final class ConfirmPhoneModulePresenterFactory implements dagger.internal.Factory<app.phone.PhoneNumberPresenter> {
    public final app.confirm.di.ConfirmPhoneModule module;

    public ConfirmPhoneModulePresenterFactory(app.confirm.di.ConfirmPhoneModule module) {
        this.module = module;
    }

    @Override
    public app.phone.PhoneNumberPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
