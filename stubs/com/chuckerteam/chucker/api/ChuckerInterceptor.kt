/*
 * Stands in for Chucker's ChuckerInterceptor (com.github.chuckerteam.chucker:library), an HTTP
 * inspector that records calls for an in-app UI. The inspector UI is not part of this build: the
 * interceptor passes every call on unchanged.
 */
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
