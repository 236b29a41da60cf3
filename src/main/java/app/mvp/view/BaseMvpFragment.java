/*
 * Base for MVP fragments. onCreate runs setupViews, onViewCreated attaches getView2 to the
 * presenter once the view exists, and onDestroyView detaches it. A subclass must assign presenter
 * before onViewCreated, since nothing here sets it.
 */
package app.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.mvp.MvpContract;
import app.mvp.presenter.BasePresenter;

public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter<V>, S>
    extends Fragment
    implements MvpContract<V, P> {

	public P presenter;

	public BaseMvpFragment() { }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.attachView(getView2());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

	@Override
	public void onDestroyView() {
		Activity activity = getActivity();
		boolean isChangingConfig =
				activity != null && activity.isChangingConfigurations();

		// True only for a retained fragment whose activity is recreating for a configuration
		// change; with no activity, this is false.
		boolean shouldRetainInstance = getRetainInstance() && isChangingConfig;

		presenter.detachView(shouldRetainInstance);
		super.onDestroyView();
	}

	public abstract void setupViews();

	@Override
	public String toString() {
		return new StringBuilder("BaseMvpFragment{, presenter=").append(this.presenter).append('}').toString();
	}
}
