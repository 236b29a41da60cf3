/*
 * Finishes the fragment's host activity on click, and does nothing while the fragment has no
 * activity.
 */
package app.favorite.presentation

import android.view.View

class CloseClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
