/*
 * Shows a screen for reporting an issue on a job: an injected list controller renders the reason
 * choices and a details field, and calls back into this fragment when the user submits. initUI
 * sets up the toolbar, then the list, then observation of the view model, so the controller and
 * observer are in place before any report can be sent. A chosen reason is forwarded with the job
 * id from the arguments, and a true success event pops this screen off the back stack.
 */
package com.pellavio.driver.presentation.reported_issue

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.base.BaseFragment
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportIssueFragment : Hilt_ReportIssueFragment(), ReportIssueController.Listener {
    private val viewModel: ReportIssueViewModel by viewModels()
    override val layoutRes: Int = R.layout.fragment_report_issue

    @Inject
    lateinit var controller: ReportIssueController

    override fun initUI(savedInstanceState: Bundle?) {
        initToolbar()
        initRecycler()
        initViewModel()
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvReportIssue).run {
            itemAnimator = null
            adapter = controller.adapter
        }
        // The listener is assigned before the first model build, so the built models can already
        // route submissions to sendReport.
        controller.setListener(this)
        controller.requestModelBuild()
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).run {
            addLeftClickListener {
                // Here "this" is the toolbar view, so the navigation controller is resolved from
                // the view hierarchy rather than from the fragment.
                this.findNavController().popBackStack()
            }
        }
    }


    private fun initViewModel() {
        observe(viewModel.reportSuccess()) {
            // Only an explicit true closes the screen; false or null leaves it open.
            if (it == true)
                findNavController().popBackStack()
        }
    }

    /**
     * Read once on first use; missing arguments or a missing key give 0.
     */
    private val jobId: Int by lazy {
        arguments?.getInt(JOB_ID)?:0
    }

    override fun sendReport(reason: Int, details: String) {
       // A reason of -1 means nothing was selected, so an error dialog is shown and no request is
       // made.
       if (reason==-1){
           showDialogError(R.string.selected_reason_error)
           return
       }

        viewModel.reportAnIssue(reason,jobId,details)
    }

    companion object {
        private const val JOB_ID = "job_id"
    }

}
