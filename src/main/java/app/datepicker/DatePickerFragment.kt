package app.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import com.telbetro.R
import androidx.fragment.app.DialogFragment

/**
 * Shows a DatePicker preset to the given date and capped at maxDate. The confirm button reports
 * the chosen date to dateSetListener.
 */
class DatePickerFragment(
    private var dateSetListener: DateSetListener,
    private var year: Int,
    private var month: Int,
    private var dayOfMonth: Int,
    private var maxDate: Long
) : DialogFragment() {

    /** The same picker with the day of month given as a Short. */
    constructor(dateSetListener: DateSetListener, year: Int, month: Int, dayOfMonth: Short, maxDate: Long) :
        this(dateSetListener, year, month, dayOfMonth.toInt(), maxDate)

    /**
     * The system re-creates a shown picker through this after a rotation or restore. It has no
     * listener then, so it closes and the user opens it again.
     */
    constructor() : this(object : DateSetListener {
        override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) = Unit
    }, 0, 0, 0, 0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.date_picker, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picker = view.findViewById<DatePicker>(R.id.date_picker).apply {
            // DatePicker months are zero-based, so month must already be 0 for January.
            updateDate(this@DatePickerFragment.year, this@DatePickerFragment.month, this@DatePickerFragment.dayOfMonth)
            // maxDate is in epoch milliseconds, as DatePicker expects.
            maxDate = this@DatePickerFragment.maxDate
        }
        view.findViewById<Button>(R.id.date_picker_confirmation).setOnClickListener {
            // The picker's current values are passed on, so month stays zero-based.
            dateSetListener.onDateSet(picker.year, picker.month, picker.dayOfMonth)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
