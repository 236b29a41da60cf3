/*
 * Wraps an AlertDialog in an RxJava Single that emits an Int code for how the dialog ended. Each
 * subscription to the Single from createDialogSingle runs ConfirmDialogSubscriber.subscribe, which
 * shows a fresh dialog. The button listeners and the dismiss listener all report to the same
 * emitter. A Single delivers only its first onSuccess, so whichever listener fires first decides
 * the value.
 */
package app.list.touch

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ConfirmDialogFactory {
    /**
     * A null title, message or button text leaves that part off the dialog; with both button texts
     * null, dismissing is the only way out and yields 0. subscribe shows the dialog directly, so
     * the Single must be subscribed on the main thread.
     */
    class ConfirmDialogSubscriber(
            val context: Context,
            val title: String?,
            val message: String?,
            val positiveText: String?,
            val negativeText: String?)
        : SingleOnSubscribe<Int> {

        // Emits 1 for the positive button, 2 for the negative one and 0 on dismiss
        override fun subscribe(emitter: SingleEmitter<Int>) {
            AlertDialog.Builder(context).run {
                title?.let { setTitle(title) }
                message?.let { setMessage(message) }

                positiveText?.let {
                    setPositiveButton(it, PositiveClickListener(emitter))
                }

                negativeText?.let {
                    setNegativeButton(it, NegativeClickListener(emitter))
                }

                // A button press also dismisses the dialog, so this fires after the click
                // listener; the emitter keeps the earlier 1 or 2 and ignores this 0.
                setOnDismissListener {
                    emitter.onSuccess(0)
                }
            }.show()
        }

        class PositiveClickListener(val emitter: SingleEmitter<Int>)
            : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                emitter.onSuccess(1)
            }
        }

        class NegativeClickListener(val emitter: SingleEmitter<Int>)
            : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                emitter.onSuccess(2)
            }
        }
    }

    companion object {
        /**
         * All texts default to null, so callers name only the parts they want shown.
         */
        fun createDialogSingle(
                context: Context,
                title: String? = null,
                message: String? = null,
                positiveText: String? = null,
                negativeText: String? = null)
                : Single<Int> {
            val source = ConfirmDialogSubscriber(context, title, message, positiveText, negativeText)
            // Builds the Single as Single.create would, by null-checking the source and wrapping
            // it in SingleCreate, but no RxJavaPlugins assembly hook runs on it.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null")
            return io.reactivex.internal.operators.single.SingleCreate(source)
        }
    }
}
