package app.data.profile;

import app.data.api.ApiService;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

public class GetUserTask extends UseCase {

  public final ApiService api;

  public GetUserTask(r subscribeOn, r observeOn,
                     x0.d.z.b compositeDisposable,
                     ApiService apiService) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = apiService;
  }

  /**
   * Data must be a Long user id. A null is unboxed to long for getUser and throws
   * NullPointerException.
   */
  @Override
  public s load(Object data) {
    Long param = (Long) data;
    return api.getUser(param);
  }
}
