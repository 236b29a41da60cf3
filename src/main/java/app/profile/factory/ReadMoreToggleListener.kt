/*
 * Maps expand and collapse taps on the expandable text to the two action names that the tracker
 * reports.
 */
package app.profile.factory

import app.list.touch.ExpandableText

class ReadMoreToggleListener(private val tracker: ReadMoreEventTracker) : ExpandableText.ClickCallback {
    override fun onMore() = tracker("more_(sales)")
    override fun onLess() = tracker("less_(sales)")
}
