/*
 * Passes a phone-number string to SearchApi2's suggest call and emits the SearchResult it returns,
 * as a Single.
 */
package app.confirm.domain;

import app.data.search.SearchApi2;
import app.data.search.SearchResult;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class VerifyPinUseCase extends UseCase<SearchResult, String>{

  public final SearchApi2 pinRepository;

  public VerifyPinUseCase(Scheduler threadExecutor,
      Scheduler postExecutionThread,
      CompositeDisposable compositeSubscription, SearchApi2 pinRepository) {
    super(threadExecutor, postExecutionThread, compositeSubscription);
    this.pinRepository = pinRepository;
  }

  @Override
  public Single<SearchResult> load(String phoneNumber) {
    // No mapping or side effect: unlike SubmitPinUseCase, the result is not written to the
    // session.
    return pinRepository.suggest(phoneNumber);
  }
}
