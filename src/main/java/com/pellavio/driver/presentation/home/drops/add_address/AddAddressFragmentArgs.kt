/*
 * Carries the optional searchAddress navigation argument for AddAddressFragment and converts it to
 * and from a Bundle or a SavedStateHandle under the same key.
 */
package com.pellavio.driver.presentation.home.drops.add_address

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddAddressFragmentArgs(
  val searchAddress: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("searchAddress", this.searchAddress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("searchAddress", this.searchAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
      // Sets the class loader before reading, so values read from the bundle resolve against this
      // class's loader.
      bundle.classLoader = AddAddressFragmentArgs::class.java.classLoader
      val __searchAddress : String?
      if (bundle.containsKey("searchAddress")) {
        __searchAddress = bundle.getString("searchAddress")
      } else {
        __searchAddress = null
      }
      return AddAddressFragmentArgs(__searchAddress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAddressFragmentArgs {
      val __searchAddress : String?
      if (savedStateHandle.contains("searchAddress")) {
        __searchAddress = savedStateHandle["searchAddress"]
      } else {
        __searchAddress = null
      }
      return AddAddressFragmentArgs(__searchAddress)
    }
  }
}
