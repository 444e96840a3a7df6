/*
 * A kotlinx.serialization text or binary format seen as the bodies of HTTP requests and responses.
 */
package com.pellavio.base.convertor

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * Sealed, so a format is either text (FromString) or binary (FromBytes); Factory calls serializer
 * once per type, then one of the body methods per call.
 */
sealed class Serializer {

    protected abstract val format: SerialFormat

    /**
     * Looks the type up in the format's own serializers module, so contextual serializers
     * registered there resolve too; the result is typed KSerializer<Any> for both directions.
     */
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    class FromString(override val format: StringFormat) : Serializer() {

        /**
         * string() reads the whole body into memory and closes it before decoding starts.
         */
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        /**
         * When contentType carries no charset, OkHttp encodes the text as UTF-8 and adds that
         * charset to the type.
         */
        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            RequestBody.create(contentType, format.encodeToString(saver, value))
    }

    class FromBytes(override val format: BinaryFormat) : Serializer() {

        /**
         * bytes() buffers the whole body and closes it.
         */
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromByteArray(loader, body.bytes())

        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            RequestBody.create(contentType, format.encodeToByteArray(saver, value))
    }
}
