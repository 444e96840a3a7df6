/*
 * Builds the report screen from two models, a reason list and a details form. Their callbacks
 * store the chosen reason and the latest details in this controller. The send callback then passes
 * both to the listener registered through setListener.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.driver.R

class ReportIssueController(private val context: Context) : EpoxyController() {

    companion object {
        private const val REPORTED_REASON = 243524657
        private const val REPORTED_DETAILS = 243524658
    }

    interface Listener {
        fun sendReport(reason: Int, details: String)
    }

    /**
     * Position of the chosen reason in issues_for_report; null until a reason is picked.
     */
    private var reason: Int? = null
    private var details: String = ""
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun buildModels() {
        reportedReason {
            id(REPORTED_REASON)
            list(context.resources.getStringArray(R.array.issues_for_report).toList())
            // The reason is stored as its array position. For example, the third entry gives 2,
            // and a string not found in the array gives -1.
            reasonSelected { reasonStr ->
                reason = context
                    .resources
                    .getStringArray(R.array.issues_for_report)
                    .indexOf(reasonStr)
            }
        }
        reportDetails {
            id(REPORTED_DETAILS)
            detailChange { str -> details = str }
            // If no reason was picked, -1 is sent. If no listener was set, the tap does nothing.
            sendReport { this@ReportIssueController.listener?.sendReport(this@ReportIssueController.reason ?: -1, details) }
        }
    }
}
