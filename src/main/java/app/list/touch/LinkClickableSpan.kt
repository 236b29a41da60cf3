/*
 * A ClickableSpan that draws a link with its owner's underline and colour settings and, on click,
 * hands the text back to the owner.
 */
package app.list.touch

import android.os.Handler
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkClickableSpan(
        val owner: ExpandableText,
        val textView: TextView,
        val text: CharSequence)
    : ClickableSpan() {

    override fun onClick(view: View) {
        // handleLinkClick is posted to the current thread's looper to run later, so onLinkClicked
        // below runs before it.
        Handler().run {
            post { owner.handleLinkClick(textView, text) }
        }

        owner.listener?.onLinkClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.isUnderlineText = owner.underlineLink
        ds.color = owner.linkColor
    }
}
