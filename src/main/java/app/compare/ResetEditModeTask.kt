/*
 * Rx action that posts false for edit mode; the editMode field itself is not changed.
 */
package app.compare

import io.reactivex.functions.Action

class ResetEditModeTask(private val viewModel: ComparableYachtListViewModel)
    : Action {
    override fun run() {
        viewModel.editModeLiveData.postValue(false)
    }

}
