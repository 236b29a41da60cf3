package app.favorite

import com.telbetro.R

/**
 * Attribute sets read by the custom widgets; indices follow the attribute order in each set.
 */
object Styleables {
    @JvmField
    val CheckableFilterRow: IntArray = R.styleable.CheckableFilterRow

    @JvmField
    val UserAvatarImageView: IntArray = R.styleable.UserAvatarImageView
}
