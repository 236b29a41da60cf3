/*
 * UseCase whose load casts its input to a Location and returns the Single from
 * ApiService.submitReport for it.
 */
package app.data.report;

import app.data.api.ApiService;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ReportTask extends UseCase {

  public final ApiService api;

  public ReportTask(Scheduler subscribeOn, Scheduler observeOn,
                    io.reactivex.disposables.CompositeDisposable compositeDisposable,
                    ApiService apiService) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    api = apiService;
  }

  @Override public Single load(Object data) {
    // An input of any other type throws ClassCastException before the request is made.
    Location user = (Location) data;
    return api.submitReport(user);
  }
}
