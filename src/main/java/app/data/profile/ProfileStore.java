package app.data.profile;

import java.io.File;

import io.reactivex.Observable;

/**
 * Token access, user id setting, and photo upload with a progress stream.
 */
public interface ProfileStore {

  String getToken();

  void setUserId(long id);

  void uploadPhoto(File file);

  /**
   * @return the observable of the progress
   */
  Observable<Integer> getUploadProgress();

}
