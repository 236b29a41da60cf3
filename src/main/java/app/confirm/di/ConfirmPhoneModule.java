/*
 * Builds the phone-confirmation objects: a repository over the API client, use cases for number
 * lookup, PIN resend and PIN submission, and two presenters that combine them with an
 * error-message mapper. Each method returns a new instance on every call. Every use case gets the
 * io scheduler for work, the main-thread scheduler for results and its own CompositeDisposable.
 */
package app.confirm.di;

public class ConfirmPhoneModule {
  public ConfirmPhoneModule(long phoneId) {}

  public app.phone.PhoneNumberPresenter providePresenter() {
    return new app.phone.PhoneNumberPresenter();
  }

  public app.phone.api.PhoneRepository providePhoneRepository(com.telbetro.data.TelbeTroApi api) {
    return new app.phone.api.PhoneRepository(api);
  }

  /** Number lookups run on the io scheduler and are delivered on the main thread. */
  public app.confirm.domain.VerifyPinUseCase provideVerifyCodeInteractor(app.phone.api.PhoneRepository phoneRepository) {
    return new app.confirm.domain.VerifyPinUseCase(io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(), phoneRepository);
  }

  public app.confirm.domain.SendNumberPresenter provideVerifyCodePresenter(
      app.confirm.domain.VerifyPinUseCase verifyCodeInteractor, app.di2.ErrorMessageMapper errorMessageMapper) {
    return new app.confirm.domain.SendNumberPresenter(verifyCodeInteractor, errorMessageMapper);
  }

  /**
   * Returns the resend use case, built on the API client directly rather than on PhoneRepository.
   */
  public app.confirm.data.ResendPinUseCase providePhoneNumberRepository(com.telbetro.data.TelbeTroApi api) {
    return new app.confirm.data.ResendPinUseCase(io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(), api);
  }

  /** The session manager receives the verified phone. */
  public app.confirm.data.SubmitPinUseCase providePhoneNumberInteractor(
      app.phone.api.PhoneRepository phoneRepository, app.auth2.SessionManager sessionManager) {
    // PhoneRepository is passed where SubmitPinUseCase expects a SearchApi2, so it serves as the
    // search backend here.
    return new app.confirm.data.SubmitPinUseCase(io.reactivex.schedulers.Schedulers.io(),
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        new io.reactivex.disposables.CompositeDisposable(), phoneRepository, sessionManager);
  }

  /**
   * Wires both confirmation use cases and the shared error mapper into one presenter.
   */
  public app.confirm.data.SubmitCodePresenter providePhoneNumberPresenter(
      app.confirm.data.ResendPinUseCase phoneNumberRepository,
      app.confirm.data.SubmitPinUseCase phoneNumberInteractor,
      app.di2.ErrorMessageMapper errorMessageMapper) {
    return new app.confirm.data.SubmitCodePresenter(phoneNumberRepository, phoneNumberInteractor, errorMessageMapper);
  }
}
