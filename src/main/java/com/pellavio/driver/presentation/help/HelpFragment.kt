/*
 * Shows the driver help actions. Tapping the support email opens an email intent, and tapping the
 * support phone asks the view model to request the call permission. The privacy, terms and FAQ
 * rows navigate to a web screen, passing a title and a page link as arguments. initUI sets up the
 * toolbar first, then the view model, then the clicks. A call intent starts only when the observed
 * permission result reports that the permission was granted.
 */
package com.pellavio.driver.presentation.help

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.email
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private val viewModel: HelpViewModel by viewModels()
    override val layoutRes: Int = R.layout.fragment_help

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initToolbar()
        // This must run before initClick so that the RxPermissions instance is set before a phone
        // tap can reach checkPermission, whose lateinit field would otherwise throw.
        initViewModel()
        initClick()
    }

    private fun initClick() {
        requireView().findViewById<MaterialTextView>(R.id.tvSupportEmail).onClick {
            startActivity(
                    Intent().email(
                            getString(R.string.support_email),
                            getString(R.string.support_email_subject_driver)
                    )
            )
        }
        requireView().findViewById<MaterialTextView>(R.id.tvSupportPhone).onClick {
            viewModel.checkPermission(getString(R.string.support_number))
        }
        requireView().findViewById<MaterialTextView>(R.id.tvPrivacyPolicy).onClick {
            // The web screen gets its title and page under these keys. All three web rows use the
            // same navigation action and differ only in these arguments.
            findNavController().navigate(R.id.action_helpFragment_to_webFragment, bundleOf(WEB_TITLE to getString(R.string.privacy_policy_text), WEB_PAGE to getString(R.string.privacy_link)))
        }
        requireView().findViewById<MaterialTextView>(R.id.tvTermsOfService).onClick {
            findNavController().navigate(R.id.action_helpFragment_to_webFragment, bundleOf(WEB_TITLE to getString(R.string.terms_of_service_text), WEB_PAGE to getString(R.string.terms_link)))
        }
        requireView().findViewById<MaterialTextView>(R.id.tvFAQ).onClick {
            findNavController().navigate(R.id.action_helpFragment_to_webFragment, bundleOf(WEB_TITLE to getString(R.string.faq), WEB_PAGE to getString(R.string.faq_link)))
        }
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).apply {
            addLeftClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initViewModel() {
        viewModel.setRxPermission(RxPermissions(this))
        // Null values are skipped, and a denied result (first is false) does nothing. The second
        // value is the number that was passed to checkPermission.
        observe(viewModel.grandPermission()) {
            it?.let {
                if (it.first) {
                    startActivity(
                        Intent().call(it.second)
                    )
                }
            }
        }
    }

    companion object {
        private const val WEB_TITLE = "web_title"
        private const val WEB_PAGE = "web_page"
        private const val WEB_URL = "https://studio.example"
    }
}
