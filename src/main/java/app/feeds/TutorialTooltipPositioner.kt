/*
 * Converts fixed dp sizes to pixels and, after the filter view is laid out, records its on-screen
 * position into filterLocation and reads the sizes of the filter and location views. The layout
 * listener removes itself on its first call, so filterLocation is filled once and holds zeros
 * until then.
 */
package app.feeds

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.telbetro.R
import com.telbetro.feeds.filter.FilterView

class TutorialTooltipPositioner(
    context: Context,
    tutorialLayer: FrameLayout,
    locationView: View,
    val filterView: FilterView
) {

    val appContext = context
    val locationView = locationView

    private val ctaString = context.getString(R.string.tool_tip_next)
    /**
     * getLocationOnScreen fills this array in place, with x at index 0 and y at index 1.
     */
    var filterLocation = IntArray(2)

    init {
        // applyDimension scales dp by display density, so at density 2.0 the 16 dp margin is 32 px
        // and the 8 dp arrow is 16 px.
        val xMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            appContext.resources.displayMetrics
        )
        val arrowSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            appContext.resources.displayMetrics
        )

        // Measure the views once, after the first layout pass
        filterView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                filterView.getLocationOnScreen(filterLocation)
                val filterHeight = filterView.height.toFloat()
                val filterWidth = filterView.width.toFloat()
                filterView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val locationHeight = locationView.height.toFloat()
            }
        })
    }

}
