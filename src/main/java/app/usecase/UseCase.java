package app.usecase;

import x0.d.r;
import x0.d.s;

public abstract class UseCase<T, P> {

  public final r scheduler;
  public final r observeScheduler;
  public final x0.d.z.b disposables;

  public UseCase(r scheduler, r observeScheduler,
      x0.d.z.b disposables) {
    this.scheduler = scheduler;
    this.observeScheduler = observeScheduler;
    this.disposables = disposables;
  }

  /**
   * load runs directly on the calling thread; only the object it returns is passed on with the two
   * schedulers.
   */
  public void run(x0.d.d0.a<T> subscriber, P param) {
    s<T> o = load(param).p(scheduler).l(observeScheduler);
    o.b(subscriber);
    disposables.b(subscriber);
  }

  public abstract s<T> load(P param);
}
