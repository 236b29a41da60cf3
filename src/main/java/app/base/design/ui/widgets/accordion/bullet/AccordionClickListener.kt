package app.base.design.ui.widgets.accordion.bullet

/** The bullet-list accordion's click listener lives in app.bullet. */
typealias AccordionClickListener = app.bullet.AccordionClickListener
