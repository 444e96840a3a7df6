/*
 * Marks the select-transport list as verified with a header that has no attributes and no binding
 * logic; only its layout is shown.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_header_status_done)
abstract class HeaderStatusDoneEpoxyModel :
    EpoxyModelWithHolder<HeaderStatusDoneEpoxyModel.Holder>() {

    /**
     * The holder binds no views, because the header never changes.
     */
    class Holder : KotlinEpoxyHolder()
}
