/*
 * A horizontal row with a text label and either a radio button or a checkbox, chosen by a styled
 * attribute. Each constructor inflates the layout first, so the lateinit views exist before
 * attributes are applied. The checked state is set only on the control that radioMode selects, and
 * only when checkable is true.
 */
package com.telbetro.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.favorite.Styleables
import com.telbetro.R

class CheckableFilterRow : LinearLayout {

  private lateinit var description:TextView
  private lateinit var radioButton: RadioButton
  private lateinit var checkbox: CheckBox

  private var checkable:Boolean = true
  private var radioMode:Boolean = true

  /**
   * Keeps the defaults: radio mode and checkable. The visibility of the two controls is left as
   * the layout sets it.
   */
  constructor(context: Context) : super(context){
    inflateLayout(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context,attrs) {
    inflateLayout(context)

    // Indices used here: 0 checkable, 1 checked, 2 label, 3 radio mode, 4 radio tint color, 5 text
    // color.
    context.obtainStyledAttributes(attrs, Styleables.CheckableFilterRow).run {
      val label = getString(2)
      val isChecked = getBoolean(1, false)
      val textColor = getColorStateList(5)
      if(textColor != null){
        description.setTextColor(textColor)
      }
      // Read before setChecked below, so that call sees the values from the XML.
      checkable = getBoolean(0, true)
      radioMode = getBoolean(3, true)

      radioButton.visibility = if(radioMode){ View.VISIBLE} else {View.GONE}
      checkbox.visibility = if(radioMode){ View.GONE} else {View.VISIBLE}
      radioButton.buttonDrawable?.setTint(
        getColor(
          4,
          ResourcesCompat.getColor(this@CheckableFilterRow.resources, R.color.colorGrayDark, context.theme)
        )
      )
      description.text = label
      setChecked(isChecked)
      // Returns the TypedArray after the last read. Reading from it after recycle is not allowed.
      recycle()
    }
  }

  fun inflateLayout(context : Context) {
    val inflate = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    inflate.inflate(R.layout.checkable_filter_row, this, true)

    description = findViewById(R.id.selectable_filter_row_name)
    radioButton = findViewById(R.id.selectable_filter_row_radio_button)
    checkbox = findViewById(R.id.selectable_filter_row_check_box)

    isClickable = true
    orientation = HORIZONTAL
  }

  fun setChecked(checked:Boolean){
    if(radioMode) {
      // For example, setChecked(true) with checkable false leaves the control unchecked.
      radioButton.isChecked = checked && checkable
    } else {
      checkbox.isChecked = checked && checkable
    }
  }

  fun setText(text:String?) {
    description.text = text
  }

  fun getText() = description.text?.toString()
}
