/*
 * Shows the blocked-account screen with support contacts. Tapping the support number asks the view
 * model for the call permission. A granted result, observed back from the view model, starts the
 * call intent built from the support number string. The email text opens an email intent, and the
 * close icon pops the back stack.
 */
package com.pellavio.driver.presentation.auth.block

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.email
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.driver.R
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountBlockedFragment : Hilt_AccountBlockedFragment() {

    override val layoutRes: Int
        get() = R.layout.fragment_account_blocked
    private val viewModel: AccountBlockedViewModel by viewModels()

    /**
     * initPermissions has to run before any tap on the support number, because checkCallPermission
     * reads the lateinit RxPermissions, and reading it unset throws.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initPermissions()
        initViewModel()
        initListener()
    }

    private fun initPermissions() {
        viewModel.setRxPermission(RxPermissions(this))
    }

    private fun initViewModel() {
        observe(viewModel.callPermission()) {
            // Only a true result starts the call, so a denied permission leaves the screen
            // unchanged.
            if (it == true) {
                startActivity(Intent().call(this@AccountBlockedFragment.getString(R.string.support_number)))
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<AppCompatImageView>(R.id.imgClose).onClick {
            findNavController().popBackStack()
        }
        requireView().findViewById<MaterialTextView>(R.id.tvSupportNumber).onClick {
            viewModel.checkCallPermission()
        }
        requireView().findViewById<MaterialTextView>(R.id.tvSupportEmail).onClick {
            startActivity(Intent().email(this@AccountBlockedFragment.getString(R.string.support_email), "Test"))
        }
    }
}
