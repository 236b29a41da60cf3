/*
 * Turns a Throwable from an Rx stream into a failure value for a ConversationViewModel by passing
 * it to the view model's failureHandler and posting the result to errorEvents. Both kinds do the
 * same work and differ only in the label of the null check; any other kind throws a
 * NullPointerException.
 */
package unnamed;

import app.conversation.ConversationViewModel;
import app.core.errors.FailureHandler;
import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer<T> implements Consumer {
  public final int kind;
  public final Object owner;

  public ErrorMessageConsumer(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        Throwable throwable = (Throwable)value;
        ConversationViewModel viewModel = (ConversationViewModel)owner;
        androidx.lifecycle.MutableLiveData errorEvents = viewModel.errorEvents;
        FailureHandler failureHandler = viewModel.failureHandler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // postValue allows the error to arrive on a background thread; observers receive it later
        // on the main thread.
        errorEvents.postValue(failureHandler.handle(throwable));
        break;
      case 1:
        throwable = (Throwable)value;
        viewModel = (ConversationViewModel)owner;
        errorEvents = viewModel.errorEvents;
        failureHandler = viewModel.failureHandler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        errorEvents.postValue(failureHandler.handle(throwable));
        break;
      default:
        throw null;
    }
  }
}
