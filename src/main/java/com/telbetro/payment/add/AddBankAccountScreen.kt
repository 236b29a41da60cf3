/*
 * Hosts a Plaid Link flow in a WebView driven by PlaidLinkPresenter. Each plaidLinkUrl emission
 * installs a PlaidWebViewClient for that URL and loads it. Each errorMessage emission ends the
 * screen: a null or empty message counts as success and is logged to Facebook app events and the
 * analytics tracker, while any other message is shown as a toast.
 */
package com.telbetro.payment.add

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.analytics.Analytics
import app.base3.BaseViewModelActivity
import app.payment.addcard.PlaidLinkPresenter
import app.payment.addcard.PlaidLinkViewModelFactory
import app.payment.addcard.PlaidWebViewClient
import app.util.trackEvent as sendAnalytics
import app.util.showToast
import com.facebook.appevents.AppEventsLogger
import com.telbetro.R
import java.util.HashMap

class AddBankAccountScreen: BaseViewModelActivity<PlaidLinkPresenter, PlaidLinkViewModelFactory>(), Analytics {
  override val screenName: String get() {
    return getString(R.string.analytics_add_bank_account_screen)
  }

  /**
   * The aliased import is needed here because a bare trackEvent call would resolve to this member
   * method and recurse.
   */
  override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
    sendAnalytics(eventName, eventParameters)
  }

  override fun getViewModelClass() = PlaidLinkPresenter::class.java


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.add_bank_account_screen)

    // The screen finishes after any single error emission, whether it means success or failure.
    viewModel.errorMessage.observe(this, Observer { error ->
      if (error.isNullOrEmpty()) {
        val logger = AppEventsLogger.newLogger(this)
        val parameters = Bundle()
        parameters.putString("source", "BankAccount")
        logger.logEvent("fb_mobile_add_payment_info", parameters)
        trackEvent("Add_Payment_Info", mapOf("source" to "BankAccount"))
      }else {
        showToast(error ?: "", 1)
      }
      finish()
    })

    viewModel.plaidLinkUrl.observe(this, Observer { url ->
      val plaidWebView = findViewById<WebView>(ResourceIds.plaidWebView)
      // A new client is built for each URL and set before loadUrl, so that load and its
      // navigations go through it.
      plaidWebView.webViewClient = PlaidWebViewClient(this, url)
      findViewById<WebView>(ResourceIds.plaidWebView).loadUrl(url ?: "")
    })

    val plaidWebView = findViewById<WebView>(ResourceIds.plaidWebView)
    plaidWebView.settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
      // LOAD_NO_CACHE makes every load of the Link page go to the network instead of reusing
      // cached content.
      cacheMode = WebSettings.LOAD_NO_CACHE
    }

    // enable debugging to allow chrome devtools in debuggable builds
    WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
  }

  /**
   * Both this property and getContext return the activity itself.
   */
  val context2: Context
    get() = this

  override fun getContext(): Context = this

  /**
   * What the Plaid web client calls back into: the screen that shows the Link flow.
   */
  class PlaidLinkListener(val screen: AddBankAccountScreen)

  /**
   * Maps each query parameter name to its first value, since Uri.getQueryParameter returns the
   * first match; for example "?a=1&a=2&b=x" gives {a=1, b=x}.
   */
  fun parseQueryParameters(linkUri: Uri): HashMap<String, String> {
    val result = hashMapOf<String, String>()
    linkUri.queryParameterNames.forEach {
      val value = linkUri.getQueryParameter(it)?:""
      result[it] = value
    }
    return result
  }
}
