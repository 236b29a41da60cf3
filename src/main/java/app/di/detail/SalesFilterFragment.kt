package app.di.detail

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.ResourceIds
import app.yacht.model.GetFiltersRequest
import app.yacht.model.Range
import app.yacht.model.SaleFilters
import app.sales.list.SearchSalesYachtViewModel
import app.di.detail.item.LocationFilterFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SalesFilterFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to this fragment. The lazy factory lookup needs inject() to have run first.
     */
    private val filterViewModel: FiltersViewModel by lazy {
        ViewModelProviders.of(this, factory).get(FiltersViewModel::class.java)
    }

    /**
     * Activity-scoped, so every fragment of the same activity gets this same instance.
     */
    private val sharedViewModel: SearchSalesYachtViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(SearchSalesYachtViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The triple holds (first, locations string, location count). It is observed on
        // viewLifecycleOwner, so it stops with the view, not with the fragment.
        sharedViewModel.queryLiveData.observe(viewLifecycleOwner, Observer<Triple<String, String, Int>> { query ->
            query?.let {
                val locationCta = requireView().findViewById<CheckBox>(ResourceIds.locationCta)
                // The count picks both the plural form and the number shown. For example, third =
                // 3 gives the form for 3 with "3" filled in.
                locationCta.text = requireActivity().resources.getQuantityString(R.plurals.location_filter_applied, it.third, it.third)
                locationCta.isChecked = it.third > 0
                // An empty first element overrides the plural text with "all", even when the count
                // is above zero.
                if (it.first.isEmpty()) locationCta.text = getString(R.string.all)
                // Only locationsString is replaced, so the other selections in the request are
                // kept before reloading.
                filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(locationsString = it.second)
                filterViewModel.loadFilters()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before onViewCreated, whose first use of filterViewModel reads
        // factory.
        inject()
        return inflater.inflate(R.layout.sales_filter_screen, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Returning true on ACTION_UP consumes the release, so the box never toggles itself. Its
        // checked state and text come only from the query observer and the restored filter. Other
        // actions return false.
        requireView().findViewById<CheckBox>(ResourceIds.locationCta).setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                // With no selection yet, the fallback triple gives an empty locations string.
                val (_, loc) = sharedViewModel.selectedLocations.value ?: Triple("", "", 0)
                LocationFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("locations", loc ?: "")
                        // The whole current request is handed to the location sheet, not only the
                        // locations.
                        putSerializable("filter_request", filterViewModel.filterSelection.filters)
                        //pass in the filter request
                    }
                }.show(requireFragmentManager(), "location")
                true
            } else false
        }

        // A missing or differently typed argument gives null, and nothing is restored.
        val initialFilter: GetFiltersRequest? = arguments?.getSerializable("filter_request") as? GetFiltersRequest
        if (initialFilter != null) {
            // The whole request is replaced before the slots and boxes are set from it.
            filterViewModel.filterSelection.filters = initialFilter

            // Each price bucket matches only when both min and max fall inside it. A range
            // spanning two buckets, e.g. 40000000..60000000, matches none, and no slot is filled.
            initialFilter.priceRange?.let { (min, max) ->
                when {
                    min in 1..49999999 && max in 1..49999999 -> filterViewModel.filterSelection.priceRanges[0] = Range(1, 49999999)

                    min in 50000000..99999999 && max in 50000000..99999999 -> filterViewModel.filterSelection.priceRanges[1] = Range(50000000, 99999999)

                    min in 100000000..299999999 && max in 100000000..299999999 -> filterViewModel.filterSelection.priceRanges[2] = Range(100000000, 299999999)

                    min in 300000000..499999999 && max in 300000000..499999999 -> filterViewModel.filterSelection.priceRanges[3] = Range(300000000, 499999999)

                    min in 500000000..999999999 && max in 500000000..999999999 -> filterViewModel.filterSelection.priceRanges[4] = Range(500000000, 999999999)

                    min in 1000000000..99999999999 && max in 1000000000..99999999999 ->  filterViewModel.filterSelection.priceRanges[5] = Range(1000000000, 99999999999)
                }
            }
            initialFilter.lengthRange?.let { (min, max) ->
                when {
                    // The length buckets are 0..49, 50..89 and 90..100000. Both ends must fall in
                    // one bucket.
                    min in 0..49 && max in 0..49 -> filterViewModel.filterSelection.lengthRanges[0] = Range(0, 49)

                    min in 50..89 && max in 50..89 -> filterViewModel.filterSelection.lengthRanges[1] = Range(50, 89)

                    min in 90..100000 && max in 90..100000 -> filterViewModel.filterSelection.lengthRanges[2] = Range(90, 100000)
                }
            }
            // The year buckets are 0..4, 5..9 and 10..1000, with the same both-ends rule.
            initialFilter.yearRange?.let { (min, max) ->
                when {
                    min in 0..4 && max in 0..4 -> filterViewModel.filterSelection.yearRanges[0] = Range(0, 4)

                    min in 5..9 && max in 5..9 -> filterViewModel.filterSelection.yearRanges[1] = Range(5, 9)

                    min in 10..1000 && max in 10..1000 -> filterViewModel.filterSelection.yearRanges[2] = Range(10, 1000)
                }
            }

            // This pass mirrors the slot pass above. Bucket order must match the box order: first
            // box for slot 0, and so on.
            initialFilter.priceRange?.let { (min, max) ->
                when {
                    min in 1..49999999 && max in 1..49999999 -> requireView().findViewById<CheckBox>(ResourceIds.priceFirstOption)!!.isChecked = true

                    min in 50000000..99999999 && max in 50000000..99999999 -> requireView().findViewById<CheckBox>(ResourceIds.priceSecondOption)!!.isChecked = true

                    min in 100000000..299999999 && max in 100000000..299999999 -> requireView().findViewById<CheckBox>(ResourceIds.priceThirdOption)!!.isChecked = true

                    min in 300000000..499999999 && max in 300000000..499999999 -> requireView().findViewById<CheckBox>(ResourceIds.priceFourthOption)!!.isChecked = true

                    min in 500000000..999999999 && max in 500000000..999999999 -> requireView().findViewById<CheckBox>(ResourceIds.priceFifthOption)!!.isChecked = true

                    min in 1000000000..99999999999 && max in 1000000000..99999999999 ->  requireView().findViewById<CheckBox>(ResourceIds.priceSixthOption)!!.isChecked = true
                }
            }
            initialFilter.lengthRange?.let { (min, max) ->
                when {
                    min in 0..49 && max in 0..49 -> requireView().findViewById<CheckBox>(ResourceIds.lengthFirstOption)!!.isChecked = true

                    min in 50..89 && max in 50..89 -> requireView().findViewById<CheckBox>(ResourceIds.lengthSecondOption)!!.isChecked = true

                    min in 90..100000 && max in 90..100000 -> requireView().findViewById<CheckBox>(ResourceIds.lengthThirdOption)!!.isChecked = true
                }
            }

            initialFilter.yearRange?.let { (min, max) ->
                when {
                    min in 0..4 && max in 0..4 -> requireView().findViewById<CheckBox>(ResourceIds.yearFirstOption)!!.isChecked = true

                    min in 5..9 && max in 5..9 -> requireView().findViewById<CheckBox>(ResourceIds.yearSecondOption)!!.isChecked = true

                    min in 10..1000 && max in 10..1000 -> requireView().findViewById<CheckBox>(ResourceIds.yearThirdOption)!!.isChecked = true
                }
            }
            // Only "sail" and "motor" are recognised. Any other vessel type leaves both boxes
            // unchecked.
            if (initialFilter.vesselType == "sail") requireView().findViewById<CheckBox>(ResourceIds.typeSail)!!.isChecked = true
            if (initialFilter.vesselType == "motor") requireView().findViewById<CheckBox>(ResourceIds.typeMotor)!!.isChecked = true
            // Any non-null locations string checks the location box, even one that is blank after
            // trimming. The text is replaced only when something non-blank remains.
            initialFilter.locationsString?.trim()?.let {
                if (it.isNotEmpty()) requireView().findViewById<CheckBox>(ResourceIds.locationCta)!!.text = it
                requireView().findViewById<CheckBox>(ResourceIds.locationCta)!!.isChecked = true

            }
        }



        // Position 0 only reloads the filters, which serves the retry button.
        requireView().findViewById<Button>(ResourceIds.retry).setOnClickListener(FilterClickListener(0, this))
        // This load runs after the restoration, so the first counts reflect the restored request.
        filterViewModel.loadFilters()

        //cta click listener
        requireView().findViewById<ProgressButton>(ResourceIds.resultCta).setOnClickListener(FilterClickListener(1, this))

        // Reset clears the view model selection and every box, and shows zero results. It does not
        // reload, so the counts stay at zero until the next load.
        requireView().findViewById<Button>(ResourceIds.resetCta).setOnClickListener {
            filterViewModel.resetFilter()
            // The list's location query is cleared too, so a reopened sheet does not bring it back.
            sharedViewModel.mutableQuery.value = null
            requireView().findViewById<CheckBox>(ResourceIds.typeMotor).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.typeSail).isChecked = false

            requireView().findViewById<CheckBox>(ResourceIds.priceFirstOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.priceSecondOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.priceThirdOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.priceFourthOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.priceFifthOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.priceSixthOption).isChecked = false

            requireView().findViewById<CheckBox>(ResourceIds.lengthFirstOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.lengthSecondOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.lengthThirdOption).isChecked = false

            requireView().findViewById<CheckBox>(ResourceIds.yearFirstOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.yearSecondOption).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.yearThirdOption).isChecked = false

            requireView().findViewById<CheckBox>(ResourceIds.locationCta).isChecked = false
            requireView().findViewById<CheckBox>(ResourceIds.locationCta).text = getString(R.string.all)

            requireView().findViewById<ProgressButton>(ResourceIds.resultCta).text = resources.getQuantityString(R.plurals.filter_results, 0, 0)
        }

        requireView().findViewById<CheckBox>(ResourceIds.priceFirstOption).setOnClickListener {

            // A click toggles this option. If it unticked the box, the price filter is cleared;
            // otherwise the request gets this range, replacing any other price option.
            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(1, 49999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        requireView().findViewById<CheckBox>(ResourceIds.priceSecondOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(50000000, 99999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        requireView().findViewById<CheckBox>(ResourceIds.priceThirdOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(100000000, 299999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        requireView().findViewById<CheckBox>(ResourceIds.priceFourthOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(300000000, 499999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        requireView().findViewById<CheckBox>(ResourceIds.priceFifthOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(500000000, 999999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        requireView().findViewById<CheckBox>(ResourceIds.priceSixthOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(priceRange = Range(1000000000, 99999999999))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }

        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.lengthFirstOption).setOnClickListener {
            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = Range(0, 49))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.lengthSecondOption).setOnClickListener {
            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = Range(50, 89))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.lengthThirdOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(lengthRange = Range(90, 100000))            //else, replace the filter with a new one
            uncheckOtherOptions(it)

            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }

        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.yearFirstOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = Range(0, 4))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.yearSecondOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = Range(5, 9))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.yearThirdOption).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(yearRange = Range(10, 1000))            //else, replace the filter with a new one
            uncheckOtherOptions(it)
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }

        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.typeMotor).setOnClickListener {

            // The vessel type follows the box state; there is no slot array for it.
            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(vesselType = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(vesselType = "motor")            //else, replace the filter with a new one
            if (it.isChecked) requireView().findViewById<CheckBox>(ResourceIds.typeSail).isChecked = false
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }
        //listen for single select tab selections
        requireView().findViewById<CheckBox>(ResourceIds.typeSail).setOnClickListener {

            if (!(it as CheckBox).isChecked) filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(vesselType = null) //if already selected then deselect, place empty filter
            else  filterViewModel.filterSelection.filters = filterViewModel.filterSelection.filters.copy(vesselType = "sail")            //else, replace the filter with a new one
            if (it.isChecked) requireView().findViewById<CheckBox>(ResourceIds.typeMotor).isChecked = false
            filterViewModel.loadFilters()                 //once a new filter has been put in place, reload filters
        }


        //listen for filter changes and update the UI
        filterViewModel.state.observe(viewLifecycleOwner, Observer {

            // updateOptionStates returns Unit, so this block runs whenever the state has filters.
            // The result button stays active while unapplied changes exist; otherwise it is active
            // only for a non-zero total.
            it?.filters?.let { filters -> updateOptionStates(filters) }?.also {
                requireView().findViewById<ProgressButton>(ResourceIds.resultCta)!!.isLoading = false
                if (filterViewModel.filterSelection.unappliedFiltersMade) requireView().findViewById<ProgressButton>(ResourceIds.resultCta)!!.isActivated = true
                else requireView().findViewById<ProgressButton>(ResourceIds.resultCta)!!.isActivated = (filterViewModel.state.value?.filters?.total != 0)
            }

            // Only NoInternetError changes the views. Any other error leaves them as they were.
            it.error?.let { error ->
                when (error) {
                    is NoInternetError -> {
                        requireView().findViewById<ProgressButton>(ResourceIds.resultCta)!!.isLoading = false
                        requireView().findViewById<View>(ResourceIds.errors).visibility = View.VISIBLE
                        // Already loaded data stays visible under the error.
                        it.data?.let { requireView().findViewById<View>(ResourceIds.appliedFilters).visibility = View.VISIBLE }
                    }
                }
            } ?: kotlin.run {
                // Without an error, data or its absence decides whether filters or the error view
                // show.
                if (it.data != null) {
                    requireView().findViewById<View>(ResourceIds.appliedFilters).visibility = View.VISIBLE
                    requireView().findViewById<View>(ResourceIds.errors).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(ResourceIds.appliedFilters).visibility = View.GONE
                    requireView().findViewById<View>(ResourceIds.errors).visibility = View.VISIBLE
                }
            }
        })
        // Hands the first loaded locations to the list screen's holder, which the location sheet offers.
        filterViewModel.state.observe(viewLifecycleOwner, FiltersStateObserver<FiltersViewModel.State>(this))
        // A load starts the spinner and its end stops it.
        filterViewModel.loading.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressButton>(ResourceIds.resultCta)!!.isLoading = it == true
        })
        // Posted so the scroll to the top runs after layout has measured the content.
        view.post { requireView().findViewById<ScrollView>(ResourceIds.scrollableContent)!!.fullScroll(View.FOCUS_UP) }
    }

    /**
     * Enables each option from the availability flags of the loaded filters. Checked states are
     * left alone, so a checked option can end up disabled.
     */
    fun updateOptionStates(filters: SaleFilters) {

        val prices = filters.prices
        requireView().findViewById<CheckBox>(ResourceIds.priceFirstOption)!!.isEnabled = prices.first
        requireView().findViewById<CheckBox>(ResourceIds.priceSecondOption)!!.isEnabled = prices.second
        requireView().findViewById<CheckBox>(ResourceIds.priceThirdOption)!!.isEnabled = prices.third

        val secondPrices = filters.pricesSecondRow
        requireView().findViewById<CheckBox>(ResourceIds.priceFourthOption)!!.isEnabled = secondPrices.first
        requireView().findViewById<CheckBox>(ResourceIds.priceFifthOption)!!.isEnabled = secondPrices.second
        requireView().findViewById<CheckBox>(ResourceIds.priceSixthOption)!!.isEnabled = secondPrices.third


        val lengths = filters.lengths
        requireView().findViewById<CheckBox>(ResourceIds.lengthFirstOption)!!.isEnabled = lengths.first
        requireView().findViewById<CheckBox>(ResourceIds.lengthSecondOption)!!.isEnabled = lengths.second
        requireView().findViewById<CheckBox>(ResourceIds.lengthThirdOption)!!.isEnabled = lengths.third

        val years = filters.years
        requireView().findViewById<CheckBox>(ResourceIds.yearFirstOption)!!.isEnabled = years.first
        requireView().findViewById<CheckBox>(ResourceIds.yearSecondOption)!!.isEnabled = years.second
        requireView().findViewById<CheckBox>(ResourceIds.yearThirdOption)!!.isEnabled = years.third

        val vesselTypes = filters.vesselTypes
        // In vesselTypes, first is motor and second is sail.
        requireView().findViewById<CheckBox>(ResourceIds.typeSail)!!.isEnabled = vesselTypes.second
        requireView().findViewById<CheckBox>(ResourceIds.typeMotor)!!.isEnabled = vesselTypes.first

        // For example, a total of 12 shows the plural form for 12 with "12".
        requireView().findViewById<ProgressButton>(ResourceIds.resultCta).text = resources.getQuantityString(R.plurals.filter_results, filters.total, filters.total)
    }

    private fun inject() {
        AndroidSupportInjection.inject(this)
    }

    private fun uncheckOtherOptions(box: View) {
        if (!(box as CheckBox).isChecked) return
        listOf(listOf(ResourceIds.priceFirstOption, ResourceIds.priceSecondOption, ResourceIds.priceThirdOption,
                ResourceIds.priceFourthOption, ResourceIds.priceFifthOption, ResourceIds.priceSixthOption),
                listOf(ResourceIds.lengthFirstOption, ResourceIds.lengthSecondOption, ResourceIds.lengthThirdOption),
                listOf(ResourceIds.yearFirstOption, ResourceIds.yearSecondOption, ResourceIds.yearThirdOption))
                .first { ids -> box.id in ids }
                .filter { id -> id != box.id }
                .forEach { id -> requireView().findViewById<CheckBox>(id).isChecked = false }
    }

    /**
     * Sizing happens on show, because the sheet container exists only once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            if (bottomSheetInternal != null) {

                BottomSheetBehavior.from(bottomSheetInternal).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, a drag down hides the sheet instead of stopping
                    // half-way.
                    skipCollapsed = true
                    setHideable(true)
                }

                // sheet height is the screen height minus a top margin
                val displayHeight = Resources.getSystem().displayMetrics.heightPixels
                val contentViewTopMargin = resources.getDimensionPixelSize(R.dimen.grid_4)
                // For example, a 2000 px display with grid_4 at 64 px gives a 1936 px sheet.
                bottomSheetInternal.layoutParams?.height = displayHeight - contentViewTopMargin
            }
        }
        return dialog
    }

    /**
     * The view with this id in the fragment's view, or null before the view is created.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * These accessors let FilterClickListener reach the private view models.
     */
    companion object {
        @JvmStatic
        fun sharedViewModelOf(fragment: SalesFilterFragment): SearchSalesYachtViewModel = fragment.sharedViewModel

        @JvmStatic
        fun filterViewModelOf(fragment: SalesFilterFragment): FiltersViewModel = fragment.filterViewModel
    }

}
