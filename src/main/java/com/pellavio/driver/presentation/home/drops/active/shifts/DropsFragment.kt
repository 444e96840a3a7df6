/*
 * Shows the driver's active drops, supplying the base screen with its injected controller,
 * empty-state resources and view model, and turning item actions into navigation or view-model
 * calls.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.active.shifts.epoxy.DropsController

import dagger.hilt.android.AndroidEntryPoint

import feature.response.drops.DropType
import feature.response.drops.DropsItem

import javax.inject.Inject

@AndroidEntryPoint
class DropsFragment : Hilt_DropsFragment<DropsItem>() {

    @Inject override lateinit var controller: DropsController

    override val emptyIconRes: Int = R.drawable.ic_empty_box
    override val emptyDescriptionRes: Int = R.string.there_aren_t_any_drops_yet
    /**
     * Created lazily and scoped to this fragment, so every method here uses the same instance.
     */
    override val viewModel: DropsViewModel by viewModels()

    override fun moveToCreateNewDropsScreen() {
        findNavController().navigate(R.id.action_dropsFragment_to_createNewDropsFragment)
    }

    /**
     * Edit opens the same destination as create; only the "drop_id" argument differs, so this key
     * must match what that screen reads.
     */
    override fun moveToEditDropScreen(id: Int) {
        findNavController().navigate(
            R.id.action_dropsFragment_to_createNewDropsFragment,
            bundleOf("drop_id" to id)
        )
    }

    override fun changeStatusDrop(id: Int, status: DropType) {
        viewModel.changeStatusDrop(id, status)
    }

}
