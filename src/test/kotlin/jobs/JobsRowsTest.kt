/*
 * Checks two Epoxy controllers under Robolectric with no activity. The upcoming-shift controller
 * is fed one job per type, and the test reads which rows show the swipe control. The report-issue
 * controller builds its form, and the test calls the models' lambdas the way their views would,
 * recording what reaches the listener. Each test reads the built models from the adapter's
 * copyOfModels.
 */
package jobs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.ItemUpcomingShiftEpoxyModel_
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportDetailsEpoxyModel_
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportedReasonEpoxyModel_
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobsRowsTest {

    /**
     * Serves as the controllers' context and as the source of the issues string array, so the test
     * picks a reason by the same text the form shows.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Every job shares the same times and restaurant, so the only difference between rows is id
     * and type. A new Json instance is built on each call.
     */
    private fun job(id: Int, type: String) = Json { ignoreUnknownKeys = true }.decodeFromString<DetailJobItemResponse>(
        """{"id":$id,"order_start_time":1700000000,"duration":3600,"type":"$type",
           "restaurant":{"id":1,"title":"Pizza","manager":"Ann","manager_phone":"+441"}}"""
    )

    @Test
    fun `shift rows show the swipe button only for types with a swipe action`() {
        val controller = UpcomingShiftController(context)
        // Jobs are passed in type order, so the expected list lines up with them by position.
        controller.setData(listOf(job(1, "UPCOMING"), job(2, "IN_PROGRESS"), job(3, "PAST")), true)
        // Keeps only the shift rows, so any other models the controller adds do not shift the
        // positions being compared.
        val visible = controller.adapter.copyOfModels.filterIsInstance<ItemUpcomingShiftEpoxyModel_>()
            .map { it.isSwitchViewVisible }
        assertEquals(listOf(true, true, false), visible)
    }

    @Test
    fun `report sends the chosen reason's position, or -1 with none`() {
        val controller = ReportIssueController(context)
        // Records each listener call in order, so the two sends can be checked separately.
        val sent = mutableListOf<Pair<Int, String>>()
        controller.setListener(object : ReportIssueController.Listener {
            override fun sendReport(reason: Int, details: String) { sent += reason to details }
        })
        // No data is set; the report form's models come from this build alone.
        controller.requestModelBuild()
        val models = controller.adapter.copyOfModels
        assertNotEquals(models[0].id(), models[1].id())
        // single() fails if the build yields no reason model or more than one, and the same holds
        // for the details model.
        val reasons = models.filterIsInstance<ReportedReasonEpoxyModel_>().single()
        val details = models.filterIsInstance<ReportDetailsEpoxyModel_>().single()

        // Sent before any reason is picked or details typed, so the first recorded call carries
        // -1.
        details.sendReport().invoke()
        // The reason is given as its display text, the third entry, so the controller must map the
        // text back to index 2.
        reasons.reasonSelected().invoke(context.resources.getStringArray(R.array.issues_for_report)[2])
        details.detailChange().invoke("late")
        details.sendReport().invoke()

        assertEquals(-1, sent[0].first)
        assertEquals(2 to "late", sent[1])
    }
}
