package app.home.model

import app.booking.Converter

/** The repository maps each REST item through its converters under the name map. */
internal fun <F, T> Converter<F, T>.map(input: F): T = convert(input)
