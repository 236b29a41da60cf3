/*
 * Asks the API to resend the PIN for a phone id and emits the server's message text as a String.
 */
package app.confirm.data;

import com.telbetro.data.TelbeTroApi;

import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class ResendPinUseCase extends UseCase<String, Long> {

  public final TelbeTroApi api;

  public ResendPinUseCase(Scheduler threadExecutor,
      Scheduler postExecutionThread,
      CompositeDisposable compositeSubscription, TelbeTroApi api) {
    super(threadExecutor, postExecutionThread, compositeSubscription);
    this.api = api;
  }

  @Override
  public Single<String> load(Long phoneId) {
    // The mapping keeps only the message field; an API error passes through unchanged as the error
    // of the Single.
    return api.reSendPin(phoneId).map(new PinResultMapper(this));
  }
}
