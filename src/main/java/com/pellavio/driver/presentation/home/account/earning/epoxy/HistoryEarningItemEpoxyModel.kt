/*
 * Declares the shift-history row for item_earning_shift_history. Its holder exposes the time,
 * date, shift status, detail and total text views by id. The model fills none of them, so rows
 * show the layout's own content.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_earning_shift_history)
abstract class HistoryEarningItemEpoxyModel : EpoxyModelWithHolder<HistoryEarningItemEpoxyModel.Holder>() {

    class Holder : KotlinEpoxyHolder() {
        val tvTime by bind<MaterialTextView>(R.id.tvTime)
        val tvDate by bind<MaterialTextView>(R.id.tvDate)
        val tvStatusShift by bind<MaterialTextView>(R.id.tvStatusShift)
        val tvDetail by bind<MaterialTextView>(R.id.tvDetail)
        val tvTotal by bind<MaterialTextView>(R.id.tvTotal)
    }
}
