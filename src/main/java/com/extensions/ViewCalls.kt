package com.extensions

import android.content.res.AssetManager
import android.view.View
import app.util.hide as hideView
import app.util.show as showView
import app.util.showMessage as showViewMessage

/**
 * The view helpers of app.util, under the package the checkout screens import them from.
 */
fun View.show() = showView()

fun View.hide() = hideView()

fun View.showMessage(message: CharSequence, assets: AssetManager, duration: Int) =
    showViewMessage(message, assets, duration)
