/*
 * Keeps three duration toggle buttons on a CharterDurationView mutually exclusive, with one
 * listener kind per button. Kind 0 acts for the half-day button and sets StandardDuration, kind 1
 * for the full-day button and sets ArrivalDuration, and kind 2 for the multi-day button and sets
 * InclusiveDuration. Each checked event unchecks the other two buttons, makes them clickable again
 * and makes its own button unclickable so it cannot be tapped off. It then stores the duration on
 * the view and reports it to the view's DurationChangeListener when one is set.
 */
package unnamed;

import android.widget.CompoundButton;

import app.checkout.details.CheckoutDuration;
import com.telbetro.checkout.charter.CharterDurationView;

public final class CharterDurationCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final Object view;

  public CharterDurationCheckedListener(int kind, Object view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (kind) {
      case 0:
        // Unchecked events are ignored, so the setChecked(false) calls made here on sibling
        // buttons cause no further work in this listener.
        if (!isChecked) break;
        ((CharterDurationView)view).getFullDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getMultiDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getFullDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getMultiDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getHalfDayDurationButton().setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.StandardDuration.INSTANCE);
        // The listener is read after setDuration, so getDuration already returns the new value; a
        // null listener just ends the handling.
        com.telbetro.checkout.charter.CharterDurationView.DurationChangeListener durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        if (durationChangeListener == null) break;
        durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        break;
      case 1:
        if (!isChecked) break;
        ((CharterDurationView)view).getHalfDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getMultiDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getHalfDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getMultiDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getFullDayDurationButton().setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.ArrivalDuration.INSTANCE);
        durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        if (durationChangeListener == null) break;
        durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        break;
      case 2:
        if (!isChecked) break;
        ((CharterDurationView)view).getFullDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getHalfDayDurationButton().setChecked(false);
        ((CharterDurationView)view).getFullDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getHalfDayDurationButton().setClickable(true);
        ((CharterDurationView)view).getMultiDayDurationButton().setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.InclusiveDuration.INSTANCE);
        durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        if (durationChangeListener != null) {
          durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        }
        break;
      default:
        // Any kind outside 0 to 2 throws a NullPointerException on its first change event, before
        // isChecked is looked at.
        throw null;
    }
  }
}
