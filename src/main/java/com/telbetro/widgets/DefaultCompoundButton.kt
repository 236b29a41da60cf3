/*
 * A CompoundButton whose default style comes from the theme's buttonStyle attribute.
 */
package com.telbetro.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.telbetro.R

class DefaultCompoundButton(context: Context, attrs: AttributeSet) :
    CompoundButton(context, attrs, R.attr.buttonStyle)
