/*
 * Binds the free-text details field and the send button of the report form to two callbacks set by
 * the owning controller. While the user types, the text is debounced and passed to detailChange. A
 * tap on the button calls sendReport, so the controller decides what to send from whatever details
 * it last received.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.widget.textChanges
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import com.pellavio.driver.R
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class ReportDetailsEpoxyModel : EpoxyModelWithHolder<ReportDetailsEpoxyModel.Holder>() {

    companion object {
        /**
         * Quiet period in milliseconds: detailChange only receives text after 1600 ms with no
         * further changes.
         */
        private const val DELAY = 1600L
    }

    @EpoxyAttribute
    lateinit var detailChange: (str: String) -> Unit

    @EpoxyAttribute
    lateinit var sendReport: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // textChanges also emits the field's current text when subscribed, so after the delay
        // detailChange receives the existing text as well as later edits.
        holder.detailDisposable?.dispose()
        holder.detailDisposable = holder.edtDetailField
            .getInputField()
            .textChanges()
            .debounce(DELAY, TimeUnit.MILLISECONDS)
            .subscribe { text -> detailChange.invoke(text.toString()) }
        // The current text is passed to detailChange right before this tap reaches sendReport.
        holder.btnSendReport.onClick {
            detailChange.invoke(holder.edtDetailField.getInputField().text.toString())
            sendReport.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.detailDisposable?.dispose()
        holder.detailDisposable = null
    }

    class Holder : KotlinEpoxyHolder() {
        var detailDisposable: Disposable? = null
        val edtDetailField: PellaVioField by bind(R.id.edtDetailField)
        val btnSendReport: MaterialButton by bind(R.id.btnSendReport)
    }
}
