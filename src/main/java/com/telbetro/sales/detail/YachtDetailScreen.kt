/*
 * Shows one yacht for sale and wires up what the user can do with it. onCreate reads the yacht
 * slug, sets the layout and subscribes the views. A LiveData observer then fills in the name,
 * price, header image, description, specs, photo strip, similar yachts, product sections and map
 * each time the view model's detail state emits. The menu adds a favorite toggle, a share chooser
 * and an email share, which runs the permission request, the contact picker and onActivityResult
 * in that order. compositeDisposable holds subscriptions for the whole screen and is disposed in
 * onDestroy; imageDisposable holds only the header slideshow, which starts in onStart and is
 * cleared in onStop.
 */
package com.telbetro.sales.detail

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.MapFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import com.telbetro.ShareBroadcastReceiver
import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion
import com.telbetro.android.design.widgets.text.TextAccordion
import com.telbetro.contacts.EmailContactsScreen
import com.telbetro.sales.inquire.InquireScreen

import app.base.ResourceIds
import app.analytics.Analytics
import app.auth2.SessionManager as SessionRepository
import app.base3.BaseViewModelActivity
import app.data.yacht2.Guest as ShareEmailRequest
import app.profile.factory.BackClickListener
import app.profile.factory.ErrorStateObserver
import app.profile.factory.EventBusHolder
import app.profile.factory.GalleryImageClickListener
import app.profile.factory.GalleryOpenClickListener
import app.profile.factory.MapOpenObserver
import app.profile.factory.ReadMoreEventTracker
import app.profile.factory.ReadMoreToggleListener
import app.profile.factory.RefreshObserver
import app.profile.factory.LocationTitleConsumer as ShareEmailResultConsumer
import app.profile.factory.SaleYachtFinishObserver as SimilarYachtClickObserver
import app.profile.factory.SimilarYachtPositionMapper
import app.profile.factory.SimilarYachtsAdapter
import app.profile.factory.SpecListObserver
import app.profile.factory.ToastMessageObserver
import app.profile.factory.ToolbarTintOffsetListener
import app.profile.factory.YachtDetailViewModel
import app.profile.factory.YachtDetailViewModelFactory
import app.profile.factory.detailState
import app.profile.factory.setContent
import app.profile.factory.setTitle
import app.profile.factory.yachtDetail
import app.yacht.inquiry.InquiryMessageBuilder
import yacht.detail.ProductDetail
import yacht.detail.YachtDetail
import app.ui.decoration.ItemOffsetDecoration
import app.list.touch.ExpandableText
import app.list.touch.RecyclerTouchListener
import app.photogallery.PhotoGalleryAdapter
import app.map.MapInfoWindowAdapter
import app.map.YachtMapController
import app.util.ViewUtils
import unnamed.IndexedObserver
import unnamed.NoOpErrorConsumer
import unnamed.ToggleFavoriteRunnable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Activity built on a view-model base class; it also implements Analytics by resolving its screen
 * name from resources and forwarding events to ViewUtils.logEvent.
 */
class YachtDetailScreen : BaseViewModelActivity<YachtDetailViewModel, YachtDetailViewModelFactory>(), Analytics {

    /**
     * Set in onCreateOptionsMenu and null until the menu has been inflated.
     */
    private var shareItem: MenuItem? = null
    /**
     * Null until onCreateOptionsMenu finds the favorite item; internal, so other code in this
     * module can reach it.
     */
    internal var favoriteItem: MenuItem? = null
    
    // Views already looked up, keyed by id
    private var viewCache: HashMap<Int, View>? = null
    
    /**
     * Returns the view for id, calling findViewById only on the first request and reusing the
     * cached view after that. setContentView must have run first, and callers apply !!, so an id
     * missing from the layout throws NullPointerException at the call site.
     */
    private fun findCachedView(id: Int): View? {
        // The map is created on first use, so the cache costs nothing until a view is asked for.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache.getOrPut(id) { findViewById<View>(id) }
    }

    /**
     * Index of the next header photo. It goes up by one whenever the detail observer loads a first
     * image, then by one on each slideshow tick in onStart, and wraps to 0 when it reaches the
     * list size.
     */
    private var photoIndex: Int = 0

