package com.telbetro.widgets.typeface

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import app.ui.util.AvenirFonts

/**
 * A TextInputLayout whose hint, error and counter texts are in the Avenir face.
 */
class AvenirTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    init {
        typeface = AvenirFonts.loadAvenirTypeface(context.assets)
    }
}
