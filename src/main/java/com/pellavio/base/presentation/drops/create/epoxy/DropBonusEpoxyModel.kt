/*
 * Shows one bonus row in an Epoxy list. bind puts the bonus text and colour into the holder's
 * PellaVioField and sends taps on the button to a callback. The holder finds both views by id in
 * the item_drop_bonus layout.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.changeableDrawableTint
import com.pellavio.base.view.field.getInputField

@EpoxyModelClass
abstract class DropBonusEpoxyModel : EpoxyModelWithHolder<DropBonusEpoxyModel.Holder>() {

    override fun getDefaultLayout() = R.layout.item_drop_bonus


    /**
     * This is lateinit and not an EpoxyAttribute, so it must be assigned before the button is
     * tapped or the call throws UninitializedPropertyAccessException. Because it is not an
     * attribute, changing it does not make two models count as different.
     */
    lateinit var bonusClicked: () -> Unit

    @EpoxyAttribute
    var bonusValue: CharSequence? = null

    @EpoxyAttribute
    @ColorInt
    var bonusTextColor = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bonusField.apply {
            changeableDrawableTint()
            // When the value is null, the text is cleared so a recycled field does not keep the
            // text it already had.
            getInputField().setText(bonusValue)
            setTextColor(bonusTextColor)
        }
        holder.vBonusButton.onClick { bonusClicked() }
    }

    class Holder : KotlinEpoxyHolder() {
        val bonusField by bind<PellaVioField>(R.id.vBonusField)
        val vBonusButton by bind<View>(R.id.vBonusButton)
    }
}
