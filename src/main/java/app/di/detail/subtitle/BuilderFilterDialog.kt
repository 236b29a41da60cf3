/*
 * Presents a bottom sheet where the user picks a builder to restrict a yacht search. Builders
 * arrive through the sheet's own view-model as loading, success or error states. A debounced text
 * field narrows the loaded list by posting new success states. Tapping a row writes the choice
 * into the activity-scoped sales view-model, restarts the yacht load from page one and closes the
 * sheet. Injection runs in onCreateView before any view-model is touched, and every Rx
 * subscription lives in a container created there and disposed in onDestroyView.
 */
package app.di.detail.subtitle

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.yacht.model.GetFiltersRequest
import app.api.failure.ApiResult
import app.sales.list.SearchSalesYachtViewModel
import app.di.detail.ViewModelFactory
import app.di.detail.subtitle.BuilderFilterViewHolder.Builder as BuilderItem
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.sales_builder_filter_screen.*

open class BuilderFilterDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var compositeDisposable: CompositeDisposable

    // Scoped to the activity, so the search state changed here is the same instance that anything
    // else in that activity gets from it.
    private val salesViewModel by lazy {
        ViewModelProviders.of(requireActivity())[SearchSalesYachtViewModel::class.java]
    }

    // Created on first use with the injected factory, so it must not be read before injection in
    // onCreateView.
    private val builderViewModel: BuilderFilterViewModel by lazy {
        ViewModelProviders.of(
            this,
            factory
        )[BuilderFilterViewModel::class.java]
    }

    private var builderName: String = ""

    /**
     * The builder this sheet opened with, as the graph hands it to the view-model factory.
     */
    val filterKey: String
        get() = builderName

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs once the dialog is shown, when the sheet container can be found inside it.
        dialog.setOnShowListener {
            val bottomSheetDialog = this.dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

            // size the bottom sheet to 70% of the screen height and open it fully
            val screenHeightPixels = (Resources.getSystem().displayMetrics.heightPixels * 0.7).toInt()
            // For example, a screen 2000 px tall gives a sheet 1400 px tall.
            bottomSheet?.layoutParams?.height = screenHeightPixels

            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).run {
                    // The peek height equals the full sheet height, so even a collapsed sheet
                    // shows all of it.
                    peekHeight = screenHeightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so the dialog is built with this
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read before injection, so filterKey already returns the argument while the graph is
        // being built.
        builderName = arguments?.getString("builder") ?: ""

        dagger.android.support.AndroidSupportInjection.inject(this)

        // A new container is made for each view, because onDestroyView disposes the previous one
        // and a disposed container disposes anything later added to it.
        compositeDisposable = CompositeDisposable()

        return layoutInflater.inflate(R.layout.sales_builder_filter_screen, container, false)
    }

    override fun onDestroyView() {
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BuilderAdapter()

        builderList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        builderList.adapter = adapter

        clearBuilders.setOnClickListener { filter.setText("") }

        // Only the search key is consumed, and it hides the keyboard; other actions return false
        // and fall through to default handling.
        filter.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(filter.applicationWindowToken, 0)
                true
            } else false
        }

        compositeDisposable.add(
            adapter.observeClicks().subscribe {
                val builder = it as BuilderItem
                // "All" removes the builder restriction from the search
                val selectedBuilder = if (builder.name == "All") null else builder.name
                // The search state changes in three places: its builder field, where null becomes
                // an empty string; the filters request, copied or created when absent; and the
                // criteria, reset to page one.
                val searchState = salesViewModel.searchState
                searchState.builder = selectedBuilder ?: ""
                val filtersRequest = searchState.filtersRequest
                searchState.filtersRequest = filtersRequest?.copy(builder = selectedBuilder)
                    ?: GetFiltersRequest(builder = selectedBuilder)
                searchState.criteria = searchState.criteria.copy(nextPage = 1, builder = selectedBuilder)
                // The loaded yachts are cleared before the reload, so none from the earlier
                // selection remain.
                salesViewModel.yachts = emptyList()
                salesViewModel.loadYachts()
                dismiss()
            }
        )

        builderViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BuilderFilterViewModel.ViewState.Success -> {
                    ViewUtils.gone(errorGroup)
                    ViewUtils.visible(builderList)
                    adapter.submitList(it.builders)
                }
                is BuilderFilterViewModel.ViewState.Error -> {
                    ViewUtils.visible(errorGroup)
                    ViewUtils.gone(builderList)

                    // Only a missing connection leaves the retry control as it is; every other
                    // failure shows the generic message and hides retry.
                    when (it.failure) {
                        is ApiResult.NoConnection -> {
                            errorMessage.text = getString(R.string.no_connection)
                        }
                        else -> {
                            errorMessage.text =
                                getString(R.string.default_server_error_message)
                            ViewUtils.gone(retry)
                        }
                    }
                }
            }
        })

        // Each keystroke restarts a 500 ms timer, so filtering runs only after typing pauses.
        // Results are then moved to the main thread before any view is touched.
        compositeDisposable.add(
            filter.textChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isNotEmpty()) ViewUtils.show(clearBuilders) else ViewUtils.hide(clearBuilders)
                    // narrow the loaded builders to those whose name contains the query, ignoring case
                    val builders = builderViewModel.allBuilders
                    // Nothing is filtered until the full list has loaded. For example, the query
                    // "ab" keeps "Abc" and "Crab", and an empty query restores the whole list.
                    if (builders != null) {
                        if (it.isNotEmpty()) {
                            // Filtering posts a new success state instead of calling the adapter,
                            // so the state observer above stays the one place that fills the list.
                            builderViewModel.mutableStateLiveData.postValue(
                                BuilderFilterViewModel.ViewState.Success(builders.filter { item -> item.name.contains(it, true) })
                            )
                        } else {
                            builderViewModel.mutableStateLiveData.postValue(BuilderFilterViewModel.ViewState.Success(builders))
                        }
                    }
                }
        )

        builderViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) ViewUtils.visible(loader)
            else ViewUtils.gone(loader)
        })

        val builder = builderViewModel.selectedBuilder
    }
}
