/*
 * Shows a web page in a WebView under a toolbar whose left button pops the navigation back stack.
 * The page URL and toolbar title come from fragment arguments, and a default URL is used when no
 * page is given. A progress indicator is shown before loading and hidden when the page finishes or
 * when the fragment pauses.
 */
package com.pellavio.driver.presentation.web

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R

class WebFragment: BaseFragment() {

    companion object{
        private const val WEB_PAGE = "web_page"
        private const val WEB_TITLE = "web_title"
        private const val WEB_URL = "https://webpage.example"
    }

    override val layoutRes = R.layout.fragment_web

    override fun initUI(savedInstanceState: Bundle?) {
        showProgress()
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).addLeftClickListener { findNavController().popBackStack() }
        arguments?.let {
            // A missing title argument yields an empty title.
            it.getString(WEB_TITLE, "")?.let { title ->
                requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).setTitle(title)
            }
        }
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
            // Hides the progress indicator and calls show on the WebView only after the page has
            // fully loaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgress()
                view?.show()
            }
        }
        // Falls back to WEB_URL when there are no arguments or no WEB_PAGE entry.
        webView.loadUrl(arguments?.getString(WEB_PAGE) ?: WEB_URL)
    }

    override fun onPause() {
        // Hides the indicator when leaving before the page finishes, because onPageFinished may
        // not run by then.
        hideProgress()
        super.onPause()
    }
}
