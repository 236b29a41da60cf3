package app.bullet

import android.view.View
import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion

class AccordionClickListener(val accordion: BulletListAccordion) : View.OnClickListener {

    override fun onClick(v: View) {
        // Expanding or collapsing the contents after header is clicked
        if (accordion.collapsed) {
            accordion.expand()
        } else if (!accordion.expanded) {
            // Prevent click handlers from messing with hide/show animation if user clicks
            // on accordion header twice too fast.
            accordion.expanded = true
            accordion._content.visibility = View.GONE
            // Adds 90 degrees to the current rotation rather than setting a fixed angle.
            accordion._caret.rotation = accordion._caret.rotation + 90
            accordion.collapsed= true
        }

        // Clears expanded 500 ms after every click, which ends the double-click guard.
        accordion.postDelayed(Runnable { accordion.expanded = false }, 500)
    }

}
