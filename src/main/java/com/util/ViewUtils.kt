package com.util

import android.content.res.AssetManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.util.AvenirFonts
import dagger.android.support.AndroidSupportInjection

object ViewUtils {
    /** Injects the fragment's @Inject members through the application's fragment injector. */
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}

/** Sets [text] in the Avenir typeface loaded from [assets]. */
fun TextView.setFontText(text: String, assets: AssetManager) {
    typeface = AvenirFonts.loadAvenirTypeface(assets)
    setText(text)
}
