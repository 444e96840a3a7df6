/*
 * Add-address screen that reuses the base fragment, supplying the Google API key resource and an
 * optional starting search text taken from navigation arguments.
 */
package com.pellavio.driver.presentation.home.drops.add_address

import androidx.navigation.fragment.navArgs

import com.pellavio.base.presentation.auth.add_address.BaseAddAddressFragment
import com.pellavio.driver.R

class AddAddressFragment : BaseAddAddressFragment() {
    private val args by navArgs<AddAddressFragmentArgs>()

    override val googleApiKeyRes = R.string.google_api_key

    override fun getInitSearchAddress(): String? = args.searchAddress


}
