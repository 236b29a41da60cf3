/*
 * Turns a day tap into a smooth scroll to that position; nothing happens before the adapter is
 * attached to a list.
 */
package app.labels.days

class DayScrollerSelectListener(val adapter: DayStripAdapter) : DayStripAdapter.DaySelectListener {
    override fun onDaySelected(position: Int) {
        adapter.recyclerView?.smoothScrollToPosition(position)
    }
}
