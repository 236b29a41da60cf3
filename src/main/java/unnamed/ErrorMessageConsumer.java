package unnamed;

import app.conversation.ConversationViewModel;
import app.core.errors.FailureHandler;
import x0.d.b0.e_2;

/**
 * Both kinds post the handled error to errorEvents, unlike PaymentErrorConsumer, which uses
 * errorEventsLive.
 */
public final class ErrorMessageConsumer<T> implements e_2 {
  public final int kind;
  public final Object owner;

  public ErrorMessageConsumer(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void f(Object value) {
    switch (kind) {
      case 0:
        Throwable throwable = (Throwable)value;
        ConversationViewModel viewModel = (ConversationViewModel)owner;
        t0.t.m0 errorEvents = viewModel.errorEvents;
        FailureHandler failureHandler = viewModel.failureHandler;
        // The two cases differ only in the label passed with the throwable.
        z0.z.c.l.e(throwable, "it");
        errorEvents.postValue(failureHandler.handle(throwable));
        break;
      case 1:
        throwable = (Throwable)value;
        viewModel = (ConversationViewModel)owner;
        errorEvents = viewModel.errorEvents;
        failureHandler = viewModel.failureHandler;
        z0.z.c.l.e(throwable, "throwable");
        errorEvents.postValue(failureHandler.handle(throwable));
        break;
      default:
        throw null;
    }
  }
}
