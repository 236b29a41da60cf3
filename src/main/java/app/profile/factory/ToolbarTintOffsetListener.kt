/*
 * Recolours the toolbar's navigation icon and the screen's share menu icon each time the app bar's
 * vertical offset changes.
 */
package app.profile.factory

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import app.base.ResourceIds
import com.telbetro.R
import com.telbetro.sales.detail.YachtDetailScreen

class ToolbarTintOffsetListener(private val screen: YachtDetailScreen) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Light icons while the app bar is fully expanded, dark ones otherwise
        val iconColorRes = if (verticalOffset == 0) {
            ResourcesCompat.getColor(
                screen.resources,
                R.color.white,
                screen.theme
            )
        } else {
            ResourcesCompat
                .getColor(screen.resources, R.color.colorGrayDark, screen.theme)
        }

        // The value is a resolved colour int, not a resource id, taken from the screen's theme.
        // Any scroll counts as not expanded, even an offset of -1. The null-checked calls skip an
        // icon that is not set.
        screen.findViewById<Toolbar>(ResourceIds.toolbar)
            .navigationIcon?.setTint(iconColorRes)
        screen.shareItem?.icon?.setTint(iconColorRes)
    }
}
