/*
 * Binds view and presenter types; getView2 yields the view that presenters attach.
 */
package app.mvp;

import app.mvp.presenter.BasePresenter;
import app.mvp.view.MvpView;

public interface MvpContract<V extends MvpView, P extends BasePresenter<V>> {

	V getView2();
}
