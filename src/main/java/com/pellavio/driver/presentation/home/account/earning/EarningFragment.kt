/*
 * Shows the driver's available and pending balance, next transfer date and service fee, with a
 * list drawn by an injected Epoxy controller. initUI sets up the toolbar, the billing observer,
 * the list and placeholder amounts. onResume asks the view model for billing on every resume, and
 * each result fills the views and is handed to the controller. The controller calls back through
 * the Listener methods, which navigate with raw action ids and bundles. A bank account sent back
 * under the BILLING_ACCOUNT result key is forwarded to the view model.
 */
package com.pellavio.driver.presentation.home.account.earning

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.makeOtherTextSizeTop
import com.pellavio.base.extensions.platform.makeTextBoldWithoutLink
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import extensions.platform.getDateWithFormat
import feature.response.payment.BankAccount
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_earning.*

@AndroidEntryPoint
class EarningFragment : Hilt_EarningFragment(), EarningsController.Listener {

    companion object {
        private const val DATE_FORMAT = "dd MMMM"
        private const val BANK_ACCOUNT = "bank_account"
        private const val AVAILABLE_FUND = "available_funds"
        private const val BILLING_ACCOUNT = "billing_account"
        private const val BILLING_ACCOUNT_VALUE = "billing_account_value"
        private const val WEB_PAGE = "web_page"
        private const val WEB_TITLE = "web_title"
    }

    @Inject
    lateinit var controller: EarningsController
    // Last observed available amount, 0 until billing arrives; it is the value passed to the
    // withdraw screen.
    private var availableAmount = 0

    override val layoutRes: Int = R.layout.fragment_earning

    private val viewModel: EarningViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        showProgress()
        initToolbar()
        initViewModel()
        initRecycler()
        tvAvailableMoney.text = getString(R.string.default_available_sum)
        tvPendingMoney.text = getString(R.string.default_available_sum)
        // Only the last two characters get the other text size, so text of two characters or fewer
        // is left unstyled.
        if (tvAvailableMoney.text.length > 2) {
            tvAvailableMoney.makeOtherTextSizeTop(null, tvAvailableMoney.text.toString().takeLast(2))
        }
        if (tvPendingMoney.text.length > 2) {
            tvPendingMoney.makeOtherTextSizeTop(null, tvPendingMoney.text.toString().takeLast(2))
        }
        // A result bundle with no value is still forwarded, as an empty string.
        setFragmentResultListener(BILLING_ACCOUNT) { _, bundle ->
            viewModel.addBillingAccount((bundle.getString(BILLING_ACCOUNT_VALUE)) ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Billing is reloaded on every resume, so returning from the withdraw, Stripe or web
        // screens shows fresh numbers.
        viewModel.getBilling()
    }

    private fun initRecycler() {
        // No item animations run when the controller rebuilds its models after each billing
        // update.
        rvEarnings.itemAnimator = null
        rvEarnings.adapter = controller.adapter
    }

    private fun initToolbar() {
        toolbar.addLeftClickListener {
            toolbar.findNavController().popBackStack()
        }
    }

    private fun initViewModel() = with(viewModel) {
        observe(error()) {
            it?.let { failure ->
                hideProgress()
                handleFailure(failure)
            }
        }
        observe(driverBilling()) {
            it?.let {
                hideProgress()
                availableAmount = it.balance?.availableAmount ?: 0
                // Pads short amounts to three characters so there is always a character before the
                // two styled ones: 7 becomes "007" and 45 becomes "045", while 1234 is shown as
                // is. A null amount turns into "" and is padded to "000", so the default string in
                // the else branch never shows for null.
                if ((it.balance?.availableAmount?.toString() ?: "").length <= 3) {
                    var available = it.balance?.availableAmount?.toString() ?: ""
                    // Pad with leading zeros to three characters
                    while (available.length != 3) {
                        available = "0" + available
                    }
                    tvAvailableMoney.text = available
                } else {
                    tvAvailableMoney.text =
                        it.balance?.availableAmount?.toString()
                            ?: getString(R.string.default_available_sum)
                }
                if ((it.balance?.pendingAmount?.toString() ?: "").length <= 3
                ) {
                    var pending = it.balance?.pendingAmount?.toString() ?: ""
                    while (pending.length != 3) {
                        pending = "0" + pending
                    }
                    tvPendingMoney.text = pending
                } else {
                    tvPendingMoney.text =
                        it.balance?.pendingAmount?.toString()
                            ?: getString(R.string.default_available_sum)
                }
                // Styling is reapplied after the text is replaced, because setting new text drops
                // the earlier span.
                tvAvailableMoney.makeOtherTextSizeTop(null, tvAvailableMoney.text.toString().takeLast(2))
                tvPendingMoney.makeOtherTextSizeTop(null, tvPendingMoney.text.toString().takeLast(2))
                // If nextTransfer is null the label is not touched and keeps its previous text.
                it.balance?.nextTransfer?.let {
                    tvNextTransfer.text = getString(
                        R.string.next_transfer,
                        it.toLocalFormat().getDateWithFormat(DATE_FORMAT)
                    )
                    tvNextTransfer.makeTextBoldWithoutLink(
                        it.toLocalFormat().getDateWithFormat(DATE_FORMAT) to R.font.montserrat_bold
                    )
                }
                // serviceFee is divided by 100 before formatting, so 250 is shown as 2.5 and a
                // missing fee as 0.0.
                tvFeeService.text = getString(
                    R.string.service_fee_value,
                    getString(R.string.currencySymbol),
                    it.balance?.serviceFee?.toDouble()?.div(100) ?: 0.0
                )
                // The listener is set again on every emission, before the billing data is passed
                // to the controller.
                controller.apply {
                    setListener(this@EarningFragment)
                    setDriverBilling(it)
                }
            }
        }
    }

    override fun stripeClicked() {
        findNavController().navigate(R.id.action_earningFragment_to_stripeConnectFragment)
    }

    // The web screen gets its title and page link through the WEB_TITLE and WEB_PAGE keys.
    override fun manageAccount(manageLink: String) {
        findNavController().navigate(
            R.id.action_earningFragment_to_webFragment,
            bundleOf(
                WEB_TITLE to getString(R.string.manage_account),
                WEB_PAGE to manageLink
            )
        )
    }

    // Hides the progress indicator when leaving, in case billing never arrived.
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    // The withdraw screen gets the chosen account along with the latest availableAmount.
    override fun bankAccountClicked(bankAccount: BankAccount) {
        findNavController().navigate(
            R.id.action_earningFragment_to_withdrawFundsFragment,
            bundleOf(BANK_ACCOUNT to bankAccount, AVAILABLE_FUND to availableAmount)
        )
    }
}
