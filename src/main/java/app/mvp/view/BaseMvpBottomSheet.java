/*
 * Base for bottom-sheet dialogs in the MVP setup. onCreate runs the subclass's initViews and then
 * applies the bottom-sheet theme; onActivityCreated attaches getView2 to the presenter;
 * onDestroyView detaches it; onResume reports getScreenName to Firebase Analytics.
 */
package app.mvp.view;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telbetro.R;

import app.mvp.MvpContract;
import app.mvp.presenter.BasePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseMvpBottomSheet<V extends MvpView, P extends BasePresenter<V>, S>
    extends BottomSheetDialogFragment implements MvpContract<V, P> {

  /**
   * No code here assigns this, so a subclass must set it before onActivityCreated or attachView
   * throws NullPointerException.
   */
  public P presenter;

  public P getPresenter() {
    return presenter;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenter.attachView(getView2());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews runs before setStyle and before any view exists.
    initViews();
    setStyle(0, R.style.AppBottomSheetDialogTheme);
  }

  @Override public void onDestroyView() {
    Activity activity = getActivity();
    boolean isChangingConfig =
        activity != null && activity.isChangingConfigurations();

    // True only when the sheet is retained and its activity is recreating for a configuration
    // change; a null activity counts as not changing.
    boolean shouldRetainInstance = getRetainInstance() && isChangingConfig;

    presenter.detachView(shouldRetainInstance);
    super.onDestroyView();
  }

  @Override public void onResume() {
    FirebaseAnalytics.getInstance(getContext())
        .setCurrentScreen(getActivity(), getScreenName(), null);
    super.onResume();
  }

  public abstract String getScreenName();

  public abstract void initViews();
}
