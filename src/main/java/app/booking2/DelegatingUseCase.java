/*
 * Runs the handler's login call as a UseCase step, passing the NameValue through unchanged and
 * widening the result to Object, so the caller sees only an untyped Single.
 */
package app.booking2;

import app.data.api.ApiService;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class DelegatingUseCase extends UseCase<Object, NameValue> {

  public final ApiService handler;

  public DelegatingUseCase(Scheduler schedulerThread, Scheduler observerThread,
      io.reactivex.disposables.CompositeDisposable disposables, ApiService handler) {
    super(schedulerThread, observerThread, disposables);
    this.handler = handler;
  }

  @Override public Single<Object> load(NameValue param) {
    return handler.login(param).cast(Object.class);
  }
}
