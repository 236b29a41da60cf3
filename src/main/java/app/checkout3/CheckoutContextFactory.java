package app.checkout3;

import android.content.Context;

/**
 * Every call to get builds a new CheckoutDateFormatter from the Context supplied at that moment.
 */
public final class CheckoutContextFactory implements v0.c.c {
  public final y0.a.a<Context> contextProvider;

  public CheckoutContextFactory(y0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new CheckoutDateFormatter(context);
  }
}
