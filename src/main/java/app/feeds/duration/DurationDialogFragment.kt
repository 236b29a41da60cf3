/*
 * Bottom sheet offering four durations; tapping a row stores that row's value in the
 * activity-scoped SliderViewModel and closes the sheet. onCreateDialog builds the rows, relabels
 * the half-day and full-day rows with hour counts from the arguments, and checks the row whose
 * value equals the "selected_duration" argument. The view model is fetched in onActivityCreated,
 * and each DurationClickListener reads it from the fragment only at click time.
 */
package app.feeds.duration

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.feeds.SliderViewModel
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProviders

class DurationDialogFragment : BottomSheetDialogFragment() {

  private var durationViewModel: SliderViewModel? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setContentView(R.layout.feeds_duration_screen)

    val halfDay: CheckableFilterRow = dialog.findViewById(R.id.durationHalfDay)
    halfDay.setOnClickListener(DurationClickListener(0, this))
    // Missing arguments or a missing key both give 0, which keeps the layout's own text; for
    // example, 4 formats half_day_with_hour with 4.
    var halfDayHours = arguments?.getInt("half_day_hour", 0) ?: 0
    if (halfDayHours > 0) {
      halfDay.text = getString(R.string.half_day_with_hour, halfDayHours)
    }

    val fullDay: CheckableFilterRow = dialog.findViewById(R.id.durationFullDay)
    fullDay.setOnClickListener(DurationClickListener(1, this))
    var fullDayHours = arguments?.getInt("full_day_hour", 0) ?: 0
    if (fullDayHours > 0) {
      fullDay.text = getString(R.string.full_day_with_hour, fullDayHours)
    }

    val twoToSixDays: CheckableFilterRow = dialog.findViewById(R.id.durationTwoToSixDays)
    twoToSixDays.setOnClickListener(DurationClickListener(2, this))

    val day7OrMore: CheckableFilterRow = dialog.findViewById(R.id.duration7DaysOrMore)
    day7OrMore.setOnClickListener(DurationClickListener(3, this))

    // Check the row matching the duration passed in, if any
    when (arguments?.getFloat("selected_duration")) {
      // These are exact float matches against the values the listeners store; an absent key reads
      // as 0f and checks no row.
      0.5f -> halfDay.isChecked = true
      1.0f -> fullDay.isChecked = true
      6.0f -> twoToSixDays.isChecked = true
      7.0f -> day7OrMore.isChecked = true
    }

    return dialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val activity = activity
    if (activity != null)
      // Scoped to the activity, so anything else getting SliderViewModel from the same activity
      // receives this instance and sees the value set here.
      durationViewModel = ViewModelProviders.of(activity).get(SliderViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which is why it sits in onCreate; 0 is the
    // normal style.
    setStyle(0, R.style.AppBottomSheetDialogTheme)
  }

  class DurationClickListener(private val index: Int,
                              private val fragment: DurationDialogFragment): View.OnClickListener {

    /**
     * If the view model was never set, the safe call skips storing the value, but the sheet is
     * still dismissed.
     */
    override fun onClick(v: View) {
      // Index 0 stores 0.5, 1 stores 1, 2 stores 6 and 3 stores 7, the same values onCreateDialog
      // compares against to pick the checked row.
      when (index) {
        0 -> {
          fragment.durationViewModel?.setSliderValue(0.5f)
          fragment.dismiss()
        }
        1 -> {
          fragment.durationViewModel?.setSliderValue(1f)
          fragment.dismiss()
        }
        2 -> {
          fragment.durationViewModel?.setSliderValue(6f)
          fragment.dismiss()
        }
        3 -> {
          fragment.durationViewModel?.setSliderValue(7f)
          fragment.dismiss()
        }
      }
    }
  }
}
