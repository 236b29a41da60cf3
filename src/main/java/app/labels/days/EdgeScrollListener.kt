package app.labels.days

import androidx.recyclerview.widget.RecyclerView

class EdgeScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Once a scroll reaches either horizontal edge, put the layout manager back into the idle
        // state; a layout pass reports dx 0 and picks no day.
        if (dx != 0 && (!recyclerView.canScrollHorizontally(1) || !recyclerView.canScrollHorizontally(-1))) {
            recyclerView.layoutManager?.apply {
                // Only the layout manager is told; the RecyclerView's own scroll state is not
                // changed by this.
                onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }
}
