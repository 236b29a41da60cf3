/*
 * Builds fragments from providers keyed by fragment class, and falls back to the default
 * no-argument construction when the map has no provider for the requested class.
 */
package app.fragment

import androidx.fragment.app.Fragment
import javax.inject.Provider

open class FragmentFactory(val fragmentsProvider: Map<Class<out Fragment>, Provider<Fragment>>) : androidx.fragment.app.FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)

        return fragmentsProvider[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }

}
