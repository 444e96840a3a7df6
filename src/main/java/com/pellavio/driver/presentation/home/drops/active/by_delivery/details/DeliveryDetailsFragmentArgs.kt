/*
 * Holds the delivery id passed to the delivery details screen and converts it to and from a Bundle
 * or SavedStateHandle under the key "deliveryId". Both readers require that key. A missing value
 * fails at once with IllegalArgumentException instead of falling back to a default.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DeliveryDetailsFragmentArgs(
  public val deliveryId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("deliveryId", this.deliveryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deliveryId", this.deliveryId)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryDetailsFragmentArgs {
      // The class loader is set before reading so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(DeliveryDetailsFragmentArgs::class.java.classLoader)
      val __deliveryId : Int
      // The key is checked first because getInt returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("deliveryId")) {
        __deliveryId = bundle.getInt("deliveryId")
      } else {
        throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsFragmentArgs(__deliveryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryDetailsFragmentArgs {
      val __deliveryId : Int?
      if (savedStateHandle.contains("deliveryId")) {
        __deliveryId = savedStateHandle["deliveryId"]
        // The handle can store an explicit null under the key. That value is rejected because the
        // id is a non-null Int.
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"deliveryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsFragmentArgs(__deliveryId)
    }
  }
}
