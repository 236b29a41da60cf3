/*
 * Builds a new UploadTask on each get: it wraps the provided API client in a new InquiryRepository
 * and runs with the io scheduler for work, the main thread for results and a fresh
 * CompositeDisposable.
 */
package app.membership.di;

import com.telbetro.data.TelbeTroApi;

import app.data.upload.UploadTask;
import app.inquiry.InquiryRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideMembershipUseCaseFactory implements Factory {
  public final EmailPickerHelper module;
  public final Provider<TelbeTroApi> apiProvider;

  public ProvideMembershipUseCaseFactory(EmailPickerHelper module,
      Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    EmailPickerHelper module = this.module;
    // The client is fetched before the module null check; a null module then ends in a
    // NullPointerException.
    TelbeTroApi telbeTroApi = apiProvider.get();
    if (module == null) {
      throw null;
    } else {
      // A null client fails here, before InquiryRepository or UploadTask is built, with the
      // parameter name in the message.
      Intrinsics.checkNotNullParameter(telbeTroApi, "telbeTroApi");
      UploadTask uploadTask = new UploadTask(Schedulers.io(), AndroidSchedulers.mainThread(),
          new CompositeDisposable(), new InquiryRepository(telbeTroApi));
      Preconditions.checkNotNull(uploadTask, "Cannot return null from a non-@Nullable @Provides method");
      return uploadTask;
    }
  }
}
