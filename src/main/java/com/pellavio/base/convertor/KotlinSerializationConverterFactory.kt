/*
 * Turns a kotlinx.serialization string or binary format plus a content type into a Retrofit
 * converter factory, wrapping the format in the matching string or byte serializer.
 */
@file:JvmName("KotlinSerializationConverterFactory")

package com.pellavio.base.convertor

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.StringFormat

import okhttp3.MediaType

import retrofit2.Converter

@ExperimentalSerializationApi
fun StringFormat.create(contentType: MediaType) : Converter.Factory =
    Factory(contentType, Serializer.FromString(this))

@ExperimentalSerializationApi
fun BinaryFormat.create(contentType: MediaType) : Converter.Factory =
    Factory(contentType, Serializer.FromBytes(this))
