package app.dialog

import android.content.DialogInterface
import io.reactivex.subjects.PublishSubject

/**
 * A dialog button listener that publishes the tap: the positive button to positivePublisher, the
 * negative button to negativePublisher. A null publisher leaves that button with nothing to tell.
 */
class PublishClickListener(
    private val positivePublisher: PublishSubject<Unit>?,
    private val negativePublisher: PublishSubject<Unit>?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> positivePublisher?.onNext(Unit)
            DialogInterface.BUTTON_NEGATIVE -> negativePublisher?.onNext(Unit)
        }
    }
}
