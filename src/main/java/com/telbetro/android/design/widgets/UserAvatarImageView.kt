/*
 * Shows a user avatar as either a circle-cropped image loaded with Glide or a text view of
 * initials, both inflated into this frame. The init block sizes both children from styled
 * attributes. setAvatarBundle chooses the visible child from the bundle's URL and clears any
 * pending Glide request when falling back to initials.
 */
package com.telbetro.android.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telbetro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class UserAvatarImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * A null or empty profileImageUrl selects the initials; any other value is loaded as an image.
     */
    data class UserAvatarBundle(val initials: String, val profileImageUrl: String?)

    /**
     * With attachToRoot true, inflate returns the root it was given, so container is this view
     * itself, not a separate child.
     */
    private val container: FrameLayout = LayoutInflater.from(context).inflate(R.layout.user_avatar_image_view, this, true) as FrameLayout
    private val initialsView: TextView = findViewById(R.id.profile_screen_avatar_initials)
    private val avatarImageView: ImageView = findViewById(R.id.profile_screen_avatar_image)

    init {
        isClickable = true
        isFocusable = true

        val styles = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarImageView)
        // Missing size attributes fall back to WRAP_CONTENT (-2), which as a layout size makes
        // each child wrap its content.
        val height = styles.getDimensionPixelSize(R.styleable.UserAvatarImageView_avatarSizeHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        val width = styles.getDimensionPixelSize(R.styleable.UserAvatarImageView_avatarSizeWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // -1 marks an absent text size; a size given is set in pixels, so an attribute resolving
        // to 32 px is not scaled again.
        val initialsSize = styles.getDimensionPixelSize(R.styleable.UserAvatarImageView_avatarTextSize, -1)

        if (initialsSize != -1){
            initialsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialsSize.toFloat())
        }

        // Both children get the same height and width, so image and initials fill identical
        // bounds.
        initialsView.layoutParams.apply {
            this.height = height
            this.width = width
        }

        avatarImageView.layoutParams.apply {
            this.height = height
            this.width = width
        }

        // Recycled only after every attribute has been read.
        styles.recycle()
    }

    fun setAvatarBundle(avatarBundle: UserAvatarBundle) {
        initialsView.background.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, context.theme))
        // Upper-cases with the default locale, so "jd" is shown as "JD".
        initialsView.text = avatarBundle.initials.toUpperCase(Locale.getDefault())

        when (avatarBundle.profileImageUrl) {
            null -> {
                // Clearing cancels an earlier image request so a late load cannot draw an old
                // photo while the initials are shown.
                Glide.with(this)
                        .clear(avatarImageView)

                avatarImageView.visibility = View.GONE
                initialsView.visibility = View.VISIBLE
            }

            // an empty URL shows the initials, as a null URL does
            "" -> {
                Glide.with(this)
                        .clear(avatarImageView)

                avatarImageView.visibility = View.GONE
                initialsView.visibility = View.VISIBLE
            }

            else -> {
                // The image view is shown before loading; CircleCrop crops the loaded picture to a
                // circle.
                avatarImageView.visibility = View.VISIBLE
                initialsView.visibility = View.GONE

                Glide.with(this)
                        .load(avatarBundle.profileImageUrl)
                        .apply(RequestOptions().transform(CircleCrop()))
                        .into(avatarImageView)
            }
        }
        // Padding and backgrounds are reset on every call; since container is this view, its
        // transparent background repeats the first call.
        setPadding(0, 0, 0, 0)

        setBackgroundColor(resources.getColor(android.R.color.transparent, context.theme))
        avatarImageView.setBackgroundColor(resources.getColor(android.R.color.transparent, context.theme))
        container.setBackgroundColor(resources.getColor(android.R.color.transparent, context.theme))
    }
}
