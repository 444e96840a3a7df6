/*
 * Runs Stripe Connect Express authorization for the signed-in driver in an in-app web page and
 * returns the resulting authorization code to the previous screen. initUI sets up the toolbar,
 * then the WebView client, then the view-model observers. The authorize page loads only after the
 * view model delivers the user profile, prefilled with the driver's email, phone and locale
 * country. When the WebView reaches the redirect address, the code query parameter is published as
 * a fragment result and the screen pops itself. A progress indicator follows page loads and is
 * hidden on pause.
 */
package com.pellavio.driver.presentation.home.account.stripe_connect

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StripeConnectFragment : Hilt_StripeConnectFragment() {

    override val layoutRes: Int = R.layout.fragment_stripe_connect

    private val viewModel: StripeConnectViewModel by viewModels()

    /**
     * Query parameter names and the authorize endpoint used to build the authorize URL; the client
     * id and the redirect address are settings (stripe_client_id, stripe_redirect_url), and the
     * redirect is also what isStripeRedirect compares navigations against.
     */
    companion object {
        private const val CLIENT_ID = "client_id"
        private const val BILLING_ACCOUNT = "billing_account"
        private const val BILLING_ACCOUNT_VALUE = "billing_account_value"
        private const val REDIRECT_URL = "redirect_uri"
        private const val CODE = "code"
        private const val RESPONSE_TYPE = "response_type"
        private const val SCOPE = "scope"
        private const val READ_WRITE = "read_write"
        private const val COUNTRY_KEY = "stripe_user[country]"
        private const val EMAIL_KEY = "stripe_user[email]"
        private const val PHONE_KEY = "stripe_user[phone_number]"
        private const val STRIPE_AUTH = "https://connect.stripe.com/express/oauth/authorize"
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initToolbar()
        // The client is installed before the observers can trigger a load, so the redirect is
        // always intercepted.
        initWebView()
        initViewModel()
    }

    private fun initViewModel() = with(viewModel) {
        // A failed profile load goes to handleFailure, and no page is loaded.
        observe(error()) { it?.let { handleFailure(it) } }
        observe(user()) {
            it ?: return@observe
            val email = it.user.email
            var phone = ""

            // 12-digit numbers with the 44 prefix are passed without the country code
            if (it.user.phone?.phone?.length == 12 && it.user.phone?.phone?.take(2) == "44") {
                // For example, "441234567890" has 12 characters and starts with 44, so it becomes
                // "1234567890". Other numbers pass through unchanged, and a missing phone leaves
                // an empty string.
                it.user.phone?.phone?.let {
                    phone = it.takeLast(10)
                }
            } else {
                it.user.phone?.phone?.let {
                    phone = it
                }
            }

            // API 24+ reads the first entry of the locale list; older versions use the single
            // locale. Either way, the region code may be empty.
            val country = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                resources.configuration.locales[0].country
            } else {
                resources.configuration.locale.country
            }

            // Email and phone are Uri-encoded because they can hold characters such as '@' or '+'.
            // The country is inserted as is.
            requireView()
                .findViewById<WebView>(R.id.webView)
                .loadUrl("$STRIPE_AUTH?${RESPONSE_TYPE}=$CODE&${CLIENT_ID}=${getString(R.string.stripe_client_id)}&${SCOPE}=${READ_WRITE}&${REDIRECT_URL}=${getString(R.string.stripe_redirect_url)}&${COUNTRY_KEY}=${country}&${EMAIL_KEY}=${Uri.encode(email)}&${PHONE_KEY}=${Uri.encode(phone)}")
        }
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).run {
            // Going back this way sets no fragment result, so the caller receives no code.
            addLeftClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initWebView() {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")

                // The redirect carries the authorization code, which is handed back to the caller
                val uri = Uri.parse(url ?: "")
                // A redirect without a code parameter sets no result, and the page stays open.
                if (isStripeRedirect(uri)) {
                    uri.getQueryParameter(CODE)?.let {
                        // The caller must listen on BILLING_ACCOUNT and read BILLING_ACCOUNT_VALUE
                        // to get the code.
                        setFragmentResult(BILLING_ACCOUNT, bundleOf(BILLING_ACCOUNT_VALUE to it))
                        webView.findNavController().popBackStack()
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Shown on every page start, including redirects inside the authorization flow.
                showProgress()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
                super.onPageFinished(view, url)
            }
        }
        webView.settings.javaScriptEnabled = true
    }

    /**
     * Matches scheme and host case-insensitively and the path exactly; the query string and port
     * are ignored, so any code or state parameters still match.
     */
    private fun isStripeRedirect(uri: Uri): Boolean {
        val redirect = Uri.parse(getString(R.string.stripe_redirect_url))
        return uri.scheme.equals(redirect.scheme, ignoreCase = true) &&
            uri.host.equals(redirect.host, ignoreCase = true) &&
            uri.path == redirect.path
    }

    override fun onPause() {
        super.onPause()
        // Hides the indicator so it does not stay visible if the screen is left while a page is
        // loading.
        hideProgress()
    }
}
