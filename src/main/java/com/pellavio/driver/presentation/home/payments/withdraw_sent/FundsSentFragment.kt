/*
 * Shows the confirmation after funds are sent. It fills in the bank account text from the fragment
 * arguments and pops the back stack when OK is pressed. The account is read lazily from the
 * arguments on first use.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.driver.R

import dagger.hilt.android.AndroidEntryPoint

import feature.response.payment.BankAccount

@AndroidEntryPoint
class FundsSentFragment : Hilt_FundsSentFragment() {

  companion object {
    private const val BANK_ACCOUNT = "bank_account"
  }

  override val layoutRes: Int = R.layout.fragment_funds_sent
  private val viewModel: FundsSentViewModel by viewModels()

  /**
   * This is null when there are no arguments or no bank_account entry, and the string is then
   * formatted with a null value.
   */
  private val bankAccount: BankAccount? by lazy {
    arguments?.getParcelable<BankAccount>(BANK_ACCOUNT)
  }

  override fun initUI(savedInstanceState: Bundle?) {
    initView()
    initViewModel()
  }

  private fun initView() {
    // view!! needs initUI to run once the view exists, or it throws.
    val tvBankAccount = view!!.findViewById<MaterialTextView>(R.id.tvBankAccount)
    tvBankAccount.text = getString(R.string.bank_account_number, bankAccount?.last)

    val btnOk = view!!.findViewById<MaterialButton>(R.id.btnOk)
    btnOk.onClick {
      // Pops back to the previous destination instead of navigating forward.
      findNavController().popBackStack()
    }
  }

  private fun initViewModel() {
    // Reading the property makes the viewModels() delegate create the view model.
    viewModel
  }

}
