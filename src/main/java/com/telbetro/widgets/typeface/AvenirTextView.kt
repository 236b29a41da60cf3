package com.telbetro.widgets.typeface

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.AvenirFonts

/**
 * A text view in the Avenir face. The style from the layout (bold, italic) is kept.
 */
class AvenirTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        setTypeface(AvenirFonts.loadAvenirTypeface(context.assets), typeface?.style ?: Typeface.NORMAL)
    }
}
