package app.list.touch

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import x0.d.s
import x0.d.t
import x0.d.v

/**
 * Wraps a confirm dialog so the button choice comes back as an Int.
 */
class ConfirmDialogFactory {
    class ConfirmDialogSubscriber(
            val context: Context,
            val title: String?,
            val message: String?,
            val positiveText: String?,
            val negativeText: String?)
        : v<Int> {

        // Emits 1 for the positive button, 2 for the negative one and 0 on dismiss
        override fun a(emitter: t<Int>) {
            // Each subscription builds and shows a new dialog.
            AlertDialog.Builder(context).run {
                title?.let { setTitle(title) }
                message?.let { setMessage(message) }

                positiveText?.let {
                    setPositiveButton(it, PositiveClickListener(emitter))
                }

                negativeText?.let {
                    setNegativeButton(it, NegativeClickListener(emitter))
                }

                // Clicking either button also dismisses the dialog, so this runs after the button
                // listener as well.
                setOnDismissListener {
                    emitter.b(0)
                }
            }.show()
        }

        class PositiveClickListener(val emitter: t<Int>)
            : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                emitter.b(1)
            }
        }

        class NegativeClickListener(val emitter: t<Int>)
            : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                emitter.b(2)
            }
        }
    }

    companion object {
        /**
         * A null title or message is left unset and a null button text leaves that button out;
         * with both texts null, dismissing is the only way to get a result, which is 0.
         */
        fun createDialogSingle(
                context: Context,
                title: String? = null,
                message: String? = null,
                positiveText: String? = null,
                negativeText: String? = null)
                : s<Int> {
            val source = ConfirmDialogSubscriber(context, title, message, positiveText, negativeText)
            x0.d.c0.b.b.a(source, "source is null")
            return x0.d.c0.e.f.a(source)
        }
    }
}
