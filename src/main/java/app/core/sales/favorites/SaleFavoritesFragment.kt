package app.core.sales.favorites

import app.sale.favorites.FavoritesFragment

/**
 * The sale tab of the favourites screen, as the injector map knows it.
 */
class SaleFavoritesFragment : FavoritesFragment()
