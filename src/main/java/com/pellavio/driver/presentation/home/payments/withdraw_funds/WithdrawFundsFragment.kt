/*
 * Shows a screen where the driver enters an amount to withdraw to a bank account. The amount field
 * is prefilled with the available balance passed in the fragment arguments. Confirm converts the
 * typed text with toServerPrice and sends it, together with the account id, to
 * WithdrawFundsViewModel. The fragment observes the view model's error and complete streams. An
 * error is handed to handleFailure, and completion opens the funds-sent screen with the same bank
 * account.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.pellavio.base.extensions.platform.clearCurrentFocus
import com.pellavio.base.extensions.platform.getString
import com.pellavio.base.extensions.platform.hideKeyBord
import com.pellavio.base.extensions.platform.isNotEmpty
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import feature.response.payment.BankAccount
import kotlinx.android.synthetic.main.fragment_withdraw_funds.*
import utils.toServerPrice

@AndroidEntryPoint
class WithdrawFundsFragment : Hilt_WithdrawFundsFragment() {

    //--------------------------------------------------------------------------
    // Variables
    //--------------------------------------------------------------------------

    /**
     * Layout resource of fragment
     */
    override val layoutRes: Int = R.layout.fragment_withdraw_funds

    /**
     * ViewModel
     */
    private val viewModel: WithdrawFundsViewModel by viewModels()

    /**
     * Both arguments use the keys in the companion object; a caller has to put the account under
     * BANK_ACCOUNT and the balance as an Int under AVAILABLE_FUND.
     */
    private val bankAccount by lazy { arguments?.getParcelable<BankAccount>(BANK_ACCOUNT) }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val available by lazy { arguments?.getInt(AVAILABLE_FUND) }

    companion object {
        private const val BANK_ACCOUNT = "bank_account"
        private const val AVAILABLE_FUND = "available_funds"
    }


    //--------------------------------------------------------------------------
    // Override Methods
    //--------------------------------------------------------------------------

    /**
     * Instantiate view
     */
    override fun initUI(savedInstanceState: Bundle?) {
        // The view model observers are registered before the confirm listener, so any result from
        // a confirm tap reaches handleFailure or the navigation.
        initToolbar()
        initViewModel()
        initListener()
        initView()
    }

//--------------------------------------------------------------------------
    // Methods - Listeners
    //--------------------------------------------------------------------------

    /**
     * Initialize confirm button listener
     */
    private fun initListener() {
        btnConfirm.onClick {
            // An empty or non-numeric field sends nothing. A missing bank account sends an empty id.
            val amount = edtWithdrawFunds.getString().replace(',', '.').toDoubleOrNull()
            if (edtWithdrawFunds.isNotEmpty() && amount != null) {
                edtWithdrawFunds.hideKeyBord()
                viewModel.withdrawAmount(amount.toServerPrice(), bankAccount?.id ?: "")
            }
        }
    }

    //--------------------------------------------------------------------------
    // Methods - Initialization
    //--------------------------------------------------------------------------

    /**
     * Instantiate layout toolbar click listeners
     */
    private fun initToolbar() {
        toolbar.apply {
            addLeftClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initViewModel() {
        observe(viewModel.error()) {
            it?.let {
                handleFailure(it)
            }
        }
        // Only a non-null completion value navigates. The account is forwarded under the literal
        // "bank_account", which matches BANK_ACCOUNT.
        observe(viewModel.complete()) {
            it?.let {
                findNavController().navigate(
                    R.id.action_withdrawFundsFragment_to_fundsSentFragment,
                    bundleOf("bank_account" to bankAccount)
                )
            }
        }
    }

    private fun initView() {
        edtWithdrawFunds.setText(
            getString(
                R.string.money_earning_format,
                available?.let { it.toDouble() / 100 } ?: 0.0
            ).replace(',', '.')
        )
        // A null account passes null as the format argument.
        tvBankAccount.text = getString(R.string.bank_account_number, bankAccount?.last)
    }

    //--------------------------------------------------------------------------
    // Override methods
    //--------------------------------------------------------------------------

    /**
     * Release current focus from inputs.
     */
    override fun onStop() {
        super.onStop()
        // Clearing focus and hiding the keyboard on stop keeps the soft keyboard from staying open
        // after leaving this screen.
        requireActivity().clearCurrentFocus()
        edtWithdrawFunds.hideKeyBord()
    }
}
