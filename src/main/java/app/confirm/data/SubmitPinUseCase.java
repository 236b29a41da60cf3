/*
 * Submits a query through SearchApi2; after the subscriber has received the result,
 * PinVerifiedConsumer adds it to the current session and saves that session.
 */
package app.confirm.data;

import app.auth2.SessionManager;
import app.data.search.SearchApi2;
import app.data.search.SearchQuery;
import app.data.search.SearchResult;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;

public class SubmitPinUseCase extends UseCase<SearchResult, SearchQuery> {

  public final SearchApi2 pinRepository;
  /**
   * Shared with PinVerifiedConsumer, which reads it to reach the current session and its store.
   */
  public final SessionManager authenticatorManager;

  public SubmitPinUseCase(Scheduler threadExecutor,
      Scheduler postExecutionThread, CompositeDisposable compositeSubscription,
      SearchApi2 pinRepository, SessionManager authenticatorManager) {
    super(threadExecutor, postExecutionThread, compositeSubscription);
    this.pinRepository = pinRepository;
    this.authenticatorManager = authenticatorManager;
  }

  @Override
  public Single<SearchResult> load(SearchQuery params) {
    Single<SearchResult> single = pinRepository.search(params);
    PinVerifiedConsumer onAfterSuccess = new PinVerifiedConsumer(this);
    // A null Single from the repository ends here with a NullPointerException, before any
    // wrapping.
    if (single == null) {
      throw null;
    }
    // Runs the consumer after each successful emission.
    ObjectHelper.requireNonNull(onAfterSuccess, "onAfterSuccess is null");
    // The consumer runs after the downstream onSuccess returns, so a subscriber sees the result
    // before the session changes; on error it does not run.
    return new SingleDoAfterSuccess<>(single, onAfterSuccess);
  }
}
