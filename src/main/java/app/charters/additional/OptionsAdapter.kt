/*
 * Supplies the rows of the charge option sheet, showing each option string in a CheckableFilterRow
 * built in code rather than inflated. The options list is public and mutable, so whoever fills it
 * must notify the adapter.
 */
package app.charters.additional

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow

/**
 * Builds a full-width, content-height row with grid_2 padding on every side and the theme's
 * selectable background, which gives pressed feedback on touch.
 */
private fun createOptionLayout(parent: ViewGroup): LinearLayout {
    return CheckableFilterRow(parent.context).apply {
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.grid_2)
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding)
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        isClickable = true
        isFocusable = true
        setOnClickListener { }
    }
}

class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = mutableListOf<String>()

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Assumes every holder came from onCreateViewHolder, whose item view is always a
     * CheckableFilterRow.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as OptionViewHolder).itemView as CheckableFilterRow).setText(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(parent)
    }

    class OptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(createOptionLayout(parent))
}
