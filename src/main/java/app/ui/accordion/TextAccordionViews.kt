package app.ui.accordion

import android.view.View
import android.widget.ImageView
import app.base.ResourceIds
import com.telbetro.android.design.widgets.text.TextAccordion

/** The accordion's body text, shown when expanded. */
internal val TextAccordion._content: View
    get() = findViewById(ResourceIds.displayContent)

/** The caret that turns as the accordion opens and closes. */
internal val TextAccordion._caret: ImageView
    get() = findViewById(ResourceIds.caret)

/** The accordion's busy flag, set while a toggle runs. */
internal var TextAccordion.expanded: Boolean
    get() = isToggling
    set(value) {
        isToggling = value
    }

/** Whether the accordion's content is hidden. */
internal var TextAccordion.collapsed: Boolean
    get() = isCollapsed
    set(value) {
        isCollapsed = value
    }
