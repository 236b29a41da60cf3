/*
 * Shows the profile drawer: a RecyclerView of entries chosen from the sign-in state and the
 * navigator's context, above a header filled from the presenter's userInfo. The presenter is a
 * ViewModel built through presenterProvider. Taps travel from the adapter's click stream to open,
 * which starts an activity and then tells the host. The entries are rebuilt, and a user reload is
 * requested, on every onResume.
 */
package app.core.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.NavigationContextGuest
import app.auth.NavigationContextHome
import app.auth.NavigationListener
import app.navigation.homeIntent
import app.navigation.loginIntent
import app.navigation2.ItemMapper
import app.navigation2.RightNavigationAdapter
import app.navigation2.RightNavigationComponent
import com.telbetro.R
import com.telbetro.android.design.widgets.UserAvatarImageView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider

/**
 * The profile menu of the screens' end drawer: the signed-in user's header and the entries that
 * open the account, favourites, reservations, credits, settings and help screens. Guests get the
 * login entry instead; everyone gets the itineraries and contact-us entries. Each tap tells the host
 * (a NavigationListener) that the navigation is done.
 */
class ProfileFragment(
    val presenterProvider: Provider<ProfilePresenter>,
    val navigator: ProfileNavigator
) : Fragment() {

    /**
     * The factory runs only when the ViewModelStore holds no presenter yet, so the provider is
     * asked once and the same presenter survives configuration changes.
     */
    private val presenter: ProfilePresenter by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Whatever class is requested, a ProfilePresenter is returned; the cast holds because
             * viewModels asks only for ProfilePresenter.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = presenterProvider.get() as T
        }
    }

    private val disposables = CompositeDisposable()
    private val adapter = RightNavigationAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.profile_navigation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.profileMenu).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProfileFragment.adapter
        }
        // Each click is mapped through ItemMapper, and its id is routed by open.
        disposables.add(adapter.clicks.map(ItemMapper(adapter)).subscribe { open(it.id) })

        // Because it is observed with viewLifecycleOwner, the observer is removed with the view,
        // and a recreated view receives the latest UserInfo again.
        presenter.userInfo.observe(viewLifecycleOwner, Observer { info ->
            view.findViewById<UserAvatarImageView>(R.id.profileAvatar).setAvatarBundle(info.avatarBundle)
            view.findViewById<TextView>(R.id.profileName).text = info.name
            view.findViewById<TextView>(R.id.profileEmail).text = info.email
        })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume, so signing in or out elsewhere changes the entries.
        adapter.submitList(entries())
        // refreshUser returns at once while signed out, so no request is made for guests.
        presenter.refreshUser()
    }

    override fun onDestroyView() {
        // The composite is cleared rather than disposed so it stays usable when the fragment
        // creates a new view and adds a new click subscription.
        disposables.clear()
        super.onDestroyView()
    }

    private fun entries(): List<RightNavigationComponent> {
        val items = mutableListOf<RightNavigationComponent>()
        // Home appears only outside the home context. For example, a signed-in user in a
        // NavigationContextHome drawer gets eight entries: account, favourites, reservations,
        // credits, settings, itineraries, help and contact us.
        if (navigator !is NavigationContextHome) {
            items.add(RightNavigationComponent(HOME, getString(R.string.profile_menu_home)))
        }
        // In a NavigationContextGuest drawer, the login entry is shown even when a session exists.
        if (presenter.isSignedIn() && navigator !is NavigationContextGuest) {
            items.add(RightNavigationComponent(ACCOUNT, getString(R.string.profile_menu_account)))
            items.add(RightNavigationComponent(FAVORITES, getString(R.string.profile_menu_favorites)))
            items.add(RightNavigationComponent(RESERVATIONS, getString(R.string.profile_menu_reservations)))
            items.add(RightNavigationComponent(CREDITS, getString(R.string.profile_menu_credits)))
            items.add(RightNavigationComponent(SETTINGS, getString(R.string.profile_menu_settings)))
        } else {
            items.add(RightNavigationComponent(LOGIN, getString(R.string.profile_menu_login)))
        }
        // These three entries close the list in every case.
        items.add(RightNavigationComponent(ITINERARIES, getString(R.string.itineraries_title)))
        items.add(RightNavigationComponent(HELP, getString(R.string.profile_menu_help)))
        items.add(RightNavigationComponent(CONTACT_US, getString(R.string.profile_contact_us_title)))
        return items
    }

    private fun open(entry: Int) {
        val context = requireContext()
        // HELP, and any id not listed, falls through to the else branch and opens the help screen.
        val intent = when (entry) {
            HOME -> homeIntent()
            LOGIN -> loginIntent()
            // The targets are named by string, so each name must match a declared activity;
            // otherwise startActivity throws ActivityNotFoundException.
            ACCOUNT -> Intent().setClassName(context, "com.telbetro.account.UserAccountScreen")
            FAVORITES -> Intent().setClassName(context, "com.telbetro.favorite.FavoritesActivity")
            RESERVATIONS -> Intent().setClassName(context, "com.telbetro.reservations.ReservationsScreen")
            CREDITS -> Intent().setClassName(context, "com.telbetro.credits.profile.earn.ProfileEarnCreditScreen")
            SETTINGS -> Intent().setClassName(context, "com.telbetro.profile.settings.SettingsScreen")
            ITINERARIES -> Intent().setClassName(context, "com.telbetro.android.itineraries.ItineraryActivity")
            CONTACT_US -> Intent().setClassName(context, "com.telbetro.contact.ContactUsChooserScreen")
            else -> Intent().setClassName(context, "com.telbetro.help.HelpScreen")
        }
        // The host is notified only after startActivity returns, and only if it is a
        // NavigationListener.
        startActivity(intent)
        (activity as? NavigationListener)?.onNavigationDone()
    }

    companion object {
        /**
         * These ids must stay distinct, because entries tags items with them and open switches on
         * them.
         */
        const val HOME = 0
        const val ACCOUNT = 1
        const val FAVORITES = 2
        const val RESERVATIONS = 3
        const val CREDITS = 4
        const val SETTINGS = 5
        const val LOGIN = 6
        const val HELP = 7
        const val ITINERARIES = 8
        const val CONTACT_US = 9
    }
}
