package com.telbetro.widgets.typeface

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import app.ui.util.AvenirFonts

/**
 * An input field in the Avenir face, for use inside a TextInputLayout. The style from the layout
 * is kept.
 */
class AvenirEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    init {
        setTypeface(AvenirFonts.loadAvenirTypeface(context.assets), typeface?.style ?: Typeface.NORMAL)
    }
}
