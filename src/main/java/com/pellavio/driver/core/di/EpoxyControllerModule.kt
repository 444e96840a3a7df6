/*
 * A Dagger module that builds each Epoxy list controller from the application context. The
 * controllers have no other dependencies, so each provider only calls the constructor. Providers
 * carry no scope annotation, so every injection point gets a new controller instead of sharing
 * one.
 */
package com.pellavio.driver.core.di

import android.content.Context

import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.DeliveryDetailsController
import com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy.DeliveryOrdersController
import com.pellavio.driver.presentation.home.drops.active.shifts.epoxy.DropsController
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy.HistoryDeliveryOrdersController
import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.ListDropsController
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.JobDetailController
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsController
import com.pellavio.driver.presentation.home.shifts.pending.epoxy.PaddingJobsController
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EpoxyControllerModule {

    /**
     * With no scope, two screens injecting JobsController each receive their own instance.
     */
    @Provides
    fun provideJobsController(@ApplicationContext context: Context):
            JobsController = JobsController(context)

    @Provides
    fun provideJobDetailController(@ApplicationContext context: Context):
            JobDetailController = JobDetailController(context)

    @Provides
    fun providePaddingJobsController(@ApplicationContext context: Context):
            PaddingJobsController = PaddingJobsController(context)

    @Provides
    fun provideUpcomingShiftController(@ApplicationContext context: Context):
            UpcomingShiftController = UpcomingShiftController(context)

    /**
     * Every controller gets the application context, not an activity, so a controller that
     * outlives its screen does not hold that screen's Activity.
     */
    @Provides
    fun provideListDropsController(@ApplicationContext context: Context):
            ListDropsController = ListDropsController(context)

    @Provides
    fun provideReportIssueController(@ApplicationContext context: Context):
            ReportIssueController = ReportIssueController(context)

    @Provides
    fun provideEarningsController(@ApplicationContext context: Context):
            EarningsController = EarningsController(context)

    @Provides
    fun provideSelectTransportController(@ApplicationContext context: Context):
            SelectTransportController = SelectTransportController(context)

    /**
     * Controllers under drops.active and drops.completed are separate types with separate
     * bindings, and no common supertype is bound here.
     */
    @Provides
    fun provideDropsController(@ApplicationContext context: Context):
            DropsController = DropsController(context)

    @Provides
    fun provideDeliveryOrdersController(@ApplicationContext context: Context):
            DeliveryOrdersController = DeliveryOrdersController(context)

    @Provides
    fun provideHistoryDeliveryOrdersController(@ApplicationContext context: Context):
            HistoryDeliveryOrdersController = HistoryDeliveryOrdersController(context)

    @Provides
    fun provideCreateNewDropController(@ApplicationContext context: Context):
            CreateNewDropController = CreateNewDropController(context)

    @Provides
    fun provideDeliveryDetailsController(@ApplicationContext context: Context):
            DeliveryDetailsController = DeliveryDetailsController(context)

}
