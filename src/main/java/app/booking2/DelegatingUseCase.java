package app.booking2;

import app.data.api.ApiService;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

/**
 * Forwards param straight to handler.login; nothing here checks the param or changes the result.
 */
public class DelegatingUseCase extends UseCase<Object, NameValue> {

  public final ApiService handler;

  public DelegatingUseCase(r schedulerThread, r observerThread,
      x0.d.z.b disposables, ApiService handler) {
    super(schedulerThread, observerThread, disposables);
    this.handler = handler;
  }

  @Override public s<Object> load(NameValue param) {
    return handler.login(param);
  }
}
