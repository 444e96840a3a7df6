/*
 * Chained setters of DriverBankItemEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Setter contract that DriverBankItemEpoxyModel_ implements so that a row can be set up in one
 * chain. Each method returns the builder, and the model narrows every return type to itself, so a
 * chain keeps access to the model's own getters.
 */
interface DriverBankItemEpoxyModelBuilder {
    /**
     * Passing null clears the stored listener. The model records only whether a listener is set,
     * so swapping one non-null listener for another does not count as a change.
     */
    fun onBind(listener: OnModelBoundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModelBuilder

    /**
     * bankAccount, isDefault and click are the values Epoxy compares when it diffs rows. A new
     * click lambda instance counts as a change.
     */
    fun bankAccount(bankAccount: String): DriverBankItemEpoxyModelBuilder

    fun isDefault(isDefault: Boolean): DriverBankItemEpoxyModelBuilder

    fun click(click: () -> Unit): DriverBankItemEpoxyModelBuilder

    /**
     * Every id overload hands its numbers or keys to the Epoxy base model, which derives the row
     * id from them.
     */
    fun id(id: Long): DriverBankItemEpoxyModelBuilder

    fun id(vararg ids: Number?): DriverBankItemEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DriverBankItemEpoxyModelBuilder

    fun id(key: CharSequence?): DriverBankItemEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverBankItemEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DriverBankItemEpoxyModelBuilder

    /**
     * Overrides the default layout that the model supplies.
     */
    fun layout(layoutRes: Int): DriverBankItemEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverBankItemEpoxyModelBuilder
}
