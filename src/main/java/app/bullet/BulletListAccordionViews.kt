package app.bullet

import android.view.View
import android.widget.ImageView
import app.base.ResourceIds
import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion

/** The accordion's bullet list, shown when expanded. */
internal val BulletListAccordion._content: View
    get() = findViewById(ResourceIds.bulletList)

/** The caret that turns as the accordion opens and closes. */
internal val BulletListAccordion._caret: ImageView
    get() = findViewById(ResourceIds.caret)

/** The accordion's busy flag, set while a toggle runs. */
internal var BulletListAccordion.expanded: Boolean
    get() = isToggling
    set(value) {
        isToggling = value
    }

/** Whether the accordion's content is hidden. */
internal var BulletListAccordion.collapsed: Boolean
    get() = isCollapsed
    set(value) {
        isCollapsed = value
    }
