/*
 * Keeps tab fonts in step with selection: the selected tab gets demi-bold Avenir and the tab
 * losing selection goes back to regular Avenir, both by position; reselection changes nothing.
 */
package app.ui.util

import com.google.android.material.tabs.TabLayout
import app.util.ViewUtils
import com.telbetro.R

class TabFontListener(
    private val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { ViewUtils.setTabFont(tabLayout, it.position, R.font.avenir) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { ViewUtils.setTabFont(tabLayout, it.position, R.font.avenir_demi_bold) }
    }

}
