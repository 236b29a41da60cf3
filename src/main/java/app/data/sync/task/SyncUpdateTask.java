package app.data.sync.task;

import app.data.api.ApiService;
import app.data.profile.ProfileEdit;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

public class SyncUpdateTask extends UseCase {

  public final ApiService api;
  public final long userId;

  public SyncUpdateTask(r subscribeOn, r observeOn,
                        x0.d.z.b compositeDisposable,
                        ApiService apiService, long userId) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = apiService;
    this.userId = userId;
  }

  /**
   * Data must be a ProfileEdit, or the cast throws ClassCastException. The edit always goes to the
   * user id fixed at construction.
   */
  @Override
  public s load(Object data) {
    ProfileEdit edit = (ProfileEdit) data;
    return api.editProfile(userId, edit);
  }
}
