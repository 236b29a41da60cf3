package app.data.report;

import app.data.api.ApiService;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

public class ReportTask extends UseCase {

  public final ApiService api;

  public ReportTask(r subscribeOn, r observeOn,
                    x0.d.z.b compositeDisposable,
                    ApiService apiService) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    api = apiService;
  }

  /**
   * Data must be a Location2, or the cast throws ClassCastException. It is passed unchanged to
   * submitReport.
   */
  @Override public s load(Object data) {
    Location user = (Location) data;
    return api.submitReport(user);
  }
}
