/*
 * Renders the earnings account section as an Epoxy list. The host calls setListener and then
 * setDriverBilling, which stores the billing data and triggers buildModels. When an auth link is
 * present, buildModels adds a Stripe manage row and one row per bank account; otherwise it adds a
 * connect-to-Stripe row. Row clicks go to the Listener, which can be null, so clicks made before
 * setListener are dropped.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.driver.R
import feature.response.payment.BankAccount
import feature.response.payment.DriverBillingInfoResponse

class EarningsController(
    private val context: Context
) : EpoxyController() {

    private var listener: Listener? = null
    private var billings: DriverBillingInfoResponse? = null

    fun setListener(listener: EarningsController.Listener) {
        this.listener = listener
    }

    fun setDriverBilling(billings: DriverBillingInfoResponse) {
        this.billings = billings
        // Without this rebuild request, the list keeps showing the models built from the previous
        // billing value.
        requestModelBuild()
    }

    override fun buildModels() {
        // The connect item is shown unless both an auth link and a bank list are present
        var connectItem = true
        billings?.let {
            it.authLink?.let { authLink ->
                driverStripeItem {
                    id(authLink.hashCode())
                    clickManage { listener?.manageAccount(authLink) }
                }

                billings?.let { billing ->
                    billing.banksList?.let { banksList ->
                        banksList.forEach { bankAccount ->
                            driverBankItem {
                                id(bankAccount.hashCode())
                                // Only the account's last value is formatted into the
                                // bank_account_number string resource.
                                bankAccount(context.getString(R.string.bank_account_number, bankAccount.last))
                                // A null isDefault is shown as not default.
                                isDefault(bankAccount.isDefault ?: false)
                                click {
                                    listener?.bankAccountClicked(bankAccount)
                                }
                            }
                        }
                        // This is reached whenever banksList is non-null, even if it is empty. An
                        // empty list therefore hides the connect row and shows no bank rows.
                        connectItem = false
                    }
                }
            }
        }

        if (connectItem) {
            connectToStripe {
                // The fixed id gives the connect row the same identity on every rebuild.
                id(CONNECT_TO_STRIPE)
                connectToStripe { listener?.stripeClicked() }
            }
        }
    }

    interface Listener {
        fun manageAccount(manageLink: String)

        fun stripeClicked()

        fun bankAccountClicked(bankAccount: BankAccount)
    }

    companion object {
        private const val CONNECT_TO_STRIPE = 124567425534
        private const val EMPTY_HISTORY = 234234234234
        private const val HISTORY_PAYMENT = 32422234235
    }
}
