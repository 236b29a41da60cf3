/*
 * Expandable panel with a title, a caret and a three-column grid of bullet items, inflated into
 * this view and styled from the TextAccordion attributes at construction. Items come in through
 * setItems and go straight to the list adapter. When collapsable stays true, a click listener
 * built on this view is attached, and it shares the toggling and collapsed flags with expand
 * through the internal properties. A non-collapsable panel starts open, hides its caret and gets
 * no click listener.
 */
package com.telbetro.android.design.widgets.accordion.bullet

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.design.ui.ColorRes
import app.base.design.ui.LayoutRes
import app.base.ResourceIds
import app.base.design.ui.StyleableRes
import app.base.design.ui.widgets.accordion.bullet.AccordionClickListener
import app.bullet.BulletListAdapter

class BulletListAccordion(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var collapsed = true
    private var toggling = false

    /**
     * True while a toggle runs; the click listener ignores taps until it clears.
     */
    internal var isToggling: Boolean
        get() = toggling
        set(value) {
            toggling = value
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
     * Filled in init from the theme's selectableItemBackground, with references resolved so its
     * resourceId names the drawable that becomes this view's background.
     */
    var backgroundValue = TypedValue()
    var collapsable = true

    /**
     * The setter writes to titleView, which exists only after init, so assign title only once the
     * view is built; the initial empty string does not go through the setter.
     */
    var title: CharSequence = ""
        set(value) {
            titleView.text = value
            field = value
        }

    private lateinit var titleView: TextView
    private lateinit var contentView: RecyclerView
    private lateinit var caretView: ImageView
    private lateinit var itemAdapter: BulletListAdapter

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.bullet_list_accordion, this, true)
        titleView = findViewById(ResourceIds.displayName)
        contentView = findViewById(ResourceIds.bulletList)
        caretView = findViewById(ResourceIds.caret)
        ContextCompat.getColor(context, ColorRes.bigStone)
        this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, backgroundValue, true)
        setBackgroundResource(backgroundValue.resourceId)

        val a = context.obtainStyledAttributes(attrs, StyleableRes.TextAccordion)

        a.getColorStateList(StyleableRes.TextAccordion_title_color)?.let { c ->
            titleView.setTextColor(c)
        }

        a.getColorStateList(StyleableRes.TextAccordion_caret_color)?.let { c ->
            caretView.drawable.setTintList(c)
        }

        // Only a false value changes anything: collapsable, collapsed and both visibilities are
        // set together so the content stays open. The default true leaves the layout's own initial
        // visibility.
        a.getBoolean(StyleableRes.TextAccordion_collapsable, true).let { v ->
            if (!v) {
                collapsable = v
                collapsed = false
                caretView.visibility = View.GONE
                contentView.visibility = View.VISIBLE
            }
        }

        // 0 is the fallback when the attribute is missing, so only a positive size overrides the
        // layout's size. It is applied in px because getDimensionPixelSize has already converted
        // it.
        a.getDimensionPixelSize(StyleableRes.TextAccordion_title_text_size, 0).let { v ->
            if (v > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.toFloat())
            }
        }

        itemAdapter = BulletListAdapter()

        // Three columns filled row by row, so seven items lay out as rows of 3, 3 and 1.
        contentView.layoutManager =
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

        contentView.adapter = itemAdapter
        a.recycle()

        // Checked after the attribute pass, so a false collapsable attribute leaves the view
        // without a click handler.
        if (collapsable) {
            setOnClickListener(AccordionClickListener(this))
        }
    }

    /**
     * Each pair is one bullet item, and the list is handed to BulletListAdapter as is.
     */
    fun setItems(items: List<Pair<String, String>>) {
        itemAdapter.submitList(items)
    }

    /**
     * Does nothing unless the panel is collapsed and no toggle is running, so taps inside the lock
     * window are dropped.
     */
    fun expand() {
        if (collapsed && !toggling) {
            toggling = true
            contentView.visibility = View.VISIBLE
            // The turn is relative to the current angle, so a caret at 0 ends at -90, a quarter
            // turn counterclockwise.
            caretView.rotation = caretView.rotation - 90
            collapsed = false
            // The lock clears 500 ms later on the view's message queue, and isToggling reads true
            // until then.
            postDelayed({ toggling = false }, 500)
        }
    }

}
