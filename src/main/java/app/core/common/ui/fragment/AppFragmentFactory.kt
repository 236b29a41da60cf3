package app.core.common.ui.fragment

/** The app's fragment factory, which builds fragments from the graph's providers. */
typealias AppFragmentFactory = app.core.common.ui.factory.AppFragmentFactory
