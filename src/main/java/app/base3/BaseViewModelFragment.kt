/*
 * Base fragment for screens built on a view model. Injection and view model lookup happen in
 * onActivityCreated rather than onCreate. onDestroyView forwards to the overridable
 * onViewDestroyed hook, so subclasses get the event without overriding the framework method.
 */
package app.base3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection

/**
 * Extend this class and provide a viewModel
 * to use MVVM architecture
 */
abstract class BaseViewModelFragment<VM : ViewModel, VMF : ViewModelProvider.Factory> : Fragment() {

    abstract fun getViewModelClass(): Class<VM>

    lateinit var viewModel: VM
    lateinit var viewModelFactory: VMF

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)

        // The provider is scoped to the fragment, not to its activity, so the view model is not
        // shared with sibling fragments.
        viewModel= ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    /**
     * Empty by default; it runs after super.onDestroyView has finished.
     */
    open fun onViewDestroyed() {

    }
}
