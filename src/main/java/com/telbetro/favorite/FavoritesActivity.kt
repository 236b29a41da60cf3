/*
 * Hosts two tabbed favourites lists in a ViewPager under a toolbar whose close icon goes back
 * through BackClickListener. onCreate() sets up the toolbar first, then creates the PagerAdapter
 * and links the TabLayout to the pager, which takes its tab labels from getPageTitle(). The screen
 * slides in from the bottom when it opens and slides down in finish().
 */
package com.telbetro.favorite

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.base.ResourceIds
import app.branch.ScreenTrackingActivity
import app.favorite.presentation.BackClickListener
import app.base.favorite.FavoritesFragment
import app.base.sale.favorites.FavoritesFragment as SaleFavoritesFragment
import app.ui.styleTabs
import com.google.android.material.tabs.TabLayout
import com.telbetro.R
import androidx.fragment.app.FragmentPagerAdapter

class FavoritesActivity : ScreenTrackingActivity() {

    /**
     * Assigned in onCreate() before the pager uses it; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var pagerAdapter: PagerAdapter

    override val screenName: String? get() = this.getString(R.string.analytics_favorites_screen)

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate() so the slide-up entry replaces the default opening
        // animation.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        setContentView(R.layout.favorites_activity)
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.favoriteToolbar))

        getSupportActionBar()?.setTitle(0)
        // The icon is set before the tint because navigationIcon is read back from the toolbar,
        // and the safe call skips the tint if no icon is present.
        findViewById<Toolbar>(ResourceIds.favoriteToolbar).setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.favoriteToolbar).navigationIcon?.setTint(
                ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
        findViewById<Toolbar>(ResourceIds.favoriteToolbar).setNavigationOnClickListener(BackClickListener(this))

        pagerAdapter = PagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(ResourceIds.container).adapter = pagerAdapter
        // setupWithViewPager() needs the adapter to be attached already so it can build one tab
        // per page.
        findViewById<TabLayout>(ResourceIds.favorites_tabs).setupWithViewPager(findViewById<ViewPager>(ResourceIds.container))
        findViewById<TabLayout>(ResourceIds.favorites_tabs).run { styleTabs(this) }
    }

    /**
     * Position 0 is the charter list and any other position is the purchase list. getItem() and
     * getPageTitle() must stay in the same order so each tab title matches its fragment.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    return FavoritesFragment()
                }
                else -> SaleFavoritesFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.charter)
                else -> getString(R.string.purchase)
            }
        }

        /**
         * There are two pages, so getItem() and getPageTitle() only see positions 0 and 1, and the
         * else branches serve position 1.
         */
        override fun getCount(): Int = 2
    }
}
