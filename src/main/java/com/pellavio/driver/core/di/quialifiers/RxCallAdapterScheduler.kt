/*
 * Qualifier for telling apart injected bindings of equal type; it is retained at runtime and
 * documented.
 */
package com.pellavio.driver.core.di.quialifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RxCallAdapterScheduler
