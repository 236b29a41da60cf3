package app.di.detail.item

import android.widget.CompoundButton
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow

/** The row's label, as set with setText. */
internal var CheckableFilterRow.text: String?
    get() = getText()
    set(value) = setText(value)

/** Whether the row's visible control (radio button or checkbox) is checked. */
internal var CheckableFilterRow.isChecked: Boolean
    get() {
        val radio = findViewById<CompoundButton>(R.id.selectable_filter_row_radio_button)
        val box = findViewById<CompoundButton>(R.id.selectable_filter_row_check_box)
        return if (radio.visibility == android.view.View.VISIBLE) radio.isChecked else box.isChecked
    }
    set(value) = setChecked(value)
