/*
 * Hosts the user's reservations as two swipeable tabs: upcoming charters on page 0 and past
 * charters on page 1. A FragmentPagerAdapter feeds a ViewPager, and a TabLayout takes its tab
 * titles from that adapter. The screen slides up on entry and slides down when finished. Each
 * resume reports the screen to Firebase Analytics.
 */
package com.telbetro.reservations

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.ResourceIds
import app.charters.list.CloseClickListener
import reservations.past.PastChartersFragment
import reservations.upcoming.UpcomingChartersFragment
import app.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.telbetro.R

class ReservationsScreen : AppCompatActivity() {


    override fun finish() {
        super.finish()
        // The exit animation runs after super.finish(), so every call to finish() slides the
        // screen down.
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the entry animation: this screen slides up while the previous one stays still.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        setContentView(R.layout.reservations_screen)
        setSupportActionBar(findViewById(ResourceIds.flat_tool_bar))
        // Display options set to 0 clear the title and home flags, so the toolbar shows only the
        // close navigation icon set below.
        supportActionBar?.setDisplayOptions(0)
        findViewById<Toolbar>(ResourceIds.flat_tool_bar)
            .setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.flat_tool_bar)
            .setNavigationOnClickListener(CloseClickListener(this));
        pagerAdapter = TabsAdapter(supportFragmentManager);
        findViewById<ViewPager>(ResourceIds.container).adapter = pagerAdapter
        // setupWithViewPager builds one tab per adapter page, labelled by getPageTitle, so the
        // adapter is set on the pager first.
        findViewById<TabLayout>(ResourceIds.reservation_tabs).setupWithViewPager(
            findViewById<ViewPager>(ResourceIds.container)
        )
        ViewUtils.setupTabLayout(findViewById(ResourceIds.reservation_tabs))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another activity records the screen view
        // again.
        FirebaseAnalytics.getInstance(applicationContext).setCurrentScreen(
            this,
            getString(R.string.analytics_user_reservations_screen_screen),
            null
        )
    }

    /**
     * TabsAdapter is an inner class so that getPageTitle can call the activity's getString.
     */
    inner class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {



        override fun getItem(position: Int): Fragment {

            // Position 0 gives upcoming and any other position gives past. With getCount returning
            // 2, page 1 is the past list.
            return if (position == 0) {
                UpcomingChartersFragment()
            } else {
                PastChartersFragment()
            }

        }

        override fun getPageTitle(position: Int): CharSequence? {

            return if (position == 0) {
                getString(R.string.reservations_upcoming_title)
            } else {
                getString(R.string.reservations_past_title)
            }
        }

        override fun getCount(): Int = 2

    }

    /**
     * pagerAdapter is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: TabsAdapter
}
