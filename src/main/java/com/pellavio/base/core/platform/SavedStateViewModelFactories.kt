/*
 * Hilt's view-model factory builds each view model's SavedStateHandle from the creation extras, but
 * the Fragment and Activity versions here hand no extras to `by viewModels()`. The Hilt bases wrap
 * their factory with this, which adds the saved-state owner and default arguments as newer versions
 * of those libraries do.
 */
package com.pellavio.base.core.platform

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

object SavedStateViewModelFactories {

    /** Called while the owner is being created, before any view model asks for a SavedStateHandle. */
    @JvmStatic
    fun <T> enable(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner = owner.enableSavedStateHandles()

    @JvmStatic
    fun <T> withSavedState(owner: T, factory: ViewModelProvider.Factory, defaultArgs: () -> Bundle?): ViewModelProvider.Factory
            where T : SavedStateRegistryOwner, T : ViewModelStoreOwner =
        object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create(modelClass, CreationExtras.Empty)

            override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM =
                factory.create(modelClass, MutableCreationExtras(extras).apply {
                    set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
                    set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                    defaultArgs()?.let { set(DEFAULT_ARGS_KEY, it) }
                })
        }
}
