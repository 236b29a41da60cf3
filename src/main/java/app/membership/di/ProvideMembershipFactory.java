/*
 * Builds a new ContactEmailPresenter on each get from an UploadTask, an ErrorMessageMapper and the
 * SessionManager. The module object is only checked for null; its methods are not called. Each
 * dependency is checked with Kotlin's Intrinsics before the presenter is constructed, so a null
 * from any provider fails fast with that dependency's name in the message.
 */
package app.membership.di;

import app.auth2.SessionManager;
import app.data.upload.UploadTask;
import app.di2.ErrorMessageMapper;
import app.contact.email.ContactEmailPresenter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideMembershipFactory implements Factory {
  public final EmailPickerHelper module;
  public final Provider<UploadTask> uploadTaskProvider;
  public final Provider<ErrorMessageMapper> netWorkErrorHandlerProvider;
  public final Provider<SessionManager> authenticatorManagerProvider;

  public ProvideMembershipFactory(EmailPickerHelper module,
      Provider<UploadTask> uploadTaskProvider,
      Provider<ErrorMessageMapper> netWorkErrorHandlerProvider,
      Provider<SessionManager> authenticatorManagerProvider) {
    this.module = module;
    this.uploadTaskProvider = uploadTaskProvider;
    this.netWorkErrorHandlerProvider = netWorkErrorHandlerProvider;
    this.authenticatorManagerProvider = authenticatorManagerProvider;
  }

  @Override
  public Object get() {
    EmailPickerHelper module = this.module;
    // All three providers are resolved before the module check, so lookups happen even if get then
    // throws on a null module.
    UploadTask createMemberShipUseCase = uploadTaskProvider.get();
    ErrorMessageMapper netWorkErrorHandler = netWorkErrorHandlerProvider.get();
    SessionManager authenticatorManager = authenticatorManagerProvider.get();
    if (module == null) {
      throw null;
    } else {
      // Checked in the order upload task, mapper, session manager, so the first null in that order
      // names the failure.
      Intrinsics.checkNotNullParameter(createMemberShipUseCase, "createMemberShipUseCase");
      Intrinsics.checkNotNullParameter(netWorkErrorHandler, "netWorkErrorHandler");
      Intrinsics.checkNotNullParameter(authenticatorManager, "authenticatorManager");
      ContactEmailPresenter contactEmailPresenter = new ContactEmailPresenter(
          createMemberShipUseCase, netWorkErrorHandler, authenticatorManager);
      Preconditions.checkNotNull(contactEmailPresenter, "Cannot return null from a non-@Nullable @Provides method");
      return contactEmailPresenter;
    }
  }
}