    /**
     * Subscriptions that last for the whole screen: retry, map, similar-yacht, inquiry, favorite
     * and spec-list streams. They are disposed only in onDestroy.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Holds just the header slideshow; cleared in onStop, refilled in onStart and disposed in
     * onDestroy.
     */
    private lateinit var imageDisposable: CompositeDisposable
    /**
     * Its eventBus receives every activity result before this class handles the email share case.
     */
    private lateinit var shareDelegate: EventBusHolder
    
    /**
     * Drives the map card; created in onCreate before it is passed to getMapAsync, and given the
     * yacht location by the detail observer.
     */
    private lateinit var mapDelegate: YachtMapController

    /** The index of the photo shown now, where the gallery opens. */
    internal val shownPhotoIndex: Int
        get() = photoIndex

    /** The toolbar's share item, once the menu exists. */
    internal val shareMenuItem: MenuItem?
        get() = shareItem

    /** The map card's controller. */
    internal val mapController: YachtMapController
        get() = mapDelegate

    /**
     * Resolved from string resources on each read rather than stored.
     */
    override val screenName: String get() {
        return this.getString(R.string.analytics_accept_split_payment_screen)
    }

    /**
     * Logs through ViewUtils, with this activity as the context.
     */
    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        ViewUtils.logEvent(this, eventName, eventParameters)
    }

    override fun getViewModelClass(): Class<YachtDetailViewModel> = YachtDetailViewModel::class.java
    override fun getContext(): Context = this

    @JvmField
    var yachtSlug: String = ""
    /**
     * lateinit and never assigned in this class, so it must be set from outside before
     * populateSpecs reads it on the first detail emission; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticatorManager: SessionRepository

    /**
     * Handles the return from EmailContactsScreen. Every result goes to the share delegate's event
     * bus first; only an OK result for WRITE_EMAIL_CODE then sends the share email request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareDelegate.eventBus.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && WRITE_EMAIL_CODE == requestCode) {
            val vm = this.viewModel
            // Missing contact extras become empty strings rather than null, so the request is
            // still built.
            val name = data?.getStringExtra("contact_name").orEmpty()
            val email = data?.getStringExtra("contact_email").orEmpty()
            val details = vm.detailState.value?.yachtDetail
            // Without loaded details there is no yacht id, so the picked contact is dropped and
            // nothing is sent.
            if (details != null) {
                // The request pairs the contact with the type "yacht" and this yacht's id. Its
                // subscription goes to the view model's disposables, and ShareEmailResultConsumer
                // gets the outcome along with the same name and email.
                vm.addDisposable(vm.shareEmailInteractor.shareEmail(ShareEmailRequest(name, email, "yacht", details.id))
                    .subscribe(ShareEmailResultConsumer(vm, name, email)))
            }
        }
    }

    /**
     * Order matters here: the slug is set before super.onCreate, the layout before any
     * findCachedView call, and each disposable container before its first add.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The slug comes from a deep link path or from the launching extra
        yachtSlug = intent.data?.lastPathSegment ?: intent.getStringExtra(YACHT_ID_PATTERN) ?: ""
        
        // Runs after yachtSlug is assigned, so the slug is already set while the base class
        // creates itself.
        super.onCreate(savedInstanceState)
        
        // Created once per activity; onStart adds to it, so it has to exist before the first
        // onStart.
        this.imageDisposable = CompositeDisposable()
        
        this.shareDelegate = EventBusHolder()
        
        // Must come before every findCachedView call below, because findViewById finds nothing
        // until the layout is set.
        setContentView(R.layout.sale_yacht_detail_screen)
        this.compositeDisposable = CompositeDisposable()

        // Initial UI visibility
        ViewUtils.hide(findCachedView(ResourceIds.description)!!)

        // throttleFirst passes the first tap and drops others for 300 ms, so a quick double tap
        // starts one refresh. The map, similar-yacht and inquiry taps use the same 300 ms
        // throttle.
        this.compositeDisposable.add(findCachedView(ResourceIds.retry_cta)!!.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshObserver(this)))

        // The toolbar becomes the action bar, so onCreateOptionsMenu fills it. Its own title is
        // cleared because the observer puts the upper-cased name on the collapsing layout instead.
        setSupportActionBar(findCachedView(ResourceIds.toolbar) as Toolbar)
        supportActionBar?.setTitle(null)
        (findCachedView(ResourceIds.toolbar) as Toolbar).setNavigationIcon(R.drawable.back_icon)
        (findCachedView(ResourceIds.toolbar) as Toolbar).setNavigationOnClickListener(BackClickListener(this))

        (findCachedView(ResourceIds.detailCollapsingLayout) as CollapsingToolbarLayout).setContentScrimResource(R.color.colorPrimary)
        (findCachedView(ResourceIds.appbar) as AppBarLayout).addOnOffsetChangedListener(ToolbarTintOffsetListener(this))

        // Recycler setup
        (findCachedView(ResourceIds.photoGallery) as RecyclerView).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        (findCachedView(ResourceIds.photoGallery) as RecyclerView).addItemDecoration(ItemOffsetDecoration(getResources().getDimensionPixelSize(R.dimen.grid_1)))
        (findCachedView(ResourceIds.photoGallery) as RecyclerView).addOnItemTouchListener(
            RecyclerTouchListener(this, findCachedView(ResourceIds.photoGallery) as RecyclerView, GalleryImageClickListener(this)))

        // Map initialization
        this.mapDelegate = YachtMapController(MapInfoWindowAdapter(this), true)
        // Map taps arrive through the controller's clickSubject and, after the throttle, reach
        // MapOpenObserver on the main thread.
        this.compositeDisposable.add(this.mapDelegate.clickSubject
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MapOpenObserver(this)))

        // A framework MapFragment, so it is found through getFragmentManager rather than the
        // support manager. The cast fails if the layout holds another type under that id.
        val mapFragment = getFragmentManager().findFragmentById(R.id.yachtDetailMap) as MapFragment
        // getMapAsync calls the controller back once the map is ready, which requires
        // YachtMapController to implement OnMapReadyCallback.
        mapFragment.getMapAsync(this.mapDelegate)

        (findCachedView(ResourceIds.similarsGallery) as RecyclerView).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))

        // Load data only after UI is established
        viewModel.yachtDetail.observe(this, Observer { state ->
            val yachtDetail = state.yachtDetail
            
            // The observer runs on every emission, so specs, texts, adapters and sections are
            // rebuilt each time the detail state changes. Specs come first, and populateSpecs
            // reads the session user's unit.
            populateSpecs(yachtDetail)
            
            (findCachedView(ResourceIds.yachtDetailName) as TextView).setText(yachtDetail.name)
            
            (findCachedView(ResourceIds.yachtDetailPrice) as TextView).setText(String.format("%s %,d", yachtDetail.priceCurrency, yachtDetail.priceCents / 100))

            (findCachedView(ResourceIds.detailCollapsingLayout) as CollapsingToolbarLayout).setTitle(yachtDetail.name.uppercase(Locale.getDefault()))

            // The header uses the detail's own imageUrls, while the photo strip below uses
            // state.imageUrls.
            val images: List<String> = yachtDetail.imageUrls
            val firstImage = images.firstOrNull()
            // With no images the header keeps its layout content and photoIndex is unchanged; the
            // gallery click listener is still attached, with the empty list.
            if (firstImage != null) {
                Glide.with(this).load(firstImage).into(findCachedView(ResourceIds.yachtImage) as ImageView)
                // Index 0 is now on screen, so the first slideshow tick shows index 1. Example:
                // with three urls the ticks show 1, 2, 0, 1 and so on.
                photoIndex++
            }

            // The click opens the gallery with the full header list, not the four-photo strip.
            findCachedView(ResourceIds.yachtImage)!!.setOnClickListener(GalleryOpenClickListener(this, images))

            // The title, text and divider appear only for a non-empty description; otherwise they
            // keep the visibility set in the layout.
            if (yachtDetail.description.length > 0) {
                val tracker = ReadMoreEventTracker(this)
                // The more and less labels share the light blue color, are underlined and animate
                // the expansion. Toggles reach ReadMoreToggleListener, which is given the
                // ReadMoreEventTracker.
                val options = ExpandableText.Builder(this)
                options.collapsedLength = 3
                options.lengthType = 1
                options.moreLabel = getString(R.string.more)
                options.lessLabel = getString(R.string.less)
                options.moreLabelColor = ResourcesCompat.getColor(getResources(), R.color.colorLightBlue, getTheme())
                options.lessLabelColor = getResources().getColor(R.color.colorLightBlue, getTheme())
                options.underlineLabels = true
                options.animateExpand = true
                options.readMoreOptionListener = ReadMoreToggleListener(tracker)

                ExpandableText(options).toggle(findCachedView(ResourceIds.yachtDescription) as TextView, yachtDetail.description)
                
                ViewUtils.show(findCachedView(ResourceIds.yachtDescriptionTitle)!!)
                ViewUtils.show(findCachedView(ResourceIds.yachtDescription)!!)
                ViewUtils.show(findCachedView(ResourceIds.descriptionDivider)!!)
            }

            // At most four photos are listed; the rest are shown as a count
            val imageList = state.imageUrls
            // Example: seven urls give the first four plus a remaining count of 3; four or fewer
            // give the whole list and 0.
            val pair = if (imageList.size > 4) Pair(imageList.subList(0, 4), imageList.size - 4) else Pair(imageList, 0)
            // A new adapter is made on each emission. Photos are added before
            // notifyDataSetChanged, and setAdapter replaces any earlier adapter.
            val photoAdapter = PhotoGalleryAdapter().also {
                it.remainingCount = pair.second
                it.photoUrls.addAll(pair.first)
                it.notifyDataSetChanged()
            }
            (findCachedView(ResourceIds.photoGallery) as RecyclerView).setAdapter(photoAdapter)

            // The similar group is shown only when there are similar yachts; an empty list leaves
            // it as laid out.
            if (state.similars.isNotEmpty()) {
                ViewUtils.show(findCachedView(ResourceIds.similarGroup)!!)
                val similarYachtsAdapter = SimilarYachtsAdapter()
                similarYachtsAdapter.submitList(state.similars)
                (findCachedView(ResourceIds.similarsGallery) as RecyclerView).setAdapter(similarYachtsAdapter)
                // Item clicks are mapped through SimilarYachtPositionMapper for this adapter,
                // throttled, and handled by SimilarYachtClickObserver on the main thread.
                compositeDisposable.add(similarYachtsAdapter.itemClicks
                    .map(SimilarYachtPositionMapper(similarYachtsAdapter))
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SimilarYachtClickObserver(this)))
            }

            // Product sections
            val productDetails = yachtDetail.productDetails
            // Sections match on exact labels. The first product detail whose label is one of the
            // three water toy names fills the waterToys accordion, and a missing section leaves
            // the accordion untouched.
            updateProductSection(productDetails, ResourceIds.waterToys, R.string.water_toy_section) {
                it.label == "tenders_and_toys" || 
                      it.label == "tenders_and_watersports_equipment" || 
                      it.label == "tenders_&_sport_equipment"
            }
            
            // Only this section uses the result: its divider is shown when a machinery section
            // exists.
            if (updateProductSection(productDetails, ResourceIds.technicalDetails, R.string.technical_details__section) {
                it.label == "machinery"
            }) {
                ViewUtils.show(findCachedView(ResourceIds.technicalDetailsDivider)!!)
            }
            
            // Electronics accepts either of two exact labels; as with the other sections, the
            // first matching detail wins.
            updateProductSection(productDetails, ResourceIds.electronicDetails, R.string.electronics_details_section) {
                it.label == "communications,_navigation_and_entertainment_equipment" || 
                      it.label == "entertainment_systems"
            }

            // The map card's title, subtitle and pin appear only when the yacht has a location;
            // the subtitle shows its name.
            val location = state.yachtDetail.location
            if (location != null) {
                ViewUtils.show(findCachedView(ResourceIds.yachtDetailMapCardTitle)!!)
                ViewUtils.show(findCachedView(ResourceIds.yachtDetailMapCardSubtitle)!!)
                (findCachedView(ResourceIds.yachtDetailMapCardSubtitle) as TextView).setText(location.name)
                // The controller receives the location together with this activity.
                this.mapDelegate.showLocation(location, this)
            }

            // Shown at the end of every emission. This undoes toggleLoading, which hides both
            // while loading and does not show them again when loading ends.
            ViewUtils.show(findCachedView(ResourceIds.inquiry)!!)
            ViewUtils.show(findCachedView(ResourceIds.scrollableContent)!!)
        })
        viewModel.isFavorite.observe(this, IndexedObserver(0, this))
        viewModel.loading.observe(this, IndexedObserver(1, this))
        viewModel.errorMessage.observe(this, ErrorStateObserver(this))
        viewModel.shareMessage.observe(this, ToastMessageObserver(this))

        // An inquiry tap opens InquireScreen, passing an InquiryMessageBuilder under the
        // builder_key extra.
        compositeDisposable.add(findCachedView(ResourceIds.inquiry)!!.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val vm = this.viewModel
                val details = vm.detailState.value?.yachtDetail
                // With details loaded, a missing year becomes 0, a missing length 0f and a missing
                // session unit an empty string. Before the details load, the builder is created
                // with no arguments.
                val msgBuilder = if (details != null) {
                    InquiryMessageBuilder(
                        details.id,
                        details.name,
                        details.year ?: 0,
                        details.length ?: 0f,
                        details.builder,
                        vm.authenticatorManager.currentSession?.user?.longitudeUnit ?: ""
                    )
                } else {
                    InquiryMessageBuilder()
                }
                val intent = Intent(this, InquireScreen::class.java)
                intent.putExtra("builder_key", msgBuilder)
                this.startActivity(intent)
            })
    }

    /**
     * Inflates the menu, sets the favorite icon from the current isFavorite value and subscribes
     * to favorite taps. Returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.yacht_detail_menu, menu)
        shareItem = menu.findItem(R.id.share_menu_item)
        favoriteItem = menu.findItem(R.id.favorite_menu_item)
        // A null isFavorite, as before it is first set, counts as not favorite and shows
        // favorite_off.
        val isFavorite = viewModel.isFavorite.value == true
        if (this.favoriteItem != null) {
            favoriteItem!!.setIcon(if (isFavorite) R.drawable.favorite_on else R.drawable.favorite_off)
        }
        if (this.favoriteItem != null) {
            // clicks { true } reports each tap as handled, so it does not also reach
            // onOptionsItemSelected. Taps less than 500 ms apart are dropped.
            compositeDisposable.add((this.favoriteItem as MenuItem).clicks { true }
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val vm = this.viewModel
                    val details = vm.detailState.value?.yachtDetail
                    // Taps do nothing while the details are still loading.
                    if (details != null) {
                        // Add or remove is chosen from whether the session user's favoriteSaleYachtsIds
                        // contains this id, not from viewModel.isFavorite. No session or user
                        // counts as "not favorite", so the add path runs.
                        val isFav = vm.authenticatorManager.currentSession?.user?.favoriteSaleYachtsIds?.contains(details.id) == true
                        if (isFav) {
                            // Both the remove and add calls go into the view model's disposables.
                            // ToggleFavoriteRunnable gets 0 on removal and 1 on addition, and each
                            // call has its own no-op error consumer.
                            vm.addDisposable(vm.removeFavoriteInteracrtor.removeFavorite(details.id)
                                .subscribe(ToggleFavoriteRunnable(0, details, vm), NoOpErrorConsumer.NOOP_FIRST))
                        } else {
                            vm.addDisposable(vm.addFavoriteInteracrtor.addFavorite(details.id)
                                .subscribe(ToggleFavoriteRunnable(1, details, vm), NoOpErrorConsumer.NOOP_SECOND))
                        }
                    }
                })
        }
        return true
    }

    /**
     * super.onDestroy runs first, then both subscription containers are disposed, ending the
     * streams they hold.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        imageDisposable.dispose()
    }

    /**
     * Share builds a text intent from the yacht's link, and share_email asks for contacts access.
     * Both return true even when nothing could be started.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.share_menu_item == item.itemId) {
            val detailData = viewModel.yachtDetail.value
            // Sharing needs loaded details and a non-null dynamicLink; otherwise the tap does
            // nothing.
            if (detailData != null) {
                val detail = detailData.yachtDetail
                val shareUrl = detail.dynamicLink
                if (shareUrl != null) {
                    // Uses the city, then the location name, then an empty string. The result
                    // fills the first placeholder of the share message, and the link fills the
                    // second.
                    val locationName = detail.location?.city 
                        ?: detailData.yachtDetail.location?.name 
                        ?: ""
                        
                    val sendIntent = Intent()
                    // A standard SEND intent of type text/plain, with the message as EXTRA_TEXT
                    // and the yacht name as EXTRA_TITLE.
                    sendIntent.setAction("android.intent.action.SEND")
                    sendIntent.putExtra("android.intent.extra.TEXT", getString(R.string.sale_share_message_text, locationName, shareUrl))
                    sendIntent.putExtra("android.intent.extra.TITLE", detailData.yachtDetail.name)
                    sendIntent.setType("text/plain")
                    
                    // FLAG_MUTABLE, so the chooser can add the chosen component. The IntentSender
                    // lets ShareBroadcastReceiver learn which target the user picked from the
                    // chooser.
                    val pendingIntent = PendingIntent.getBroadcast(
                        this, 
                        1423, 
                        Intent(this, ShareBroadcastReceiver::class.java), 
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    // createChooser with an IntentSender needs API 22 or later; the chooser fires
                    // the broadcast once the user picks a target.
                    startActivity(Intent.createChooser(sendIntent, null, pendingIntent.intentSender))
                }
            }
            return true
        }
        // The picker opens from onRequestPermissionsResult once the contacts permission is granted.
        if (R.id.share_email_menu_item == item.itemId) {
            // 1427 is the request code that onRequestPermissionsResult checks before opening the
            // contact picker.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 1427)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the first grant result is read; a denial, or an empty result from a cancelled request,
     * opens nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1427 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // WRITE_EMAIL_CODE ties this launch to the branch in onActivityResult that sends the
            // share email.
            startActivityForResult(Intent(this, EmailContactsScreen::class.java), WRITE_EMAIL_CODE)
        }
    }

    /**
     * Starts the header slideshow each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Rotates the header image every five seconds
        val glideInstance = Glide.with(this)
        // interval emits its first tick after five seconds on RxJava's computation scheduler;
        // observeOn moves each tick to the main thread before any view is touched.
        imageDisposable.add(Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val detailData = viewModel.yachtDetail.value
                val detail = detailData?.yachtDetail
                if (detail != null) {
                    val urls = detail.imageUrls
                    // Ticks before the details load, or when there are no images, do nothing.
                    if (!urls.isNullOrEmpty()) {
                        // Wraps back to the first photo once the index passes the end of the list,
                        // including when the list has shrunk. Example: with two urls and
                        // photoIndex 2, the tick shows urls[0] and leaves photoIndex at 1.
                        if (photoIndex >= urls.size) photoIndex = 0
                        
                        // Glide keeps both source data and decoded images in its disk cache, and
                        // each change cross-fades over 300 ms.
                        glideInstance.load(urls[photoIndex])
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(findCachedView(ResourceIds.yachtImage) as ImageView)
                        photoIndex++
                    }
                }
            })
    }

    override fun onStop() {
        // clear disposes the slideshow but keeps the container usable, so the next onStart can add
        // a new interval; after dispose, any later add would be disposed at once. Clearing before
        // super.onStop stops the ticks first.
        imageDisposable.clear()
        super.onStop()
    }

    /**
     * Builds label and value pairs for the spec accordion, skipping absent fields, and delivers
     * them to SpecListObserver on the main thread.
     */
    private fun populateSpecs(data: YachtDetail) {
        val list = findCachedView(ResourceIds.specList) as BulletListAccordion
        ViewUtils.show(list)
        list.setTitle(getString(R.string.yacht_detail_specs_label))
        // performClick runs the accordion's own click handling right after it is shown.
        list.performClick()
        
        val context = this.applicationContext
        // Length, beam and draft are converted with ViewUtils.convertLength for this unit, and the
        // unit is printed after each value. Without a session user the unit is an empty string.
        val unit = authenticatorManager.currentSession?.user?.longitudeUnit ?: ""
        val specs = mutableListOf<Pair<String, String>>()
        
        // The list keeps a fixed order: builder, year, refit, length, beam, draft, model, cruise
        // and max speed, cabins, bathrooms, flag, then features. The builder is skipped when empty
        // and the others when null.
        if (data.builder.isNotEmpty()) specs.add(Pair(context.getString(R.string.yacht_detail_builder), context.getString(R.string.yacht_detail_builder_value, data.builder)))
        data.year?.let { specs.add(Pair(context.getString(R.string.yacht_detail_year), context.getString(R.string.yacht_detail_year_value, it))) }
        data.refit?.let { specs.add(Pair(context.getString(R.string.yacht_detail_refit), context.getString(R.string.yacht_detail_refit_value, it))) }
        
        // Unit-dependent specs
        data.length?.let { specs.add(Pair(context.getString(R.string.yacht_detail_length), context.getString(R.string.yacht_detail_length_value, ViewUtils.convertLength(it, unit), unit))) }
        data.beam?.let { specs.add(Pair(context.getString(R.string.yacht_detail_beam), context.getString(R.string.yacht_detail_beam_value, ViewUtils.convertLength(it, unit), unit))) }
        data.draft?.let { specs.add(Pair(context.getString(R.string.yacht_detail_depth), context.getString(R.string.yacht_detail_depth_value, ViewUtils.convertLength(it, unit), unit))) }
        
        // Remaining optional specs
        data.model?.let { specs.add(Pair(context.getString(R.string.spec_model), context.getString(R.string.spec_model_value, it))) }
        data.cruiseSpeed?.let { specs.add(Pair(context.getString(R.string.spec_cruise_speed), context.getString(R.string.spec_cruise_speed_value, it))) }
        data.maxSpeed?.let { specs.add(Pair(context.getString(R.string.spec_max_speed), context.getString(R.string.spec_max_speed_value, it))) }
        data.cabinCount?.let { specs.add(Pair(context.getString(R.string.yacht_detail_cabins), context.getString(R.string.yacht_detail_cabins_value, it))) }
        data.bathroomCount?.let { specs.add(Pair(context.getString(R.string.yacht_detail_bathrooms), context.getString(R.string.yacht_detail_bathrooms_value, it))) }
        data.flag?.let { specs.add(Pair(context.getString(R.string.spec_flag), context.getString(R.string.spec_flag_value, it))) }

        // Each feature uses its name as both the label and the value.
        val features = data.features.map { Pair(it.name, it.name) }
        specs.addAll(features)

        // subscribeOn io only moves the emission of the finished list; observeOn hands it back to
        // the main thread for SpecListObserver.
        compositeDisposable.add(Single.just(specs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpecListObserver(this)))
    }
    
    // Shows the first matching product section in the given accordion; returns whether one was found
    private fun updateProductSection(details: List<ProductDetail>, viewId: Int, titleRes: Int, filter: (ProductDetail) -> Boolean): Boolean {
        // find returns the first match in list order, so when several details carry matching
        // labels only the first is shown. With no match it returns false before the view is
        // touched.
        val section = details.find(filter) ?: return false
        val view = findCachedView(viewId) as TextAccordion
        view.setTitle(getString(titleRes))
        // The content is trimmed and parsed as HTML. The overload with flags exists from API 24;
        // older releases use the single-argument form.
        val text = section.content.trim()
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
        view.setContent(spanned)
        ViewUtils.show(view)
        return true
    }

    companion object {
        /**
         * Intent extra key that onCreate reads when no deep link path supplies the slug.
         */
        private const val YACHT_ID_PATTERN = "yacht_id"
        /**
         * Request code shared by startActivityForResult in onRequestPermissionsResult and the
         * check in onActivityResult.
         */
        private const val WRITE_EMAIL_CODE = 456

        /**
         * Opens the screen for the given slug, passed as the yacht_id extra.
         */
        fun launch(context: Context, yachtSlug: String) {
            val intent = Intent(context, YachtDetailScreen::class.java).apply {
                putExtra(YachtDetailScreen.YACHT_ID_PATTERN, yachtSlug)
            }
            context.startActivity(intent)
        }

        /**
         * Loading hides the content, error view and inquiry button and shows the loader. When
         * loading finishes only the loader is hidden, so the content stays hidden until the detail
         * observer shows it again. Being inside the companion lets it call the private
         * findCachedView.
         */
        fun toggleLoading(screen: YachtDetailScreen, loading: Boolean) {
            if (loading) {
                ViewUtils.hide(screen.findCachedView(ResourceIds.scrollableContent)!!)
                ViewUtils.hide(screen.findCachedView(ResourceIds.error)!!)
                ViewUtils.hide(screen.findCachedView(ResourceIds.inquiry)!!)
                ViewUtils.show(screen.findCachedView(ResourceIds.loader)!!)
            } else {
                ViewUtils.hide(screen.findCachedView(ResourceIds.loader)!!)
            }
        }
    }
}
