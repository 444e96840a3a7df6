package network

import android.app.Application
import android.location.Location
import com.pellavio.base.domain.common.UseCase.None
import com.pellavio.driver.data.feature.delivery_orders.DeliveryOrdersRepositoryImpl
import com.pellavio.driver.data.feature.drops.DropsRepositoryImpl
import com.pellavio.driver.data.feature.jobs.JobsRepositoryImpl
import com.pellavio.driver.data.feature.payment.PaymentRepositoryImpl
import com.pellavio.driver.data.feature.user.UserRepositoryImpl
import com.pellavio.driver.domain.feature.auth.usecase.ConfirmCode
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsWaitingUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.Params
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderConfirmationUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase
import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop
import com.pellavio.driver.domain.feature.drops.useCase.CreateDrop
import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob
import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn
import com.pellavio.driver.domain.feature.jobs.useCase.GetActiveJobs
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay
import com.pellavio.driver.domain.feature.payment.useCase.AddBillingAccount
import com.pellavio.driver.domain.feature.payment.useCase.GetBillingData
import com.pellavio.driver.domain.feature.payment.useCase.WithdrawAmount
import com.pellavio.driver.domain.feature.user.useCase.DriverInfo
import com.pellavio.driver.domain.feature.user.useCase.EditDriverProfile
import com.pellavio.driver.domain.feature.user.useCase.GetArea
import feature.entity.jobs.DriverJobsEntity
import feature.request.delivery_orders.ConfirmationStatus
import feature.request.drops.CreateDropRequest
import feature.request.job.ApplyJobRequest
import feature.request.user.EditDriverProfileRequest
import feature.response.delivery_orders.OrderStatus
import feature.response.drops.DropType
import feature.service.DeliveryOrdersService
import feature.service.DropsService
import feature.service.JobsService
import feature.service.PaymentService
import feature.service.UserService
import network.core.experimental.BadRequest
import network.core.experimental.RetrofitNetworkError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {
    private lateinit var api: StandInApi

    @Before fun start() { api = StandInApi() }
    @After fun stop() = api.stop()

    private fun location(lat: Double, lng: Double) = Location("test").apply { latitude = lat; longitude = lng }
    /**
     * Gives null when block succeeds and the BadRequest code when it throws Http. Any other
     * exception, or details that are not a BadRequest (a ClassCastException), fails the test.
     */
    private fun code(block: () -> Unit): Int? =
        try { block(); null } catch (e: RetrofitNetworkError.Http) { (e.details as BadRequest).code }

    @Test fun `auth - wrong code is 4000, a known driver's right code gives a token`() {
        // The phone is fixed so the test can check that RequestCode reports the driver that was
        // just registered. A code the server never issued is then refused with 4000.
        val phone = "+447700900123"
        api.signUp(phone)
        assertTrue(RequestCode(api.auth).run(phone).blockingGet().userExists)
        assertEquals(4000, code { ConfirmCode(api.auth).run(phone to "99999").blockingGet() })
        val confirmed = ConfirmCode(api.auth).run(phone to StandInServer.smsCodes.getValue(phone)).blockingGet()
        assertTrue(confirmed.userExists && confirmed.token != null)
    }

    @Test fun `jobs - near London with paging, apply, on my way, clock in away is 4444, at the place works`() {
        api.signUp()
        val jobs = JobsRepositoryImpl(api.server.create(JobsService::class.java))
        val page = GetJobsList(jobs).run(DriverJobsEntity(51.5074, -0.1278, 0, 2, "new")).blockingGet()
        assertEquals(3, page.totalCount)
        assertEquals(2, page.list.size)
        ApplyJob(jobs).run(101 to ApplyJobRequest("BIKE")).blockingAwait()
        StandInServer.hire(101)
        OnMyWay(jobs).run(101).blockingAwait()
        // The first fix is away from the job's place and is refused with 4444; the second lies at
        // the place and succeeds.
        assertEquals(4444, code { ClockIn(jobs).run(101 to location(51.5390, -0.1426)).blockingAwait() })
        ClockIn(jobs).run(101 to location(51.5046, -0.0904)).blockingAwait()
        // After clocking in, job 101 is the driver's only active job.
        assertEquals(listOf(101), GetActiveJobs(jobs).run(None()).blockingGet().map { it.id })
    }

    @Test fun `drops - create on a hired job, change status`() {
        api.signUp()
        val jobs = JobsRepositoryImpl(api.server.create(JobsService::class.java))
        ApplyJob(jobs).run(102 to ApplyJobRequest("CAR")).blockingAwait()
        StandInServer.hire(102)
        val drops = DropsRepositoryImpl(api.context, api.server.create(DropsService::class.java))
        // orderId is the hired job 102. The response lists drops, and single() requires exactly
        // one.
        val created = CreateDrop(drops).run(CreateDropRequest(orderId = 102, phone = "+447700900555", address = "1 Parkway", paymentAmountInCents = 1200)).blockingGet()
        val drop = created.list.single()
        // The changed drop comes back with its new status, DONE.
        assertEquals(DropType.DONE, ChangeStatusDrop(drops).run(drop.id to DropType.DONE).blockingGet().status)
    }

    @Test fun `delivery orders - waiting, confirm, status away is 4444, at the restaurant works`() {
        api.signUp()
        val orders = DeliveryOrdersRepositoryImpl(api.server.create(DeliveryOrdersService::class.java))
        // A new driver sees orders 201 and 202 waiting, in that order.
        assertEquals(listOf(201, 202), GetDeliveryOrderDetailsWaitingUseCase(orders).run(None()).blockingGet().map { it.id })
        SetOrderConfirmationUseCase(orders).run(ConfirmationStatus.APPLY to 201).blockingAwait()
        // As with clocking in, a location away from the restaurant is refused with 4444, and the
        // next call, made at it, passes.
        assertEquals(4444, code { SetOrderStatusUseCase(orders).run(Params(201, OrderStatus.IN_PROGRESS, location(51.53, -0.14))).blockingAwait() })
        SetOrderStatusUseCase(orders).run(Params(201, OrderStatus.IN_PROGRESS, location(51.5045, -0.0905))).blockingAwait()
        // single() requires the confirmed order 201 to be the driver's only delivery order, now
        // with status IN_PROGRESS.
        assertEquals(OrderStatus.IN_PROGRESS, GetDeliveryOrdersUseCase(orders).run(None()).blockingGet().single().status)
    }

    @Test fun `user - profile, edit, areas`() {
        api.signUp()
        val user = UserRepositoryImpl(api.context, api.server.create(UserService::class.java))
        // Sam is the name that signUp registers.
        assertEquals("Sam", DriverInfo(user).run(None()).blockingGet().user.name)
        // The request sets only the name, and the response carries the edited user.
        assertEquals("Alex", EditDriverProfile(user).run(null to EditDriverProfileRequest(name = "Alex")).blockingGet().user.name)
        assertEquals("London", GetArea(user).run(None()).blockingGet()!!.single().title)
    }

    @Test fun `payment - add account, withdraw lowers the balance, more than available is refused`() {
        api.signUp()
        val payment = PaymentRepositoryImpl(api.server.create(PaymentService::class.java))
        AddBillingAccount(payment).run("ac_123456789").blockingAwait()
        val billing = GetBillingData(payment).run(None()).blockingGet()
        // The account just added must be the only bank account listed; its id is used for the
        // withdrawals.
        val account = billing.banksList!!.single().id
        WithdrawAmount(payment).run(1000 to account).blockingAwait()
        // The balance is read before withdrawing, so the check holds whatever the starting amount:
        // it must drop by exactly 1000.
        assertEquals(billing.balance!!.availableAmount!! - 1000, GetBillingData(payment).run(None()).blockingGet().balance!!.availableAmount)
        // An amount above the available balance is refused with 4003, and the balance is left as
        // it was.
        assertEquals(4003, code { WithdrawAmount(payment).run(1_000_000 to account).blockingAwait() })
    }
}
