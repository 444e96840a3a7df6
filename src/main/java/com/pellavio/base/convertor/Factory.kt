/*
 * Retrofit converter factory that reads and writes every body with one kotlinx.serialization
 * format, looking up the serializer of each declared type.
 */
package com.pellavio.base.convertor

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Neither method ever returns null, so for body types no converter factory added after this one is
 * reached.
 */
class Factory(private val contentType: MediaType, private val serializer: Serializer) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The serializer is looked up once per declared type, when Retrofit builds the service
        // method, and reused for every response; a type with no serializer throws during that
        // lookup.
        val loader = serializer.serializer(type)
        return Converter<ResponseBody, Any> { body -> serializer.fromResponseBody(loader, body) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val saver = serializer.serializer(type)
        // Each value is encoded with the serializer of the declared parameter type and sent under
        // the factory's contentType.
        return Converter<Any, RequestBody> { value -> serializer.toRequestBody(contentType, saver, value) }
    }
}
