/*
 * Checks which Epoxy rows the account screens build, and that transports survive parcelling. The
 * controller tests feed in data, run the main looper so any posted model build finishes, and
 * compare the model classes in order. The parcel test writes three transports into one Parcel and
 * reads them back in the same order.
 */
package com.pellavio.driver.presentation.home.account

import android.app.Application
import android.os.Looper
import android.os.Parcel
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.base.entity.transport.Transport
import com.pellavio.driver.presentation.home.account.earning.epoxy.ConnectToStripeEpoxyModel_
import com.pellavio.driver.presentation.home.account.earning.epoxy.DriverBankItemEpoxyModel_
import com.pellavio.driver.presentation.home.account.earning.epoxy.DriverStripeItemEpoxyModel_
import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.HeaderStatusDoneEpoxyModel_
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SaveButtonEpoxyModel_
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController
import data.net.base.VerificationStatus
import feature.response.payment.BankAccount
import feature.response.payment.DriverBillingInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRowsTest {

    /**
     * Builds a fresh controller on each call, so the two calls in the earnings test share no
     * models.
     */
    private fun earningRows(billing: DriverBillingInfoResponse) =
        EarningsController(RuntimeEnvironment.getApplication()).run {
            setDriverBilling(billing)
            shadowOf(Looper.getMainLooper()).idle()
            adapter.copyOfModels.map { it::class }
        }

    @Test fun `earnings rows - connect until Stripe gives a link and banks, then manage and one row per bank`() {
        // Empty billing, with no link and no banks, gives only the connect row.
        assertEquals(listOf(ConnectToStripeEpoxyModel_::class), earningRows(DriverBillingInfoResponse()))
        // With a link and two banks the list has one manage row, then one bank row per bank in
        // list order: 1 + 2 = 3 rows.
        val banks = listOf(BankAccount("ba_1", "Bank", "1111", true), BankAccount("ba_2", "Bank", "2222"))
        assertEquals(
            listOf(DriverStripeItemEpoxyModel_::class, DriverBankItemEpoxyModel_::class, DriverBankItemEpoxyModel_::class),
            earningRows(DriverBillingInfoResponse(authLink = "http://127.0.0.1:8085/manage", banksList = banks))
        )
    }

    @Test fun `transport rows - done locks the list with a header and no save button`() {
        // The same three transports are used each time; only the verification status changes.
        fun rows(status: VerificationStatus) = SelectTransportController(RuntimeEnvironment.getApplication()).run {
            setData(listOf(Bike(), Scooter(), Car()), status)
            shadowOf(Looper.getMainLooper()).idle()
            adapter.copyOfModels.map { it::class.simpleName }
        }
        val done = rows(VerificationStatus.DONE)
        assertEquals(HeaderStatusDoneEpoxyModel_::class.simpleName, done.first())
        // DONE puts a header first and leaves out the save button, while NEW keeps the save button
        // as the last row.
        assertTrue(SaveButtonEpoxyModel_::class.simpleName !in done)
        assertEquals(SaveButtonEpoxyModel_::class.simpleName, rows(VerificationStatus.NEW).last())
    }

    @Test fun `transports come back from a parcel with their id, flags and fields`() {
        val transports = listOf(
            Bike().apply { id = 1; selected = true; provides = true },
            Scooter("scooter.png").apply { id = 2; selected = true },
            Car("Astra", "2019", "car.png").apply { id = 3; provides = true }
        )
        val parcel = Parcel.obtain()
        transports.forEach { parcel.writeParcelable(it, 0) }
        // Reading starts again from the beginning of the parcel, so the three reads follow the
        // write order.
        parcel.setDataPosition(0)
        val back = transports.map { parcel.readParcelable<Transport>(Transport::class.java.classLoader)!! }
        // Id, selected and provides are compared for all three transports, while full equality is
        // checked only for the scooter and the car, which carry fields set through their
        // constructors.
        assertEquals(transports.map { listOf(it.id, it.selected, it.provides) }, back.map { listOf(it.id, it.selected, it.provides) })
        assertEquals(transports.drop(1), back.drop(1))
    }
}
