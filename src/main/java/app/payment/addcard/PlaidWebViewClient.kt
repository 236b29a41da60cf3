/*
 * Intercepts page loads inside the Plaid Link WebView: plaidlink callbacks drive the bank-account
 * flow, http and https links open in an outside app, and any other scheme loads normally. The two
 * shouldOverrideUrlLoading overloads share this logic, one taking a WebResourceRequest and one a
 * raw URL string.
 */
package app.payment.addcard

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ResourceIds
import com.telbetro.payment.add.AddBankAccountScreen

class PlaidWebViewClient(private val listener: AddBankAccountScreen.PlaidLinkListener, private val exitUrl: String?) : WebViewClient() {

    /**
     * Built by the screen itself, which the listener reaches back to.
     */
    constructor(screen: AddBankAccountScreen, exitUrl: String?) : this(AddBankAccountScreen.PlaidLinkListener(screen), exitUrl)


    /**
     * Android N and later call this overload; older versions call the String one below.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val requestUrl = request?.url ?: Uri.EMPTY
        if (requestUrl.scheme == "plaidlink") {
            when (requestUrl.host) {
                "connected" -> {
                    (listener.screen.presenter as PlaidLinkPresenter).createPaymentMethod(
                        listener.screen.parseAccountDetails(
                            requestUrl
                        )
                    )
                    listener.screen.findViewById<WebView>(ResourceIds.plaidWebView).loadUrl(exitUrl ?: "")
                }
                "exit" -> {
                    listener.screen.findViewById<WebView>(ResourceIds.plaidWebView).loadUrl(exitUrl ?: "")
                    listener.screen.finish()
                }
            }
            // Every plaidlink URL is consumed, so the WebView never tries to load that scheme
            // itself.
            return true
        } else if (requestUrl.scheme == "https" || requestUrl.scheme == "http") {
            // External pages open through ACTION_VIEW while the WebView stays on the Link page.
            listener.screen.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
            return true
        }
        // Returning false lets the WebView load the URL itself.
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val requestUrl = Uri.parse(url ?: "")
            if (requestUrl.scheme == "plaidlink") {
            when (requestUrl.host) {
                "connected" -> {
                    (listener.screen.presenter as PlaidLinkPresenter).createPaymentMethod(
                        listener.screen.parseAccountDetails(
                            requestUrl
                        )
                    )
                    listener.screen.findViewById<WebView>(ResourceIds.plaidWebView).loadUrl(exitUrl ?: "")
                }
                "exit" -> {
                    listener.screen.findViewById<WebView>(ResourceIds.plaidWebView).loadUrl(exitUrl ?: "")
                    listener.screen.finish()
                }
            }
            return true
        } else if (requestUrl.scheme == "https" || requestUrl.scheme == "http") {
            listener.screen.startActivity(Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }))
            return true
        }
        return false
    }

}
