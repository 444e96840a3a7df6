/*
 * Runs the account view models through the real repositories and Retrofit services against
 * StandInApi's server, then reads what they post. Each test signs up a fresh account and uses
 * await to wait for the next LiveData value while the main looper runs. The server is stopped
 * afterwards. The earnings test links a bank, withdraws and checks the balance. The transport test
 * saves choices with one view model and reads them back with a second.
 */
package com.pellavio.driver.presentation.home.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.driver.data.feature.payment.PaymentRepositoryImpl
import com.pellavio.driver.data.feature.user.UserRepositoryImpl
import com.pellavio.driver.domain.feature.payment.useCase.AddBillingAccount
import com.pellavio.driver.domain.feature.payment.useCase.GetBillingData
import com.pellavio.driver.domain.feature.payment.useCase.WithdrawAmount
import com.pellavio.driver.domain.feature.user.useCase.DriverModerationInfo
import com.pellavio.driver.domain.feature.user.useCase.UpdateDriverModerationInfo
import com.pellavio.driver.presentation.home.account.earning.EarningViewModel
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel
import com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel
import feature.service.PaymentService
import feature.service.UserService
import network.StandInApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountServerTest {

    /** The first non-null value the view model posts, running the main looper meanwhile. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        // Null posts are skipped, so a cleared value keeps the loop waiting.
        val observer = Observer<T> { if (it != null) value = it }
        observeForever(observer)
        // Waits up to ten seconds of wall time; each round runs queued main-looper work and sleeps
        // 10 ms so background responses can be posted.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        // The observer is removed even when nothing arrived, and the test then fails with an
        // error.
        return value ?: error("nothing posted")
    }

    private fun withStandIn(block: (StandInApi) -> Unit) {
        val api = StandInApi()
        // The server stops in finally, even when the block's assertions fail.
        try { api.signUp(); block(api) } finally { api.stop() }
    }

    @Test fun `earnings - a Stripe code adds a bank account and reloads, withdraw sends the amount, too much is an error`() = withStandIn { api ->
        val payment = PaymentRepositoryImpl(api.server.create(PaymentService::class.java))
        val earning = EarningViewModel(GetBillingData(payment), AddBillingAccount(payment))
        earning.addBillingAccount("ac_code_4321")
        val billing = earning.driverBilling().await()
        val bank = billing.banksList!!.single()
        // The new bank's last field equals the trailing 4321 of the code that was sent.
        assertEquals("4321", bank.last)

        val withdraw = WithdrawFundsViewModel(WithdrawAmount(payment))
        withdraw.withdrawAmount(1000, bank.id)
        assertEquals(true, withdraw.complete().await())
        // observeForever hands over the value already held at once, so the earlier billing is
        // reset before the reload; this lets await take the new billing.
        earning.driverBilling().reset()
        earning.getBilling()
        val after = earning.driverBilling().await()
        // The available amount drops by exactly the withdrawn 1000, so 5000 before means 4000
        // after.
        assertEquals(billing.balance!!.availableAmount!! - 1000, after.balance!!.availableAmount)

        // One more than the available amount is refused, and the view model posts an error.
        withdraw.withdrawAmount(after.balance!!.availableAmount!! + 1, bank.id)
        withdraw.error().await()
    }

    @Test fun `transport - saved choices come back from the server`() = withStandIn { api ->
        val user = UserRepositoryImpl(api.context, api.server.create(UserService::class.java))
        val first = SelectTransportViewModel(DriverModerationInfo(user), UpdateDriverModerationInfo(user))
        first.moderation().await()
        first.updateDriverModerationInfo(listOf(
            Bike().apply { selected = true; provides = false },
            Car(model = "Fiat Panda", year = "2015").apply { selected = true; provides = true }
        ))
        first.moderationUpdated().await()

        // A second view model, with nothing cached, reads the saved state back from the server.
        val (transports, _) = SelectTransportViewModel(DriverModerationInfo(user), UpdateDriverModerationInfo(user))
            .moderation().await()
        // The order is bike, scooter, car; the scooter, which was not sent, comes back unselected.
        assertEquals(listOf(true, false, true), transports.map { it.selected })
        assertEquals(listOf(false, true, true), transports.map { it.provides })
        assertTrue(transports[1] is Scooter)
        val car = transports[2] as Car
        assertEquals("Fiat Panda" to "2015", car.model to car.year)
    }
}
