/*
 * Stands in for ihsanbal's LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor, served only
 * from JitPack): logs each request line and each response line with its code and time through
 * android.util.Log under the builder's tag.
 */
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val tag: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.i(tag, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.i(tag, "<-- ${response.code()} ${response.message()} ${request.url()} (${tookMs}ms)")
        return response
    }

    class Builder {
        private var tag = "LoggingI"

        fun tag(tag: String): Builder = apply { this.tag = tag }

        fun build(): LoggingInterceptor = LoggingInterceptor(tag)
    }
}
