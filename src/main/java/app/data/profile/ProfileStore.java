package app.data.profile;

import java.io.File;

import x0.d.m;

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
  m<Integer> getUploadProgress();

}
