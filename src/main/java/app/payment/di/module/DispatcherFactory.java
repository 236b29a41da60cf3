/*
 * Dagger factory that returns a new, empty RxJava CompositeDisposable on every get, without
 * reading the module.
 */
package app.payment.di.module;

import dagger.internal.Preconditions;

public final class DispatcherFactory implements dagger.internal.Factory<io.reactivex.disposables.CompositeDisposable> {

	public final PaymentModule module;

	public DispatcherFactory(PaymentModule module) {
		this.module = module;
	}

	@Override public io.reactivex.disposables.CompositeDisposable get() {
		// Each consumer gets its own container, so no two callers of get share one.
		io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
		Preconditions.checkNotNull(disposable, "Cannot return null from a "
				+ "non-@Nullable @Provides method");
		return disposable;
	}
}
