package app.ui

import app.util.ViewUtils
import com.google.android.material.tabs.TabLayout

/** Sets the app's font on every tab title of the layout. */
fun styleTabs(tabLayout: TabLayout) = ViewUtils.setupTabLayout(tabLayout)
