/*
 * Routes an Rx error into a ConversationViewModel: the Throwable goes through the view model's
 * failureHandler, and the result is posted to errorEventsLive, not to the errorEvents field that
 * ErrorMessageConsumer uses. All three kinds run the same code, so the kind value alone tells them
 * apart. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.conversation.ConversationViewModel;
import app.core.errors.FailureHandler;
import io.reactivex.functions.Consumer;

public final class PaymentErrorConsumer<T> implements Consumer {
  public final int kind;
  public final Object owner;

  public PaymentErrorConsumer(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        Throwable throwable = (Throwable)value;
        ConversationViewModel viewModel = (ConversationViewModel)owner;
        androidx.lifecycle.MutableLiveData errorEventsLive = viewModel.errorEventsLive;
        FailureHandler failureHandler = viewModel.failureHandler;
        // The value must be a Throwable or the cast fails, and a null value fails this check
        // before the handler is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        errorEventsLive.postValue(failureHandler.handle(throwable));
        break;
      case 1:
        throwable = (Throwable)value;
        viewModel = (ConversationViewModel)owner;
        errorEventsLive = viewModel.errorEventsLive;
        failureHandler = viewModel.failureHandler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        errorEventsLive.postValue(failureHandler.handle(throwable));
        break;
      case 2:
        throwable = (Throwable)value;
        viewModel = (ConversationViewModel)owner;
        errorEventsLive = viewModel.errorEventsLive;
        failureHandler = viewModel.failureHandler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        errorEventsLive.postValue(failureHandler.handle(throwable));
        break;
      default:
        throw null;
    }
  }
}
