/*
 * Base screen for the drawer layout. Subclasses supply a content layout that is inflated into the
 * shared frame, while the activity adds a profile fragment and routes NavigationListener callbacks
 * to opening or closing the two drawers. Back presses close an open drawer before leaving the
 * screen.
 */
package navigation

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import app.auth.NavigationListener
import app.core.profile.ProfileFragment as ProfileNavigationFragment
import app.base.BaseActivity
import app.fragment.FragmentFactory
import app.mvp.presenter.BasePresenter
import app.mvp.view.MvpView
import com.telbetro.R
import kotlinx.android.synthetic.main.navigation_screen.*

abstract class NavigationActivity<V, P, S> : BaseActivity<V, P, S>(), MvpView, NavigationListener where V: MvpView, P: BasePresenter<V> {

    // Must be assigned before onCreate runs, since onCreate reads it first.
    lateinit var fragmentFactory: FragmentFactory

    override fun onNavigationDone() {
        navigation_drawer.closeDrawer(Gravity.END)
    }

    override fun onNavigationStarted() {
        navigation_drawer.closeDrawer(Gravity.START)
    }

    override fun onNavigationFailed() {
        navigation_drawer.openDrawer(Gravity.END)
    }

    override fun onBackPressed() {
        if (navigation_drawer.isDrawerOpen(Gravity.START)) {
            navigation_drawer.closeDrawer(Gravity.START)
        } else if (navigation_drawer.isDrawerOpen(Gravity.END)) {
            navigation_drawer.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because the fragment manager uses it to
        // recreate fragments restored during that call.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.navigation_screen)
        layoutInflater.inflate(getCustomContentLayout(), navigation_custom_content)
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        // On recreation the fragment manager restores the profile fragment, so it is added only on
        // first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.profileCharterNavigationContainer, supportFragmentManager.fragmentFactory.instantiate(classLoader, ProfileNavigationFragment::class.java.canonicalName ?:""))
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation_menu, menu)
        return true
    }

    abstract fun getCustomContentLayout(): Int

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.profile_menu_item) {
            navigation_drawer.openDrawer(Gravity.END)
        }
        // Every item is reported as handled, including ones other than the profile item.
        return true
    }
}
