package app.contacts.data

import e.h.d.d0.b

/**
 * Defaults to null, so the class can be built with no arguments.
 */
data class EmailShareResponse(
    @b("messages") var messages: List<String>? = null
)
