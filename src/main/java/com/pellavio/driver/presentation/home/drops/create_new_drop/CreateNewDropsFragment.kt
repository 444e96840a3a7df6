/*
 * Fills in the driver app's parts of the shared create-drop screen: the injected controller, the
 * view model, navigation to the address screen and the error text used when there is no active
 * shift. When the view model's drop request gives non-null data, the fragment registers itself as
 * the controller's listener and passes the data to the controller.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.pellavio.base.presentation.drops.create.BaseCreateNewDropsFragment
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController

import core.exception.observe

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CreateNewDropsFragment: Hilt_CreateNewDropsFragment() {

    @Inject
    override lateinit var controller: CreateNewDropController

    override val viewModel: CreateNewDropsViewModel by viewModels()

    override fun observeAvailableData() {
        observe(viewModel.dropRequest()) {
                it?.onDataNotNull { data ->
                    controller.setListener(this)
                    // The pair goes in swapped, with its second value as the first argument.
                    controller.setData(data.second, data.first)
                }
            }
    }

    override fun openAddressScreen(searchAddress: String?) {
        // The search text reaches the address screen in the bundle under the key searchAddress.
        findNavController().navigate(R.id.action_createNewDropsFragment_to_addAddressFragment,
            bundleOf("searchAddress" to searchAddress)
        )
    }

    override fun getOrderIdErrorMessageRes(): Int = R.string.no_active_shift

}
