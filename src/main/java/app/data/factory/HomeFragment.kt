/*
 * Builds a home screen of horizontal lists (client reviews, featured partners, sale yachts,
 * charter locations, charter yachts) plus a toolbar, an avatar and call-to-action buttons.
 * onViewCreated installs each list's adapter and turns adapter click streams into debounced Rx
 * subscriptions that start activities or update favorites through the view model. All these
 * subscriptions share one CompositeDisposable, which onDestroyView clears. onResume asks the view
 * model to load data, and the homeState observer registered in onActivityCreated pushes a
 * successful result into the adapters found by view id, so the adapters must already be installed.
 * The view model comes from the injected Provider through ViewModelFactory.
 */
package app.data.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.auth.NavigationListener
import app.base.ResourceIds
import app.featured.FeaturedInAdapter
import app.home.adapter.LocationAdapter
import app.home.adapter.LocationPositionMapper
import app.home.adapter.YachtAdapter
import app.home.adapter.YachtItemMapper
import app.home.adapter.YachtItemMapperAlt
import app.home.reviews.CenterSnapHelper
import app.home.reviews.CircleIndicatorDecoration
import app.home.reviews.ReviewAdapter
import app.list.decoration.SpacingItemDecoration
import app.navigation.confirmPhoneIntent
import app.navigation.internalIntent
import app.navigation.locationIntent
import app.navigation.loginIntent
import app.navigation.saleYachtsIntent
import app.viewmodel.Result
import app.yacht.sale.FavoriteYachtLookup
import app.yacht.sale.SaleYachtAdapter
import app.yacht.sale.SelectedYachtLookup
import com.telbetro.R
import com.telbetro.android.design.widgets.UserAvatarImageView
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.home.presentation.reviews.FullReviewActivity
import io.reactivex.disposables.CompositeDisposable
import app.data.factory.HomeSubscribeDefaults as Functions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The provider is not called here; ViewModelFactory calls it the first time the viewModels
 * delegate needs an instance.
 */
class HomeFragment(val viewModelProvider: Provider<HomeViewModel>) : Fragment() {

