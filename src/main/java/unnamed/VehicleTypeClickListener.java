/*
 * On a click, reads the motor (variant 0) or sail (variant 1) checkbox of a SalesFilterFragment.
 * It selects "motor" or "sail" in the filter view model when that box is checked, or null when
 * not, then reloads the filters.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.base.ResourceIds;
import app.di.detail.FiltersViewModel;
import app.di.detail.SalesFilterFragment;

public final class VehicleTypeClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public VehicleTypeClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        FiltersViewModel filterViewModelOf;
        boolean isChecked;
        switch (this.variant) {
            case 0:
                // The view model is fetched on each click, not held by this listener.
                filterViewModelOf = SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target);
                CheckBox checkBox = (CheckBox) ((SalesFilterFragment) this.target).findCachedView(ResourceIds.typeMotor);
                // Throws if the typeMotor checkbox is not found in the fragment's view.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "typeMotor");
                isChecked = checkBox.isChecked();
                // An unchecked box passes null to select.
                filterViewModelOf.filterSelection.select(isChecked ? "motor" : null);
                // Runs after select, so the reload uses the type just chosen.
                filterViewModelOf.loadFilters();
                return;
            case 1:
                filterViewModelOf = SalesFilterFragment.filterViewModelOf((SalesFilterFragment) this.target);
                CheckBox checkBox2 = (CheckBox) ((SalesFilterFragment) this.target).findCachedView(ResourceIds.typeSail);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox2, "typeSail");
                isChecked = checkBox2.isChecked();
                // Same as variant 0, but reads the typeSail checkbox and selects "sail".
                filterViewModelOf.filterSelection.select(isChecked ? "sail" : null);
                filterViewModelOf.loadFilters();
                return;
            default:
                // Any variant other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
