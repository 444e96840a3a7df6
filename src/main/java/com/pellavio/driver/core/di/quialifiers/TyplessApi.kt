/*
 * Qualifier that TyplessRepositoryModule uses to pick the Retrofit that builds its TyplessService
 * client.
 */
package com.pellavio.driver.core.di.quialifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TyplessApi
