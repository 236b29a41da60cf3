/*
 * Expandable panel with a title, a caret and a block of text content, inflated into this view and
 * styled from the TextAccordion attributes at construction. title and content push their values
 * straight into the inner text views. A click listener built from this view is always attached,
 * and it reaches the panel's state through the internal isToggling and isCollapsed properties. The
 * class declares no expand or collapse methods of its own.
 */
package com.telbetro.android.design.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.design.ui.ColorRes
import app.base.design.ui.LayoutRes
import app.base.ResourceIds
import app.base.design.ui.StyleableRes
import app.base.design.ui.widgets.text.AccordionClickListener

class TextAccordion(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var expanded = false
    private var collapsed = true

    /**
     * True while a toggle runs; the click listener ignores taps until it clears.
     */
    internal var isToggling: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    /**
     * True while the content is hidden.
     */
    internal var isCollapsed: Boolean
        get() = collapsed
        set(value) {
            collapsed = value
        }

    /**
     * Filled in init from the theme's selectableItemBackground, and its resourceId becomes this
     * view's background.
     */
    var backgroundValue = TypedValue()

    var title: CharSequence = ""
        set(value) {
            titleView.text = value
            field = value
        }

    /**
     * Like title, this setter needs the inner views, so assign it only after construction.
     */
    var content: CharSequence = ""
        set(value) {
            contentView.text = value
            field = value
        }

    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private lateinit var caretView: ImageView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.text_accordeon, this, true)
        titleView = findViewById(ResourceIds.displayName)
        contentView = findViewById(ResourceIds.displayContent)
        caretView = findViewById(ResourceIds.caret)
        ContextCompat.getColor(context, ColorRes.bigStone)
        this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, backgroundValue, true)
        setBackgroundResource(backgroundValue.resourceId)

        val a = context.obtainStyledAttributes(attrs, StyleableRes.TextAccordion)

        a.getColorStateList(StyleableRes.TextAccordion_title_color)?.let { c ->
            titleView.setTextColor(c)
        }

        // Each colour is optional, and a missing one keeps the colour set by the inflated layout.
        a.getColorStateList(StyleableRes.TextAccordion_content_color)?.let { c ->
            contentView.setTextColor(c)
        }

        a.getColorStateList(StyleableRes.TextAccordion_caret_color)?.let { c ->
            caretView.drawable.setTintList(c)
        }

        // 0 means the attribute is missing, so only a positive pixel size replaces the layout's
        // size, and it is applied in px because it is already converted.
        a.getDimensionPixelSize(StyleableRes.TextAccordion_title_text_size, 0).let { v ->
            if (v > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.toFloat())
            }
        }

        a.getDimensionPixelSize(StyleableRes.TextAccordion_content_text_size, 0).let { v ->
            if (v > 0) {
                contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.toFloat())
            }
        }

        // All attributes must be read before recycle, because the typed array cannot be used after
        // it.
        a.recycle()
        // Attached in every case, because no attribute here turns clicking off.
        setOnClickListener(AccordionClickListener(this))
    }
}
