package app.base.favorite

/** The charter tab of the favourites screen. */
typealias FavoritesFragment = app.favorite.presentation.FavoritesFragment
