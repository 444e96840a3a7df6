/*
 * Renders a job bonus row: binding writes the bonus string into one text view, then bolds a chosen
 * part of it with a bold font.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.makeTextBoldWithoutLink
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_job_bonus)
abstract class JobBonusEpoxyModel : EpoxyModelWithHolder<JobBonusEpoxyModel.Holder>() {

  class Holder : KotlinEpoxyHolder() {
    val tvBonusValue: MaterialTextView by bind(R.id.tvBonusValue)
  }

  /**
   * Both lateinit attributes must be set before bind runs, or reading them throws.
   */
  @EpoxyAttribute lateinit var bonusValue: String
  @EpoxyAttribute lateinit var bonusBold: String

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.tvBonusValue.text = bonusValue
    // Pairs bonusBold with the Montserrat bold font and applies it after the full bonus text is in
    // place.
    holder.tvBonusValue.makeTextBoldWithoutLink(bonusBold to R.font.montserrat_bold)
  }
}
