package app.base.sale.favorites

/** The sale tab of the favourites screen. */
typealias FavoritesFragment = app.core.sales.favorites.SaleFavoritesFragment
