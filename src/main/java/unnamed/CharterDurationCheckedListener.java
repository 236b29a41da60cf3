package unnamed;

import android.widget.CompoundButton;

import app.checkout.details.CheckoutDuration;
import com.telbetro.checkout.charter.CharterDurationView;

/**
 * Makes three buttons act as a single choice. Kind 0 is half day, kind 1 full day and kind 2 multi
 * day.
 */
public final class CharterDurationCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final Object view;

  public CharterDurationCheckedListener(int kind, Object view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Unchecked events return at once, so unchecking the sibling buttons below does no further
    // work in this listener.
    switch (kind) {
      case 0:
        if (!isChecked) break;
        CharterDurationView.getFullDayDurationButton((CharterDurationView)view).setChecked(false);
        CharterDurationView.getMultiDayDurationButton((CharterDurationView)view).setChecked(false);
        // The siblings become clickable again and the checked button does not, so tapping the
        // checked button cannot uncheck it and leave no choice.
        CharterDurationView.getFullDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getMultiDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getHalfDayDurationButton((CharterDurationView)view).setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.StandardDuration.instance);
        com.telbetro.checkout.charter.CharterDurationView.DurationChangeListener durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        // With no listener attached, the duration is still stored but nobody is notified.
        if (durationChangeListener == null) break;
        durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        break;
      case 1:
        if (!isChecked) break;
        CharterDurationView.getHalfDayDurationButton((CharterDurationView)view).setChecked(false);
        CharterDurationView.getMultiDayDurationButton((CharterDurationView)view).setChecked(false);
        CharterDurationView.getHalfDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getMultiDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getFullDayDurationButton((CharterDurationView)view).setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.ArrivalDuration.instance);
        durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        if (durationChangeListener == null) break;
        durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        break;
      case 2:
        if (!isChecked) break;
        CharterDurationView.getFullDayDurationButton((CharterDurationView)view).setChecked(false);
        CharterDurationView.getHalfDayDurationButton((CharterDurationView)view).setChecked(false);
        CharterDurationView.getFullDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getHalfDayDurationButton((CharterDurationView)view).setClickable(true);
        CharterDurationView.getMultiDayDurationButton((CharterDurationView)view).setClickable(false);
        ((CharterDurationView) view).setDuration(CheckoutDuration.InclusiveDuration.instance);
        durationChangeListener = ((CharterDurationView)view).getDurationChangeListener();
        if (durationChangeListener != null) {
          durationChangeListener.onDurationChanged(((CharterDurationView)view).getDuration());
        }
        break;
      default:
        throw null;
    }
  }
}
