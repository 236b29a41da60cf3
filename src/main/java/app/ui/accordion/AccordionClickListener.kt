/*
 * Toggles a TextAccordion between collapsed and open on click, showing or hiding its content and
 * turning its caret by 90 degrees.
 */
package app.ui.accordion

import android.view.View

import com.telbetro.android.design.widgets.text.TextAccordion

class AccordionClickListener(val accordion: TextAccordion) : View.OnClickListener {

  override fun onClick(v: View) {
    if (accordion.collapsed) {
      // Here expanded acts as a busy flag: once a toggle sets it, later clicks change nothing
      // until the delayed reset clears it.
      if (!accordion.expanded) {
        accordion.expanded = true
        accordion._content.visibility = View.VISIBLE
        accordion._caret.rotation = accordion._caret.rotation - 90
        accordion.collapsed = false
      }
    } else {
      if (!accordion.expanded) {
        accordion.expanded = true
        accordion._content.visibility = View.GONE
        accordion._caret.rotation = accordion._caret.rotation + 90
        accordion.collapsed = true
      }
    }
    // Every click posts a reset, so each click during the busy window pushes the unlock back by
    // another 500 ms.
    accordion.postDelayed(
      {
        accordion.expanded = false
      },
      500
                         )
  }
}
