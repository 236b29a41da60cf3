/*
 * Shows a full-height bottom sheet where the user picks locations for a sales search. It reads a
 * "locations" string and a required GetFiltersRequest from its arguments, gives the location
 * view-model the activity's cached available filters, and asks it to load the list. The
 * view-model's state LiveData drives the list, the "All" row and the error and retry panel.
 * Adapter clicks, region selections and debounced text edits change or filter the view-model's
 * selectedDecorators and locations. On OK the selections go through FilterCodesMapper off the main
 * thread and are posted through SearchResultPoster with the activity's SearchSalesViewModel.
 */
package app.di.detail.item

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.widgets.CheckableFilterRow

import app.base.ResourceIds
import app.yacht.model.GetFiltersRequest
import app.api.failure.ApiResult
import app.sales.list.FilterCodesMapper
import app.sales.list.SearchResultPoster
import app.base.sales.list.SearchSalesViewModel
import app.di.detail.item.LocationFilterViewModel as FilterLocationViewModel
import app.util.hide
import dagger.android.support.AndroidSupportInjection
import app.util.invisible
import app.util.show
import app.util.visible

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LocationFilterFragment : BottomSheetDialogFragment() {

    /**
     * Stays empty until onCreateView reads the "locations" argument; if it is still empty,
     * onViewCreated opens the sheet with "All" checked.
     */
    private var locations: String = ""

    /**
     * The locations this sheet opened with, as the graph hands them to the view-model factory.
     */
    val filterKey: String
        get() = locations

    /**
     * Set by AndroidSupportInjection.inject in onCreateView, so viewModel must not be read before
     * that call.
     */
    @Inject
    lateinit var factory: LocationFilterViewModelFactory

    /**
     * Scoped to the activity, so it is shared with the screen that owns the item cache and
     * receives the result posted when OK is pressed.
     */
    private val activityViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(SearchSalesViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built by the injected factory; being lazy, it is first created
     * in onViewCreated, after injection has run.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(FilterLocationViewModel::class.java)
    }

    /**
     * Created anew in each onCreateView and disposed in onDestroyView, so these subscriptions
     * never outlive the fragment's view.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet's FrameLayout can only be looked up once the dialog is showing, so the
        // resizing waits for the show listener.
        dialog.setOnShowListener {
            // the fragment's own dialog, not the local one
            val bottomSheetDialog = this.dialog as BottomSheetDialog
            val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // The peek height is set to the whole physical screen height, so the sheet never
                // rests half open; a 1920 px tall screen gives a peekHeight of 1920.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    /**
     * Keeps the checkbox and the "All" row in the same state; it is called with false whenever a
     * single location or region is toggled, and with the new value when "All" itself is toggled.
     */
    private fun setAllChecked(isChecked: Boolean) {
        requireView().findViewById<MaterialCheckBox>(ResourceIds.allChecker).isChecked = isChecked
        requireView().findViewById<CheckableFilterRow>(ResourceIds.allSelectableRow)
            .setChecked(isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, because the dialog is created after this and picks up
        // the bottom-sheet theme then.
        val style = DialogFragment.STYLE_NORMAL
        val theme = R.style.AppBottomSheetDialogTheme
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = run {
        // Read before the view is inflated, so filterKey already holds the argument; a missing
        // argument becomes an empty string.
        locations = arguments?.getString("locations") ?: ""
        // Injection has to come before anything reads factory, which the lazy viewModel needs.
        AndroidSupportInjection.inject(this)
        compositeDisposable = CompositeDisposable()
        layoutInflater.inflate(R.layout.sales_location_filter_screen, container, false)
    }

    override fun onDestroyView() {
        // Disposes before calling super, so the subscriptions stop while their views still exist.
        compositeDisposable.dispose()
        super.onDestroyView()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = run {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LocationFilterAdapter()

        requireView().findViewById<RecyclerView>(ResourceIds.locationList).apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            this.adapter = adapter
        }

        // Falls back to an empty list when the activity's cache has no available filters.
        val fetchedLocations = activityViewModel.getItemCache().getAvailableFilters() ?: emptyList()
        // The request is required: without a GetFiltersRequest under "filter_request", opening the
        // sheet throws IllegalStateException.
        val getFiltersRequest =
            arguments?.getSerializable("filter_request") as? GetFiltersRequest ?: throw (IllegalStateException(
                "filter request not provided"
            ))

        // Kept on the view-model so the retry button can repeat exactly the same load.
        viewModel.originalAvailableFilters = fetchedLocations
        viewModel.filterRequest = getFiltersRequest


        viewModel.loadLocations(getFiltersRequest, fetchedLocations)

        if (locations.isEmpty()) setAllChecked(true)

        requireView().findViewById<ImageView>(ResourceIds.clearLocations).setOnClickListener {
            requireView().findViewById<EditText>(ResourceIds.filter).setText("")
        }

        requireView().findViewById<EditText>(ResourceIds.filter).apply {
            // The keyboard's search action only hides the soft keyboard, because filtering already
            // runs from the debounced text stream; returning true consumes that action, and false
            // leaves other actions to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager!!.hideSoftInputFromWindow(applicationWindowToken, 0)
                    true
                } else {
                    false
                }
            }
        }

        requireView().findViewById<MaterialButton>(ResourceIds.cancel)
            .setOnClickListener { dismiss() }
        // Maps the current selections to filter codes on an io thread. The subscription is
        // registered with the activity view-model rather than compositeDisposable, so the
        // dismiss() that follows does not cancel it.
        requireView().findViewById<ProgressButton>(ResourceIds.ok).setOnClickListener {
            val disposable = activityViewModel

            Single.just(viewModel.selectedDecorators).subscribeOn(Schedulers.io()).map(
                FilterCodesMapper
            ).subscribe(
                SearchResultPoster(disposable)
            ).let {
                disposable.addDisposable(it)
            }

            dismiss()
        }

        // Repeats the first load with the request and cached filters stored on the view-model.
        requireView().findViewById<Button>(ResourceIds.retry).setOnClickListener {
            viewModel.loadLocations(viewModel.filterRequest, viewModel.originalAvailableFilters)
        }

        // The "All" row itself takes no taps; its LinearLayout container handles the toggle below.
        requireView().findViewById<CheckableFilterRow>(ResourceIds.allSelectableRow).apply {
            this.isClickable = false
            this.isFocusable = false
        }

        val allLocationItem = requireView().findViewById<LinearLayout>(ResourceIds.allLocations)
        // Flips "All". When it becomes checked, the selection is emptied and the current locations
        // are handed to LocationListConsumer on an io thread, and that subscription is tracked by
        // the view-model. When it becomes unchecked, only the checkboxes change.
        allLocationItem.setOnClickListener {
            setAllChecked(!requireView().findViewById<MaterialCheckBox>(ResourceIds.allChecker).isChecked)

            if (requireView().findViewById<MaterialCheckBox>(ResourceIds.allChecker).isChecked) {
                viewModel.selectedDecorators.clear()
                viewModel.locations?.let { locations ->
                    val disposable = Single.just(locations)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            LocationListConsumer(viewModel)
                        )

                    viewModel.addDisposable(disposable)
                }
            }
        }

        // Any tap on a single location unchecks "All". The tapped decorator is then added to or
        // removed from selectedDecorators according to its checked flag, and the contains checks
        // prevent duplicate entries.
        compositeDisposable.add(
            adapter.observeClicks().subscribe { decorator ->

                setAllChecked(false)

                decorator.run {
                    if (checked) {
                        if (!viewModel.selectedDecorators.contains(this)) {
                            viewModel.selectedDecorators.add(this)
                        }
                    } else if (!checked) {
                        if (viewModel.selectedDecorators.contains(this)) {
                            viewModel.selectedDecorators.remove(this)
                        }
                    }
                }
            }
        )

        // A region selection is traced back to its parent location through countryCode, and
        // checking a region adds that parent at most once.
        compositeDisposable.add(
            adapter.regionSelections.subscribe {

                setAllChecked(false)

                it.run {
                    if (checked) {
                        viewModel.locations?.firstOrNull { location ->
                            location.code == countryCode
                        }?.run {
                            if (!viewModel.selectedDecorators.contains(this)) {
                                viewModel.selectedDecorators.add(this)
                            }
                        }
                    } else {
                        viewModel.locations?.firstOrNull { location ->
                            location.code == countryCode
                        }?.run {
                            // drop the location once none of its sub-regions is checked
                            if (this.subRegions.none { subRegion -> subRegion.checked }) {
                                viewModel.selectedDecorators.remove(this)
                            }
                        }
                    }

                }

            }
        )

        viewModel.stateLiveData.observe(
            viewLifecycleOwner, Observer {
                // On Success, the error group is hidden and the list and the "All" row are shown
                // with the delivered builders.
                if (it is FilterLocationViewModel.ViewState.Success) {
                    requireView().findViewById<Group>(ResourceIds.errorGroup).hide()
                    requireView().findViewById<RecyclerView>(ResourceIds.locationList).show()
                    adapter.submitList(it.builders)
                    requireView().findViewById<LinearLayout>(ResourceIds.allLocations)
                        .apply {
                            findViewById<CheckableFilterRow>(ResourceIds.allSelectableRow).setText(
                                getString(R.string.all)
                            )
                            show()
                        }
                } else if (it is FilterLocationViewModel.ViewState.Error) {
                    requireView().findViewById<Group>(ResourceIds.errorGroup).show()
                    requireView().findViewById<RecyclerView>(ResourceIds.locationList).hide()
                    val failure = it.failure

                    // Retry is shown only for NoConnection; any other failure hides the retry
                    // button.
                    if (failure is ApiResult.NoConnection) {
                        requireView().findViewById<TextView>(ResourceIds.errorMessage).text =
                            getString(R.string.no_connection)
                        requireView().findViewById<Button>(ResourceIds.retry).show()
                    } else {
                        requireView().findViewById<TextView>(ResourceIds.errorMessage).text =
                            getString(R.string.default_server_error_message)
                        requireView().findViewById<Button>(ResourceIds.retry).hide()
                    }
                }
            }
        )

        // Text edits are debounced by 500 ms and handled on the main thread, so typing "spa"
        // quickly produces a single emission 500 ms after the last key.
        compositeDisposable.add(
            requireView().findViewById<EditText>(ResourceIds.filter).textChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { charSequence ->
                    requireView().findViewById<ImageView>(ResourceIds.clearLocations)
                        .let { clear ->
                            if (charSequence.isNotEmpty()) clear.visible() else clear.invisible()
                        }

                    // Does nothing until the view-model holds a list of locations.
                    viewModel.locations?.let locationsLet@{ locations ->
                        if (charSequence.isNotEmpty()) {
                            // Keeps the locations whose name contains the text, ignoring case and
                            // keeping their order; for example, "an" keeps "Spain" and "France".
                            // The result is posted to the view-model's state as a Success.
                            val filtered = locations.fold(mutableListOf<LocationFilterDecorator>()) { acc, locationBuilder ->
                                if (locationBuilder.name.contains(charSequence, true)) {
                                    acc.add(locationBuilder)
                                    acc
                                } else {
                                    acc
                                }
                            }
                            viewModel.state.postValue(FilterLocationViewModel.ViewState.Success(filtered))
                        } else {
                            // Clearing the text posts the full, unfiltered list again.
                            val filtered = locations
                            viewModel.state.postValue(FilterLocationViewModel.ViewState.Success(filtered))
                        }
                    }

                }
        )

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner, Observer {
                // The loading flag only switches the progress bar; the list and error views are
                // left to the state observer.
                if (it) {
                    requireView().findViewById<ProgressBar>(ResourceIds.loader).show()
                } else {
                    requireView().findViewById<ProgressBar>(ResourceIds.loader).hide()
                }
            }
        )
    }

}
