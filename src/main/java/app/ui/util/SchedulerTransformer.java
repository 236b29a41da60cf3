/*
 * Passed to Single.compose, makes the upstream subscribe on the io scheduler and deliver its
 * result on the Android main thread.
 */
package app.ui.util;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformer implements SingleTransformer {

  @Override public SingleSource apply(Single s) {
    return s.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
