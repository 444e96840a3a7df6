/*
 * Declares an Epoxy model for the empty-earnings row, with an empty holder and no bound data.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.view_empty_state)
abstract class EmptyAvailableEarningEpoxyModel : EpoxyModelWithHolder<EmptyAvailableEarningEpoxyModel.Holder>() {

    class Holder : KotlinEpoxyHolder()
}
