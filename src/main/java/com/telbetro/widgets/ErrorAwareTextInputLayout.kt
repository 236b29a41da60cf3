package com.telbetro.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the error line only while there is an error: clearing the error also gives back the space
 * that TextInputLayout keeps below the field for it.
 */
class ErrorAwareTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (errorText.isNullOrEmpty()) {
            isErrorEnabled = false
        }
    }
}
