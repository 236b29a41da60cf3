/*
 * Base activity for screens built on a view model. In onCreate it runs Dagger injection, attaches
 * the lifecycle-aware disposable to the activity's lifecycle, and asks a provider for a view model
 * of the subclass's chosen class. The provider uses the injected factory.
 */
package app.base3

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.branch.ScreenTrackingActivity
import com.telbetro.utils.ActivityLifeCycleAwareDisposable
import dagger.android.AndroidInjection

abstract class BaseViewModelActivity<VM : ViewModel, VMF : ViewModelProvider.Factory>: ScreenTrackingActivity() {

    /**
     * A disposable that observes this activity's lifecycle
     */
    lateinit var disposable: ActivityLifeCycleAwareDisposable

    lateinit var viewModel: VM
    lateinit var viewModelFactory: VMF

    abstract fun getViewModelClass(): Class<VM>
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the lateinit fields are read below. If
        // injection leaves disposable or viewModelFactory unset, the next lines throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(disposable)
        // The provider is scoped to this activity, so it returns the same view model instance
        // after a configuration change instead of creating a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
    }
}
