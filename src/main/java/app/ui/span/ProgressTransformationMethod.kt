package app.ui.span

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

/**
 * All-caps transformation that keeps the spans of its source, so the progress image span of a
 * ProgressButton survives (the framework and AppCompat all-caps methods drop them).
 */
class ProgressTransformationMethod(context: Context) : TransformationMethod {

    private val locale: Locale = context.resources.configuration.locale

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        if (source == null) return null
        val upper = source.toString().toUpperCase(locale)
        if (source !is Spanned || upper.length != source.length) return upper
        val result = SpannableString(upper)
        TextUtils.copySpansFrom(source, 0, source.length, null, result, 0)
        return result
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) = Unit
}
