/*
 * An avatar that shows either a remote image, loaded and circle-cropped by Glide, or the user's
 * initials on a gray-tinted background. The constructor gives both child views the same size from
 * styled attributes, so they overlap in the FrameLayout. setAvatarBundle then picks which of the
 * two is visible.
 */
package com.telbetro.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util.hide
import app.util.show
import app.favorite.Styleables
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telbetro.R

class UserAvatarImageView : FrameLayout {

    private val initialsView: TextView
    private val avatarImage: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.user_avatar_image_view, this, true)
        initialsView = findViewById(R.id.profile_screen_avatar_initials)
        avatarImage = findViewById(R.id.profile_screen_avatar_image)

        isClickable = true
        isFocusable = true

        context.obtainStyledAttributes(attrs, Styleables.UserAvatarImageView).run {
            // Index 0 is the height and 1 is the width. Each falls back to WRAP_CONTENT when the
            // attribute is absent.
            val viewHeight = getDimensionPixelSize(0, LayoutParams.WRAP_CONTENT)
            val viewWidth = getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT)
            // -1 marks an absent attribute, which keeps the layout's text size. The value is
            // already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
            val initialsTextSize = getDimensionPixelSize(2, -1)
            if (initialsTextSize != -1)
                initialsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialsTextSize.toFloat())
            with(initialsView.layoutParams) {
                height = viewHeight
                width = viewWidth
            }
            with(avatarImage.layoutParams) {
                height = viewHeight
                width = viewWidth
            }
            recycle()
        }

    }

    fun setAvatarBundle(avatarBundle: AvatarBundle) {
        initialsView.background.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, context.theme))
        // toUpperCase follows the default locale.
        avatarBundle.initials.toUpperCase().also {
            initialsView.text = it
        }
        avatarBundle.profileImageUrl.let {
            // A null or empty URL falls through to the initials.
            if (!it.isNullOrEmpty()) {
                avatarImage.show()
                initialsView.hide()
                Glide.with(this).load(it).apply(RequestOptions.circleCropTransform()).into(avatarImage)
            } else {
                // Cancels any pending load, so an image from an earlier URL cannot arrive later in
                // the hidden view.
                Glide.with(this).clear(avatarImage)
                avatarImage.hide()
                initialsView.show()
            }
        }

        // Padding is reset to zero on every call.
        setPadding(0, 0, 0, 0)
    }

    /**
     * Being a data class, two bundles with equal initials and URL compare equal.
     */
    data class AvatarBundle(
        val initials: String,
        val profileImageUrl: String?
    ) {
        override fun toString(): String =
            "UserAvatarBundle(initials=$initials, profileImageUrl=$profileImageUrl)"
    }
}
