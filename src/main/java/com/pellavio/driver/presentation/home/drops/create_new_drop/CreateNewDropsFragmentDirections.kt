/*
 * Builds the navigation action from the create-drop screen to the add-address screen, passing an
 * optional search address as its argument.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class CreateNewDropsFragmentDirections private constructor() {
  companion object {
    public fun actionCreateNewDropsFragmentToAddAddressFragment(
      searchAddress: String? = null
    ): NavDirections = ActionCreateNewDropsFragmentToAddAddressFragment(searchAddress)
  }

  private data class ActionCreateNewDropsFragmentToAddAddressFragment(
    public val searchAddress: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_createNewDropsFragment_to_addAddressFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is written even when searchAddress is null, so the bundle always holds it.
        result.putString("searchAddress", this.searchAddress)
        return result
      }
  }
}
