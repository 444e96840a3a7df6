/*
 * Saves a drop: a null or negative dropId creates a new drop from getDataForCreation(), and any other
 * id updates that drop. With no order id the form shows getOrderIdErrorMessageRes() and sends nothing.
 */
package com.pellavio.base.presentation.drops.create

abstract class BaseCreateNewDropWithDriversFragment : BaseCreateNewDropsFragment() {

    override fun onSaveClicked() {
        if (getDataForCreation().orderId == null) return showDialogError(getOrderIdErrorMessageRes())
        if ((dropId ?: -1) > -1) {
            viewModel.updateDrop(dropId ?: 0, getDataForCreation())
        } else {
            viewModel.createDrop(getDataForCreation())
        }
    }

    abstract fun getOrderIdErrorMessageRes(): Int

}
