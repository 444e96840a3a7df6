/*
 * Kotlin DSL helpers that add job-detail models to an Epoxy ModelCollector, such as inside a
 * buildModels block. Each function creates the matching generated model class and runs the
 * caller's initializer on it through its builder interface to set attributes. It then adds the
 * model to the collector, so rows appear in the order these calls are made. Because the functions
 * are inline, the initializer lambdas are not allocated as objects.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * apply returns the configured model itself, so add receives that instance, and the function
 * yields whatever add returns.
 */
inline fun ModelCollector.approxShiftPrice(modelInitializer: ApproxShiftPriceEpoxyModelBuilder.() -> Unit) = add(
  ApproxShiftPriceEpoxyModel_().apply(modelInitializer)
)

inline fun ModelCollector.currentShiftPrice(modelInitializer: CurrentShiftPriceEpoxyModelBuilder.() -> Unit) =
    add(
        CurrentShiftPriceEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.driverItemJobDetail(modelInitializer: DriverItemJobDetailEpoxyModelBuilder.() -> Unit) =
    add(
        DriverItemJobDetailEpoxyModel_().apply(
            modelInitializer
        )
    )

/**
 * Sets allCount, completeCount and shiftTime on DropsAndTimeEpoxyModel. Its timer starts only when
 * Epoxy binds the model, not when this call adds it.
 */
inline fun ModelCollector.dropsAndTime(modelInitializer: DropsAndTimeEpoxyModelBuilder.() -> Unit) =
    add(
        DropsAndTimeEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.headerDetail(modelInitializer: HeaderDetailEpoxyModelBuilder.() -> Unit) =
    add(
        HeaderDetailEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.jobDetailMap(modelInitializer: JobDetailMapEpoxyModelBuilder.() -> Unit) =
    add(
        JobDetailMapEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.jobNavigate(modelInitializer: JobNavigateEpoxyModelBuilder.() -> Unit) =
    add(
        JobNavigateEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.noReviewDriver(modelInitializer: NoReviewDriverEpoxyModelBuilder.() -> Unit) =
    add(
        NoReviewDriverEpoxyModel_().apply(
            modelInitializer
        )
    )

inline fun ModelCollector.timeToStartWithDistance(modelInitializer: TimeToStartWithDistanceEpoxyModelBuilder.() -> Unit) =
    add(
        TimeToStartWithDistanceEpoxyModel_().apply(
            modelInitializer
        )
    )
