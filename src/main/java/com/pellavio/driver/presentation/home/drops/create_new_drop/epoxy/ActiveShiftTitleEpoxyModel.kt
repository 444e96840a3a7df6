/*
 * Shows a static heading above the active shift card. It has no attributes, so its empty holder
 * binds no views.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.active_shift_title_epoxy_model)
abstract class ActiveShiftTitleEpoxyModel :
  EpoxyModelWithHolder<ActiveShiftTitleEpoxyModel.Holder>() {

  class Holder : KotlinEpoxyHolder() {

  }
}
