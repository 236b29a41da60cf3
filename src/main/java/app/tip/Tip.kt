/*
 * Text and drawable resource id for one tip card, serializable so it can travel in fragment
 * arguments.
 */
package app.tip

import java.io.Serializable

data class Tip(
        val title: String,
        val description: String,
        val icon: Int
) : Serializable
