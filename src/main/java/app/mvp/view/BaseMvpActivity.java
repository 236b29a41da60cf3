package app.mvp.view;

import android.content.Context;
import android.os.Bundle;

import com.telbetro.application.TelbeTroApplication;

import app.di3.AppGraph;
import app.mvp.MvpContract;
import app.mvp.presenter.BasePresenter;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseMvpActivity<V extends MvpView, P extends BasePresenter<V>, S> extends AppCompatActivity implements MvpContract<V, P> {
	public boolean retainInstance;
	/**
	 * Built by buildInjector before super.onCreate; its type S is left to subclasses.
	 */
	public S injectorComponent;
	public P presenter;

	public BaseMvpActivity() { }

	/**
	 * Throws ClassCastException if the application context is not a TelbeTroApplication.
	 */
	public AppGraph getAppComponent() {
		Context context = this.getApplicationContext();
		TelbeTroApplication application = (TelbeTroApplication) context;
		return application.getApplicationComponent();
	}

	/** The same graph as getAppComponent, under the name that the Kotlin screens read. */
	public AppGraph getApplicationComponent() {
		return getAppComponent();
	}

	/** The same object as injectorComponent, under the name that the Kotlin screens read. */
	public S getInjector() {
		return this.injectorComponent;
	}

	public P getPresenter() {
		return this.presenter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so anything that call triggers can already use it.
		this.injectorComponent = this.buildInjector();
		super.onCreate(savedInstanceState);
		// Reuse the presenter kept across a configuration change, if any
		this.presenter = (P)this.getLastCustomNonConfigurationInstance();
		if (this.presenter == null) {
			// initPresenter must assign presenter, because onStart dereferences it.
			this.initPresenter();
		}

	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Keeps the presenter only across a configuration change, and only when retainInstance is
		// set.
		boolean shouldRetain = this.isChangingConfigurations() && this.retainInstance;
		return shouldRetain ? this.presenter : null;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.presenter.attachView(this.getView2());
	}

	@Override
	public void onStop() {
		this.presenter.detachView(this.isChangingConfigurations() && this.retainInstance);
		super.onStop();
	}

	public abstract void initPresenter();

	public abstract S buildInjector();

	@Override
	public String toString() {
		return new StringBuilder("BaseMvpScreen{shouldRetainInstance=").append(this.retainInstance).append(", injectorSubcomponent=").append(this.injectorComponent).append(", presenter=").append(this.presenter).append('}').toString();
	}
}
