/*
 * Saves a drop: a null or negative dropId creates a new drop from dataForCreation, and any other
 * id updates that drop.
 */
package com.pellavio.base.presentation.drops.create

abstract class BaseCreateNewDropWithDriversFragment : BaseCreateNewDropsFragment() {

    override fun onSaveClicked() {
        if ((dropId ?: -1) > -1) {
            viewModel.updateDrop(dropId ?: 0, dataForCreation)
        } else {
            viewModel.createDrop(dataForCreation)
        }
    }

    abstract fun getOrderIdErrorMessageRes(): Int

}
