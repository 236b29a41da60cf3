package app.feeds.duration

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow

/** The row's label text. */
internal var CheckableFilterRow.text: String?
    get() = getText()
    set(value) = setText(value)

/**
 * Whether the row's visible control (the radio button in radio mode, otherwise the checkbox) is
 * checked. Setting goes through setChecked, which keeps a non-checkable row unchecked.
 */
internal var CheckableFilterRow.isChecked: Boolean
    get() {
        val radioButton = findViewById<RadioButton>(R.id.selectable_filter_row_radio_button)
        return if (radioButton.visibility == View.VISIBLE) {
            radioButton.isChecked
        } else {
            findViewById<CheckBox>(R.id.selectable_filter_row_check_box).isChecked
        }
    }
    set(value) = setChecked(value)
