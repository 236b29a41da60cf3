package app.base.design.ui.widgets.text

/** The text accordion's click listener lives in app.ui.accordion. */
typealias AccordionClickListener = app.ui.accordion.AccordionClickListener
