package com.telbetro.android.design.widgets.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose baseline is that of its last line, so views aligned to its baseline line up
 * with the end of a wrapped text rather than with its first line.
 */
class BaseLineLastTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun getBaseline(): Int {
        val textLayout = layout ?: return super.getBaseline()
        return extendedPaddingTop + textLayout.getLineBaseline(textLayout.lineCount - 1)
    }
}
