/*
 * Keeps the attached view only through a weak reference, so a presenter never holds the view
 * alive. getView returns null before attachView, after detachView, or once the view has been
 * collected.
 */
package app.mvp.presenter;

import app.mvp.view.MvpView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpView> {

	public WeakReference<V> viewRef;

	public void attachView(V view) {
		viewRef = new WeakReference<>(view);
	}

	public void detachView(boolean retainInstance) {
		if (viewRef != null) {
			viewRef.clear();
			viewRef = null;
		}

	}

	public V getView() {
		if (viewRef == null) {
			return null;
		} else {
			return viewRef.get();
		}
	}
}
