/*
 * Resets the sales filter screen on click. It unchecks every price, length, year and vessel-type
 * checkbox, empties the view model's FilterSelection and reloads. It then restores the location
 * button and clears the shared selected filter.
 */
package app.di.detail

import android.view.View
import android.widget.CheckBox
import app.base.ResourceIds
import app.yacht.model.GetFiltersRequest
import com.telbetro.R

class ResetFiltersClickListener(
    private val fragment: SalesFilterFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment.requireView()) {
            findViewById<CheckBox>(ResourceIds.lengthFirstOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.lengthSecondOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.lengthThirdOption).isChecked = false

            findViewById<CheckBox>(ResourceIds.priceFirstOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.priceSecondOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.priceThirdOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.priceFourthOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.priceFifthOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.priceSixthOption).isChecked = false

            findViewById<CheckBox>(ResourceIds.yearFirstOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.yearSecondOption).isChecked = false
            findViewById<CheckBox>(ResourceIds.yearThirdOption).isChecked = false

            findViewById<CheckBox>(ResourceIds.typeSail).isChecked = false
            findViewById<CheckBox>(ResourceIds.typeMotor).isChecked = false

            // Performs the same clearing steps as FiltersViewModel.resetFilter directly on its
            // FilterSelection, leaving currentFilters untouched.
            val vm = fragment.getFilterViewModel()
            val filterSelection = vm.filterSelection
            filterSelection.filters = GetFiltersRequest()
            filterSelection.priceRanges.fill(null)
            filterSelection.yearRanges.fill(null)
            filterSelection.lengthRanges.fill(null)

            // The reload happens after clearing, so the request sent is the empty
            // GetFiltersRequest.
            vm.loadFilters()

            // The location button goes back to the all label, unchecked.
            val locationCta = findViewById<CheckBox>(ResourceIds.locationCta)
            locationCta.text = fragment.getString(R.string.all)
            locationCta.isChecked = false
        }

        // Runs after the view work and goes through postValue, so observers of selectedFilter
        // receive null later on the main thread.
        fragment.sharedViewModelOf().selectedFilter.postValue(null)
    }
}
