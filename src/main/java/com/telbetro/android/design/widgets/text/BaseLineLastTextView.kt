package com.telbetro.android.design.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView whose baseline is that of its last line, so a multi-line name lines up with views
 * aligned to its baseline at the bottom.
 */
class BaseLineLastTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr) {

    override fun getBaseline(): Int {
        val layout = layout ?: return super.getBaseline()
        val firstLineBaseline = super.getBaseline()
        if (firstLineBaseline < 0 || layout.lineCount == 0) {
            return firstLineBaseline
        }
        return firstLineBaseline - layout.getLineBaseline(0) + layout.getLineBaseline(layout.lineCount - 1)
    }
}
