/*
 * Provides typed navigation actions out of the drops screen: two that carry no arguments and one
 * that carries a delivery id. Callers pass the returned NavDirections to a NavController.
 */
package com.pellavio.driver.presentation.home.drops.active

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavio.driver.R

class RootDropsFragmentDirections private constructor() {
  private data class ActionDropsFragmentToDeliveryDetailsFragment(
    public val deliveryId: Int
  ) : NavDirections {
    /**
     * This id links the object to the navigation graph action. The bundle key below must match the
     * argument name the destination reads.
     */
    public override fun getActionId(): Int = R.id.action_dropsFragment_to_deliveryDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A new Bundle is built on every read, so changing one returned bundle does not affect
        // later reads.
        result.putInt("deliveryId", this.deliveryId)
        return result
      }
  }

  companion object {
    public fun actionDropsFragmentToCreateNewDropsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropsFragment_to_createNewDropsFragment)

    public fun actionDropsFragmentToCompletedDeliveryOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropsFragment_to_completedDeliveryOrdersFragment)

    public fun actionDropsFragmentToDeliveryDetailsFragment(deliveryId: Int): NavDirections =
        ActionDropsFragmentToDeliveryDetailsFragment(deliveryId)
  }
}
