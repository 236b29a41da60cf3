/*
 * Inflates a three-part filter bar into this ConstraintLayout and routes taps on its duration,
 * sort and filter text views to FilterClickListener instances. The listener set through
 * setFilterListener() or the public field is held for outside code, and this class itself never
 * calls it.
 */
package com.telbetro.feeds.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telbetro.R
import unnamed.FilterClickListener

class FilterView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @JvmField
    var filterListener: FilterListener? = null

    fun setFilterListener(filterListener: FilterListener) {
        this.filterListener = filterListener
    }

    interface FilterListener

    private var durationView: TextView? = null
    private var sortView: TextView? = null
    private var filterView: TextView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_view, this, true)

        durationView = findViewById(R.id.filter_view_duration)
        sortView = findViewById(R.id.filter_view_sort)
        filterView = findViewById(R.id.filter_view_filter)

        // Each view gets its own listener carrying a fixed index of 0, 1 or 2, together with this
        // view.
        durationView?.setOnClickListener(FilterClickListener(0, this))
        sortView?.setOnClickListener(FilterClickListener(1, this))
        filterView?.setOnClickListener(FilterClickListener(2, this))

        findViewById<View>(R.id.firstThirdObfuscator)
        findViewById<View>(R.id.secondThirdObfuscator)
        findViewById<View>(R.id.thirdThirdObfuscator)
    }
}
