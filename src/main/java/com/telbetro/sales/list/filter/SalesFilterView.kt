/*
 * A compound view that inflates its own layout and turns taps on three child text views into calls
 * on an optional FilterListener. The listener can be set through the public field or the setter,
 * and taps made before either is set are dropped, because each click handler calls it with a safe
 * call.
 */
package com.telbetro.sales.list.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.telbetro.R

class SalesFilterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  private var durationView: TextView? = null
  private var sortView: TextView? = null
  private var filterView: TextView? = null
  @JvmField
  var filterListener: FilterListener? = null

  /**
   * The layout is attached to this view as it is inflated, so the child lookups below work only
   * after this call.
   */
  init {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.sales_filter_view, this, true)

    durationView = findViewById(R.id.filter_view_duration)
    sortView = findViewById(R.id.filter_view_sort)
    filterView = findViewById(R.id.filter_view_filter)

    durationView?.setOnClickListener {
      filterListener?.onDurationClicked()
    }

    sortView?.setOnClickListener {
      filterListener?.onSortClicked()
    }

    filterView?.setOnClickListener {
      filterListener?.onFilterClicked()
    }

    findViewById<View>(R.id.firstThirdObfuscator)
    findViewById<View>(R.id.secondThirdObfuscator)
    findViewById<View>(R.id.thirdThirdObfuscator)
  }

  fun setFilterListener(filterListener: FilterListener) {
    this.filterListener = filterListener
  }

  interface FilterListener {
    fun onDurationClicked()
    fun onSortClicked()
    fun onFilterClicked()
  }
}
