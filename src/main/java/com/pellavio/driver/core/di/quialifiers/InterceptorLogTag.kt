/*
 * Qualifier that separates one binding from others of the same type; it is retained at runtime.
 */
package com.pellavio.driver.core.di.quialifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class InterceptorLogTag
