/*
 * Setting the face needs no call from outside: the init block hands the view and the app's assets
 * to AvenirFonts.applyBoldAvenir.
 */
package com.telbetro.widgets.typeface

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.AvenirFonts

/**
 * A text view in bold Avenir.
 */
class BoldAvenirTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        AvenirFonts.applyBoldAvenir(context.assets, this)
    }
}
