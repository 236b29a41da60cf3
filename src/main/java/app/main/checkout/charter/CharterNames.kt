package app.main.checkout.charter

/** The charter details screen's view model. */
typealias CharterDetailsViewModel = app.booking.price.CharterDetailsViewModel

/** Listens for the charter duration the user picks. */
typealias DurationChangeListener = app.booking.price.DurationChangeListener
