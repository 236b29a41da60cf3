/*
 * Shows the page named by the "url" argument in a WebView created in code, with JavaScript and DOM
 * storage turned on.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class WebViewFragment : Fragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val webView = WebView(requireContext())
    webView.webViewClient = UrlBlockingClient()
    val webSettings = webView.settings
    webSettings.javaScriptEnabled = true
    webSettings.loadWithOverviewMode = true
    webSettings.domStorageEnabled = true
    val stringBuilder = StringBuilder()
    arguments?.getString("url")?.let { stringBuilder.append(it) }
    webView.loadUrl(stringBuilder.toString())
    return webView
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private class UrlBlockingClient : WebViewClient() {
    /**
     * Returning true for every request tells the WebView the navigation was handled, so links the
     * page follows are not loaded. The initial loadUrl call does not pass through this method.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      return true
    }
  }
}
