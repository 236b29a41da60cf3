/*
 * Provides an S3UploadService. get() pulls a Context and a SessionManager from their providers and
 * checks the module, then builds the service from the context and a newly created PublishSubject.
 */
package app.di2;

import android.content.Context;

import app.auth2.SessionManager;
import app.data.mapper.S3UploadService;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the upload service from the context. Every call creates a new service with its own
 * io.reactivex.subjects.PublishSubject argument.
 */
public final class StorageProvider implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionProvider;

  public StorageProvider(AppModule module, Provider<Context> contextProvider,
      Provider<SessionManager> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = this.contextProvider.get();
    SessionManager sessionRepository = this.sessionProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A PublishSubject replays nothing, so anything sent on it reaches only the subscribers
    // present at that moment. This provider keeps no reference to the subject after handing it to
    // the service.
    S3UploadService uploadService = new S3UploadService(context, io.reactivex.subjects.PublishSubject.create());
    dagger.internal.Preconditions.checkNotNull(uploadService, "Cannot return null from a non-@Nullable @Provides method");
    return uploadService;
  }
}
