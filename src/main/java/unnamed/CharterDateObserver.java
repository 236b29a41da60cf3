package unnamed;

import app.base.ResourceIds;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterSelectedDateAndDurationView;
import com.telbetro.checkout.charter.widgets.daypicker.DayPickerView;
import d1.d.a.f;
import d1.d.a.g;
import t0.t.n0;
import z0.j;
import z0.z.c.l;

/**
 * Observer on CharterDetailsActivity. Kind 0 feeds the single day picker; kind 1 feeds the start
 * and end date rows and the continue button.
 */
public final class CharterDateObserver<T> implements n0<j<? extends g, ? extends g>> {
    public final int kind;
    public final Object target;

    public CharterDateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // t0.t.n0
    public final void onChanged(j<? extends g, ? extends g> dates) {
        int i = this.kind;
        if (i == 0) {
            j<? extends g, ? extends g> pickedDates = dates;
            DayPickerView dayPickerView = (DayPickerView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.singleDayPickView);
            // The start date comes from dates.c and the current date from dates.d, each through
            // its own c field.
            f localDate = ((g) pickedDates.c).c;
            l.e(localDate, "it.first.toLocalDate()");
            dayPickerView.setStartDate(localDate);
            ((DayPickerView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.singleDayPickView)).setCurrentDate(((g) pickedDates.d).c);
        } else if (i == 1) {
            // The start row is always updated, while the end row depends on whether d is set.
            j<? extends g, ? extends g> selectedDates = dates;
            ((CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.startDate)).setDate$telbetro_productionRelease((g) selectedDates.c);
            g endDateTime = (g) selectedDates.d;
            // An end value enables continue, so continue is enabled exactly when d is non-null.
            if (endDateTime != null) {
                ((CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate)).setDate$telbetro_productionRelease(endDateTime);
                ProgressButton progressButton = (ProgressButton) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.continueCta);
                l.e(progressButton, "continueCta");
                progressButton.setEnabled(true);
                // When the two values' d.c fields differ, the end row stops taking clicks. When
                // they match, its clickability is left as it was, not reset to true.
                if (((g) selectedDates.c).d.c != endDateTime.d.c) {
                    CharterSelectedDateAndDurationView charterSelectedDateAndDurationView = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                    l.e(charterSelectedDateAndDurationView, "endDate");
                    charterSelectedDateAndDurationView.setClickable(false);
                }
            } else {
                // With no end value, the end row is deselected and made clickable again, and
                // continue stays disabled until one is picked.
                CharterSelectedDateAndDurationView charterSelectedDateAndDurationView2 = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                l.e(charterSelectedDateAndDurationView2, "endDate");
                charterSelectedDateAndDurationView2.setSelected(false);
                CharterSelectedDateAndDurationView charterSelectedDateAndDurationView3 = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                l.e(charterSelectedDateAndDurationView3, "endDate");
                charterSelectedDateAndDurationView3.setClickable(true);
                ProgressButton progressButton2 = (ProgressButton) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.continueCta);
                l.e(progressButton2, "continueCta");
                progressButton2.setEnabled(false);
            }
        } else {
            // Other kinds throw NullPointerException.
            throw null;
        }
    }
}
