package app.ui.span

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.ImageSpan
import android.view.View
import java.util.Locale

/**
 * Shows a button's label in capitals, as the all-caps method does, but leaves text that carries
 * an image span (the progress spinner) untouched so the span is not lost.
 */
class ProgressTransformationMethod(context: Context) : TransformationMethod {

    private val locale: Locale = context.resources.configuration.locale

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        if (source == null) return null
        if (source is Spanned && source.getSpans(0, source.length, ImageSpan::class.java).isNotEmpty()) {
            return source
        }
        return source.toString().toUpperCase(locale)
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    }
}
