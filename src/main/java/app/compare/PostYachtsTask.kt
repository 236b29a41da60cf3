/*
 * Rx action that republishes edit-mode state and rebuilds the given rows with enableRemove set
 * from the view model's current editMode. Changed rows then compare unequal and their cells
 * rebind, showing or hiding the delete button. All other fields are copied unchanged.
 */
package app.compare

import io.reactivex.functions.Action

class PostYachtsTask(
    private val yachts: List<ViewComparableYacht>,
    private val viewModel: ComparableYachtListViewModel)
    : Action {
    override fun run() {
        // Edit mode is posted before the list; both go through postValue and reach observers on
        // the main thread.
        viewModel.editModeLiveData.postValue(viewModel.editMode)
        //update the comparable yachts
        viewModel.yachtsLiveData.postValue(
            yachts.map { yacht ->
                ViewComparableYacht(
                    yacht.yachtId,
                    yacht.year,
                    yacht.length,
                    yacht.cabins,
                    yacht.speed,
                    yacht.guests,
                    yacht.builder,
                    yacht.halfDayPrice,
                    yacht.fullDayPrice,
                    yacht.yachtName,
                    yacht.yachtUrl,
                    viewModel.editMode,
                    yacht.slug,
                    yacht.beam)
            }
        )
    }

}
