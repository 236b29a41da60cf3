/*
 * Base class for single-result operations: subclasses build the Single in load, and run subscribes
 * to it on one scheduler, delivers results on the other, and tracks the subscriber.
 */
package app.usecase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public abstract class UseCase<T, P> {

  public final Scheduler scheduler;
  public final Scheduler observeScheduler;
  public final io.reactivex.disposables.CompositeDisposable disposables;

  public UseCase(Scheduler scheduler, Scheduler observeScheduler,
      io.reactivex.disposables.CompositeDisposable disposables) {
    this.scheduler = scheduler;
    this.observeScheduler = observeScheduler;
    this.disposables = disposables;
  }

  public void run(io.reactivex.observers.DisposableSingleObserver<T> subscriber, P param) {
    Single<T> o = load(param).subscribeOn(scheduler).observeOn(observeScheduler);
    o.subscribe(subscriber);
    // The subscriber is added after subscribing, so clearing the shared CompositeDisposable
    // disposes this subscription along with the others.
    disposables.add(subscriber);
  }

  public abstract Single<T> load(P param);
}
