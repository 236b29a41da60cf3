/*
 * UseCase whose load casts its input to a Long user id and returns the Single from
 * ApiService.getUser.
 */
package app.data.profile;

import app.data.api.ApiService;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class GetUserTask extends UseCase {

  public final ApiService api;

  public GetUserTask(Scheduler subscribeOn, Scheduler observeOn,
                     io.reactivex.disposables.CompositeDisposable compositeDisposable,
                     ApiService apiService) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = apiService;
  }

  @Override
  public Single load(Object data) {
    Long param = (Long) data;
    // A null input unboxes to long here and throws NullPointerException.
    return api.getUser(param);
  }
}
