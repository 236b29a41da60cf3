package app.payment.di.module;

import e.n.t;

public final class DispatcherFactory implements v0.c.c {

	public final PaymentModule module;

	public DispatcherFactory(PaymentModule module) {
		this.module = module;
	}

	/**
	 * A fresh instance per call, so no two callers share one.
	 */
	@Override public Object get() {
		x0.d.z.b disposable = new x0.d.z.b();
		t.X(disposable, "Cannot return null from a "
				+ "non-@Nullable @Provides method");
		return disposable;
	}
}
