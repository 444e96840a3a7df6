/*
 * Epoxy model for one row that shows a preformatted drops-total string and forwards taps on its
 * info icon to a callback. Both attributes are lateinit, so the builder must set them before bind
 * runs, or reading them throws.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_drops_total)
abstract class DropsTotalEpoxyModel : EpoxyModelWithHolder<DropsTotalEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var dropsTotal: String

    @EpoxyAttribute
    lateinit var clickInfo: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tvDropsTotal.text = dropsTotal
        // The tap reads clickInfo only when it happens, so it calls whatever callback the bound
        // model holds.
        holder.imgInfo.onClick { clickInfo.invoke() }
    }

    class Holder: KotlinEpoxyHolder() {
        val tvDropsTotal by bind<MaterialTextView>(R.id.tvDropsTotal)
        val imgInfo by bind<AppCompatImageView>(R.id.imgInfo)
    }
}
