/*
 * After a PIN submission succeeds, appends the returned result to the current session user's
 * phones and saves the session, sending any save error to Crashlytics.
 */
package app.confirm.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.auth2.NoOpCompletionA;
import app.auth2.SessionManager;
import app.data.search.SearchResult;

import io.reactivex.functions.Consumer;

public class PinVerifiedConsumer implements Consumer<SearchResult> {
  /**
   * Only its session manager is read, once on each accept.
   */
  public final SubmitPinUseCase useCase;

  public PinVerifiedConsumer(SubmitPinUseCase submitPinUseCase) {
    this.useCase = submitPinUseCase;
  }

  @Override
  public void accept(SearchResult searchResult) throws Exception {
    SessionManager authManager = this.useCase.authenticatorManager;
    // Store the verified result in the current session, then persist the session and report failures.
    authManager.currentSession.user.phones.add(searchResult);
    io.reactivex.Completable completable = authManager.sessionSource.saveSession(authManager.currentSession);
    NoOpCompletionA onComplete = NoOpCompletionA.INSTANCE;
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    // The save Completable is subscribed here, outside the submission's Single, so an error it
    // reports goes only to recordException and never reaches the submission's subscriber;
    // completion goes to the shared no-op action.
    io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) completable.subscribe(onComplete, crashlytics::recordException));
  }
}