	/**
	 * Created lazily on first access and scoped to this fragment, so every later access returns
	 * the same instance while the fragment lives.
	 */
	val viewModel: HomeViewModel by viewModels { ViewModelFactory(this) }
	/**
	 * Holds every click subscription made in onViewCreated; clear disposes them but keeps the
	 * container usable, so a recreated view can add new ones.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Null when the host context does not implement NavigationListener, in which case avatar and
	 * toolbar taps do nothing.
	 */
	var callbacks: NavigationListener? = null
	/**
	 * Written by sale-yacht taps, charter-yacht taps and each successful home load, which stores
	 * the featured location slug here.
	 */
	@JvmField
	var lastYachtId: String? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)

		callbacks = context as? NavigationListener
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		val view = inflater.inflate(R.layout.fragment_home, container, false)

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<RecyclerView>(ResourceIds.clientReviewsPager).apply {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
			// Each review tap passes the tapped position on, which FullReviewActivity receives as
			// an extra.
			adapter = ReviewAdapter { startReviewActivity(it) }

			val radius = resources.getDimensionPixelSize(R.dimen.indicator_radius)
			val padding = resources.getDimensionPixelOffset(R.dimen.indicator_padding)
			val extraHeight = resources.getDimensionPixelOffset(R.dimen.grid_1)
			val activeColor = ContextCompat.getColor(requireContext(), R.color.colorGrayDark)
			val nonActiveColor = ContextCompat.getColor(requireContext(), R.color.colorGrayLight)

			// The constructor receives the non-active color before the active one.
			addItemDecoration(CircleIndicatorDecoration(radius, padding, extraHeight, nonActiveColor, activeColor))

			val sideSpacing = resources.getDimensionPixelOffset(R.dimen.grid_2)

			addItemDecoration(SpacingItemDecoration(1, sideSpacing))

			// A boolean resource picks the snap helper, so resource qualifiers can choose paging
			// or centering per configuration.
			if (resources.getBoolean(R.bool.use_pager_snaper)) {
				PagerSnapHelper().attachToRecyclerView(requireView().findViewById(ResourceIds.clientReviewsPager))
			} else {
				CenterSnapHelper().attachToRecyclerView(requireView().findViewById(ResourceIds.clientReviewsPager))
			}
		}

		requireView().findViewById<RecyclerView>(ResourceIds.featuredInList).run {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
			adapter = FeaturedInAdapter()
		}

		requireView().findViewById<RecyclerView>(ResourceIds.salesYachts).run {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

			val saleYachtAdapter = SaleYachtAdapter(NoOpAction)
			adapter = saleYachtAdapter

			// The position is mapped to a lookup result, then debounce(500 ms) keeps only the last
			// emission of a burst, so three taps 200 ms apart open one screen; debounce emits on a
			// background scheduler, hence observeOn before starting an activity.
			disposables.add(saleYachtAdapter.selectedPositionPublisher.map(SelectedYachtLookup(saleYachtAdapter))
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					lastYachtId = it.selectedSlug.toString()
					// selectedIntent is the extension property at the bottom of this class, which
					// puts the slug under the "yacht_id" extra.
					startActivity(it.selectedIntent)
				}, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

			// isNotAuthenticated is handed to the view model as a callback; when called while
			// signed out it also opens the login screen.
			disposables.add(saleYachtAdapter.favoritedYachtPositionPublisher.map(FavoriteYachtLookup(saleYachtAdapter))
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ yachtItem ->
					viewModel.updateFavorites(yachtItem.item) { isNotAuthenticated() }
				}, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
		}

		requireView().findViewById<TextView>(ResourceIds.salesQuantity).setOnClickListener {
			activity?.startActivity(saleYachtsIntent())
		}

		requireView().findViewById<RecyclerView>(ResourceIds.charterLocations).run {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

			val locationAdapter = LocationAdapter()
			adapter = locationAdapter

			// getOrNull returns null for a position outside the current list, so with four items a
			// click at position 4 is dropped before LocationPositionMapper sees it.
			disposables.add(locationAdapter.locationClicks.filter { locationAdapter.differ.currentList.getOrNull(it) != null }
				.map(LocationPositionMapper(locationAdapter))
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					activity?.startActivity(locationIntent(it.slug))
				}, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
		}

		requireView().findViewById<TextView>(ResourceIds.locationsQuantity).setOnClickListener {
			// Opens the locations screen through the internal-navigation action; the charter
			// call-to-action button below sends the same intent.
			activity?.startActivity(Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://locations")))
		}

		requireView().findViewById<RecyclerView>(ResourceIds.charterYachts).run {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
			val yachtAdapter = YachtAdapter()
			adapter = yachtAdapter

			// Signed-in users get the yacht detail route built from the slug and the slug cached
			// as the previously selected one; otherwise the slug is stored for scheduling and
			// phone confirmation opens instead.
			disposables.add(yachtAdapter.yachtClicks.map(YachtItemMapperAlt(yachtAdapter))
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ yachtItem ->
					if (viewModel.authenticatorManager.isAuthenticated()) {
						viewModel.cachePreviouslySelectedSubSlug = yachtItem.slug
						lastYachtId = yachtItem.slug
						startActivity(internalIntent("yachtdetail/" + yachtItem.slug))
					} else {
						viewModel.scheduleSubSlug = yachtItem.slug
						lastYachtId = yachtItem.slug
						startActivity(confirmPhoneIntent())
					}
				}, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

			disposables.add(yachtAdapter.favoriteClicks.map(YachtItemMapper(yachtAdapter))
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ yachtItem ->
					viewModel.updateFavorites(yachtItem.item) { isNotAuthenticated() }
				}, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
		}

		requireView().findViewById<TextView>(ResourceIds.charterYachtsQuantity).setOnClickListener {
			// selectedYachtId stays empty until the first successful home load sets it to the
			// featured location slug.
			activity?.startActivity(locationIntent(selectedYachtId))
		}

		(activity as? AppCompatActivity)?.let {
			// Only applies when the host is an AppCompatActivity; the title is cleared so the
			// toolbar shows no text.
			it.setSupportActionBar(it.findViewById(ResourceIds.toolbar))
			it.supportActionBar?.title = null
		}

		requireView().findViewById<UserAvatarImageView>(ResourceIds.fragment_home_avatar).setOnClickListener {
			callbacks?.onNavigationFailed()
		}

		requireView().findViewById<ProgressButton>(ResourceIds.charterCta).setOnClickListener {
			activity?.startActivity(Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://locations")))
		}

		val purchaseCta = requireView().findViewById<ProgressButton>(ResourceIds.purchaseCta)

		purchaseCta.setOnClickListener {
			activity?.startActivity(saleYachtsIntent())
		}

		// Bound to viewLifecycleOwner, so header updates stop when the view is destroyed and
		// resume for a new view.
		viewModel.headerState.observe(viewLifecycleOwner, Observer {
			requireView().findViewById<UserAvatarImageView>(ResourceIds.fragment_home_avatar).setAvatarBundle(it.avatarBundle)
			requireView().findViewById<FrameLayout>(ResourceIds.fragment_home_avatar).setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, context?.theme))
		})
	}

	override fun onResume() {
		super.onResume()
		// Reloads on every resume; results reach the screen only through the homeState observer.
		viewModel.loadHome()
		// The notification icon, its tint and its click handler are set only when signed in.
		if (viewModel.authenticatorManager.isAuthenticated()) {
			requireView().findViewById<Toolbar>(ResourceIds.toolbar).setNavigationIcon(R.drawable.ic_notification)
			requireView().findViewById<Toolbar>(ResourceIds.toolbar).navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
			requireView().findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener {
				callbacks?.onNavigationStarted()
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Registered after onViewCreated has run, so the adapters this observer casts to are
		// already installed.
		viewModel.homeState.observe(viewLifecycleOwner, Observer { result ->
			when (result) {
				is Result.Success -> {
					// Only Success is handled; any other Result leaves the lists as they are.
					val homeModel = result.result

					(requireView().findViewById<RecyclerView>(ResourceIds.charterLocations).adapter as? LocationAdapter)?.submitList(homeModel.locations)

					// Both fields take the featured location slug, which the charter "show all"
					// tap then opens.
					lastYachtId = homeModel.featuredLocation.slug
					selectedYachtId = homeModel.featuredLocation.slug

					requireView().findViewById<TextView>(ResourceIds.charterYachtTitle).text =
						getString(R.string.charter_yacht_title, homeModel.featuredLocation.name ?: "")

					(requireView().findViewById<RecyclerView>(ResourceIds.charterYachts).adapter as? YachtAdapter)?.submitList(homeModel.charterYachts)

					requireView().findViewById<TextView>(ResourceIds.charterYachtsQuantity).run {
						// The count fills the show_all string, and the label becomes visible only
						// once data has arrived.
						text = getString(R.string.show_all, homeModel.charterYachtCount)
						visibility = View.VISIBLE
					}

					(requireView().findViewById<RecyclerView>(ResourceIds.salesYachts).adapter as? SaleYachtAdapter)?.submitList(homeModel.saleYachts)
					requireView().findViewById<TextView>(ResourceIds.salesQuantity).run {
						text = getString(R.string.show_all, homeModel.saleYachtCount)
						visibility = View.VISIBLE
					}

					(requireView().findViewById<RecyclerView>(ResourceIds.featuredInList).adapter as? FeaturedInAdapter)?.submitList(homeModel.partners)
				}
			}
		})
	}

	override fun onDestroyView() {
		// Clearing before super stops pending debounced taps from starting activities after the
		// view is gone.
		disposables.clear()
		super.onDestroyView()
	}

	/**
	 * Opens the full review screen with the tapped position under the "rev_position" extra.
	 */
	private fun startReviewActivity(position: Int) {
		requireActivity().run {
			val intent = Intent(this, FullReviewActivity::class.java).apply {
				putExtra("rev_position", position)
			}

			startActivity(intent)
		}
	}

	/**
	 * Has a side effect: when signed out it starts the login screen before returning true.
	 */
	private fun isNotAuthenticated(): Boolean {
		return if (!viewModel.authenticatorManager.isAuthenticated()) {
			startActivity(loginIntent())

			true
		} else {
			false
		}
	}

	/**
	 * Read by the charter "show all" tap; empty until a home load succeeds.
	 */
	var selectedYachtId: String = ""

	/**
	 * Opens the sale yacht detail screen for this yacht, under the "yacht_id" extra that screen
	 * reads.
	 */
	private val app.yacht.model.SaleYacht?.selectedIntent: Intent
		get() = Intent(requireContext(), com.telbetro.sales.detail.YachtDetailScreen::class.java)
			.putExtra("yacht_id", this!!.slug)
}
