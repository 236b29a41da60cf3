/*
 * Shows the home screen. In onCreate it gets a fragment factory and a session object from the
 * application's UI model, before the framework restores any state. On a fresh start it adds the
 * home and profile fragments, and on each resume it adds the conversation list once a session
 * exists. The navigation callbacks open or close the drawer layout. onResume depends on the fields
 * that onCreate sets first.
 */
package com.telbetro.home.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.base.ResourceIds
import app.auth.NavigationListener
import app.core.profile.ProfileFragment as ProfileNavigationFragment
import app.conversations.ui.ConversationListFragment
import app.di3.AppComponent
import app.core.common.ui.factory.AppFragmentFactory
import app.data.factory.HomeFragment
import app.auth2.SessionManager as SessionRepository
import app.ui.model.UiModelProvider
import com.telbetro.R

class HomeActivity : AppCompatActivity(), NavigationListener {

    /**
     * Both fields are set in onCreate before super.onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentFactory: AppFragmentFactory
    lateinit var authenticatorManager: SessionRepository

    /**
     * Each callback looks up the drawer layout again. Done closes the end-side drawer, started
     * opens the start-side drawer and failed opens the end-side drawer.
     */
    override fun onNavigationDone() {
        findViewById<DrawerLayout>(ResourceIds.drawersContainer).closeDrawer(GravityCompat.END)
    }

    override fun onNavigationStarted() {
        findViewById<DrawerLayout>(ResourceIds.drawersContainer)
            .openDrawer(GravityCompat.START)
    }

    override fun onNavigationFailed() {
        findViewById<DrawerLayout>(ResourceIds.drawersContainer).openDrawer(GravityCompat.END)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val app = applicationContext
        val model = (app as? UiModelProvider)?.getModel()
        if (model != null) {
            // This is a direct cast, so a model of another type throws ClassCastException here
            // instead of reaching the else branch.
            val appComponent = model as app.core.home.di.HomeComponent
            fragmentFactory = appComponent.fragmentFactoryProvider.get()
            authenticatorManager = appComponent.appComponent.authenticatorManager.get()
            // Set before super.onCreate so that restored fragments are also created by this factory
            supportFragmentManager.fragmentFactory = fragmentFactory
        } else {
            throw IllegalStateException("Application must extend Home component provder")
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // these fragments and adding them again would duplicate them.
        if (savedInstanceState == null) {

            // Each container gets its own transaction, and both fragments are built by the factory
            // installed above.
            supportFragmentManager.beginTransaction().run {
                add(
                    R.id.homeFragmentContainer,
                    supportFragmentManager.fragmentFactory.instantiate(classLoader, HomeFragment::class.java.canonicalName ?: "")
                )
                commit()
            }

            supportFragmentManager.beginTransaction().run {
                add(
                    R.id.profileNavigationContainer,
                    supportFragmentManager.fragmentFactory.instantiate(classLoader, ProfileNavigationFragment::class.java.canonicalName ?: "")
                )
                commit()
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // This is checked on every resume, so a session started while this activity was paused
        // gets its conversation list when the user returns.
        if (authenticatorManager.hasSession()) {
            val tag = "ConvFragmentTag"

            val conversationsFragment = supportFragmentManager.findFragmentByTag(tag)
            // The tag lookup stops a second list from being added on later resumes, and a tagged
            // fragment that is not added gets a new one.
            if (conversationsFragment == null || !conversationsFragment.isAdded
            ) {
                supportFragmentManager.beginTransaction().run {
                    add(
                        R.id.messages_container, ConversationListFragment(),
                        tag
                    )
                    // This commit does not throw if state has already been saved, but the addition
                    // may then be missing after a restore.
                    commitAllowingStateLoss()
                }
            }
        }

    }
}
