package app.favorite.presentation

import android.view.View

/**
 * The empty state's button closes the favourites screen, so the user goes back to browsing.
 */
internal class EmptyCtaClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
