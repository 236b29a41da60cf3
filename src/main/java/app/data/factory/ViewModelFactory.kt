/*
 * Supplies the holder fragment's injected view model to the viewModels delegate.
 */
package app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(val holder: HomeFragment) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel?> create(modelClass: Class<T>): T {
		// Ignores modelClass and casts unchecked, so any other requested type fails at use.
		return holder.viewModelProvider.get() as T
	}
}
