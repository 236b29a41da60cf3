/*
 * Reacts to a pair of date-times delivered through an androidx.lifecycle Observer and copies them
 * into widgets that it finds on a CharterDetailsActivity through findViewCachedById. The int kind,
 * fixed at construction, picks the behaviour. Kind 0 gives the single-day picker its start and
 * current dates. Kind 1 fills the selected start and end rows and switches the continue button and
 * the end row between the one-date and two-date states. The target is held as Object and cast on
 * every use, so for either kind it must be a CharterDetailsActivity.
 */
package unnamed;

import app.base.ResourceIds;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.checkout.charter.CharterSelectedDateAndDurationView;
import com.telbetro.checkout.charter.widgets.daypicker.DayPickerView;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CharterDateObserver implements Observer<Pair<? extends LocalDateTime, ? extends LocalDateTime>> {
    /**
     * Chosen by the creator. Only 0 and 1 have behaviour, and any other value makes onChanged
     * throw a NullPointerException through throw null.
     */
    public final int kind;
    public final Object target;

    public CharterDateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Pair<? extends LocalDateTime, ? extends LocalDateTime> dates) {
        int i = this.kind;
        if (i == 0) {
            Pair<? extends LocalDateTime, ? extends LocalDateTime> pickedDates = dates;
            // The view is looked up again on each change instead of being kept, so every update
            // goes to whatever the activity's cache holds for singleDayPickView at that moment.
            DayPickerView dayPickerView = (DayPickerView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.singleDayPickView);
            // The start date comes from dates.getFirst() and the current date from dates.getSecond(), each through
            // its own toLocalDate().
            LocalDate localDate = ((LocalDateTime) pickedDates.getFirst()).toLocalDate();
            Intrinsics.checkNotNullExpressionValue(localDate, "it.first.toLocalDate()");
            dayPickerView.setStartDate(localDate);
            ((DayPickerView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.singleDayPickView)).setCurrentDate(((LocalDateTime) pickedDates.getSecond()).toLocalDate());
        } else if (i == 1) {
            // The start row is always updated, while the end row depends on whether getSecond() is set.
            Pair<? extends LocalDateTime, ? extends LocalDateTime> selectedDates = dates;
            ((CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.startDate)).setDate((LocalDateTime) selectedDates.getFirst());
            // The second element is the one branch point here: null means only a start has been
            // chosen, and any other value means both ends are set.
            LocalDateTime endDateTime = (LocalDateTime) selectedDates.getSecond();
            // An end value enables continue, so continue is enabled exactly when getSecond() is non-null.
            if (endDateTime != null) {
                ((CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate)).setDate(endDateTime);
                ProgressButton progressButton = (ProgressButton) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.continueCta);
                Intrinsics.checkNotNullExpressionValue(progressButton, "continueCta");
                progressButton.setEnabled(true);
                // When the two values' toLocalTime().getHour() differ, the end row stops taking clicks. When
                // they match, its clickability is left as it was, not reset to true.
                if (((LocalDateTime) selectedDates.getFirst()).toLocalTime().getHour() != endDateTime.toLocalTime().getHour()) {
                    // For example, a 10:00 start with a 14:30 end compares hours 10 and 14 and
                    // reaches this line. A 10:15 start with a 10:45 end, even on another day,
                    // compares 10 with 10 and skips it, because only the hour field is compared.
                    CharterSelectedDateAndDurationView charterSelectedDateAndDurationView = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                    Intrinsics.checkNotNullExpressionValue(charterSelectedDateAndDurationView, "endDate");
                    charterSelectedDateAndDurationView.setClickable(false);
                }
            } else {
                // With no end, the end row is reset to unselected and clickable and the continue
                // button is disabled, which undoes the state left by an earlier two-date update.
                // The start row has already been set above.
                CharterSelectedDateAndDurationView charterSelectedDateAndDurationView2 = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                Intrinsics.checkNotNullExpressionValue(charterSelectedDateAndDurationView2, "endDate");
                charterSelectedDateAndDurationView2.setSelected(false);
                CharterSelectedDateAndDurationView charterSelectedDateAndDurationView3 = (CharterSelectedDateAndDurationView) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.endDate);
                Intrinsics.checkNotNullExpressionValue(charterSelectedDateAndDurationView3, "endDate");
                charterSelectedDateAndDurationView3.setClickable(true);
                ProgressButton progressButton2 = (ProgressButton) ((CharterDetailsActivity) this.target).findViewCachedById(ResourceIds.continueCta);
                Intrinsics.checkNotNullExpressionValue(progressButton2, "continueCta");
                progressButton2.setEnabled(false);
            }
        } else {
            // Any kind other than 0 or 1 lands here, and throwing null raises a
            // NullPointerException.
            throw null;
        }
    }
}
