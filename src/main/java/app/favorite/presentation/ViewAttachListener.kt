/*
 * Calls the fragment's updateEmptyState whenever a row view is attached to or detached from the
 * list's window, so the check runs as rows come and go.
 */
package app.favorite.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewAttachListener(private val fragment: FavoritesFragment) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
        FavoritesFragment.updateEmptyState(this.fragment)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        FavoritesFragment.updateEmptyState(this.fragment)
    }
}
