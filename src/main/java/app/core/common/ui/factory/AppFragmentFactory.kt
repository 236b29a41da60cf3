package app.core.common.ui.factory

import androidx.fragment.app.Fragment
import app.fragment.FragmentFactory
import javax.inject.Provider

/**
 * The fragment factory that a screen's graph builds from its map of fragment providers.
 */
class AppFragmentFactory(fragmentsProvider: Map<Class<out Fragment>, Provider<Fragment>>) : FragmentFactory(fragmentsProvider)
