package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePhoneNumberPresenter.
 */
public final class ConfirmPhoneModulePhoneNumberPresenterFactory implements dagger.internal.Factory<app.confirm.data.SubmitCodePresenter> {
    public final app.confirm.di.ConfirmPhoneModule module;
    public final javax.inject.Provider<app.confirm.data.ResendPinUseCase> phoneNumberRepository;
    public final javax.inject.Provider<app.confirm.data.SubmitPinUseCase> phoneNumberInteractor;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;

    public ConfirmPhoneModulePhoneNumberPresenterFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<app.confirm.data.ResendPinUseCase> phoneNumberRepository, javax.inject.Provider<app.confirm.data.SubmitPinUseCase> phoneNumberInteractor, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper) {
        this.module = module;
        this.phoneNumberRepository = phoneNumberRepository;
        this.phoneNumberInteractor = phoneNumberInteractor;
        this.errorMessageMapper = errorMessageMapper;
    }

    @Override
    public app.confirm.data.SubmitCodePresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePhoneNumberPresenter(phoneNumberRepository.get(), phoneNumberInteractor.get(), errorMessageMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
