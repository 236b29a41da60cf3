/*
 * UseCase that sends a profile edit for one fixed user: load casts its input to ProfileEdit and
 * calls ApiService.editProfile with the id given at construction.
 */
package app.data.sync.task;

import app.data.api.ApiService;
import app.data.profile.ProfileEdit;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class SyncUpdateTask extends UseCase {

  public final ApiService api;
  /**
   * Set once per task, so each instance edits only this user's profile.
   */
  public final long userId;

  public SyncUpdateTask(Scheduler subscribeOn, Scheduler observeOn,
                        io.reactivex.disposables.CompositeDisposable compositeDisposable,
                        ApiService apiService, long userId) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = apiService;
    this.userId = userId;
  }

  @Override
  public Single load(Object data) {
    ProfileEdit edit = (ProfileEdit) data;
    return api.editProfile(userId, edit);
  }
}
