/*
 * Shows the itineraries web page in a WebView below a toolbar whose back icon closes the activity.
 * onCreate sets up the toolbar, turns on JavaScript and DOM storage, and attaches two clients.
 * ProgressWebViewClient shows the progress bar when a page starts loading and hides it when the
 * page finishes. The shared ConsoleWebChromeClient prints the page's console output to stdout.
 */
package com.telbetro.android.itineraries

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import androidx.core.content.res.ResourcesCompat
import com.telbetro.R

import kotlinx.android.synthetic.main.activity_itinerary.*

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ItineraryActivity : AppCompatActivity() {


    /**
     * Backed by an ObservableProperty, so each assignment goes through
     * ItineraryStatusProperty.afterChange with the old and new values.
     */
    private var itineraryStatus: ItineraryWebStatus? by ItineraryStatusProperty(null)


    override fun onBackPressed() {

        val status = itineraryStatus
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itinerary)

        val progressBar = findViewById<ProgressBar>(R.id.progressBar_itineraries)

        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.back_icon)

        // Tints the icon set on the line above, so this must run after setNavigationIcon or it
        // would tint nothing.
        toolBar.navigationIcon?.setTint(
        ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))



        supportActionBar?.setCustomView(null)
        toolBarTitle.text = getString(R.string.itineraries_title)


            // Closes the activity directly instead of going through onBackPressed.
            toolBar.setNavigationOnClickListener { finish() }


        // The lint suppression on onCreate covers this line. The embedded page needs scripts, and
        // it needs DOM storage for its web storage APIs.
        itineraryWeb.settings.javaScriptEnabled = true
        itineraryWeb.settings.domStorageEnabled = true
        itineraryWeb.webViewClient= ProgressWebViewClient(progressBar)
        itineraryWeb.webChromeClient = ConsoleWebChromeClient
        itineraryWeb.settings.useWideViewPort= true
        // With wide viewport on and overview mode off, the page keeps its own viewport width and
        // is not zoomed out to fit the screen.
        itineraryWeb.settings.loadWithOverviewMode= false
        itineraryWeb.loadUrl("https://embedded.charters.example/itineraries")
    }

    class ItineraryStatusProperty(initialValue: ItineraryWebStatus?) :
        ObservableProperty<ItineraryWebStatus?>(initialValue = initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: ItineraryWebStatus?, newValue: ItineraryWebStatus?) {
        }
    }

    /**
     * Ties the progress bar's visibility to the page lifecycle. Each page start makes it visible
     * and each page finish hides it, so navigation inside the page shows it again.
     */
    class ProgressWebViewClient(val progressBar: ProgressBar): WebViewClient() {


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // Only logs the error and does not touch the progress bar.
            `println`("webview error$error")

        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            println("page finished$url")
            progressBar.visibility= View.GONE
        }



        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            progressBar.visibility= View.VISIBLE

        }

    }



    /**
     * A single stateless instance. It logs each console message and returns the default result, so
     * WebView's own console handling is unchanged.
     */
    object ConsoleWebChromeClient: WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            println("console message${consoleMessage?.message()}")

            return super.onConsoleMessage(consoleMessage)
        }
    }


}
