/*
 * Holds one result record decoded from JSON by kotlinx.serialization, with its fields, line items
 * and processing metadata.
 */
package feature.response.typless.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode without error, and SerialName maps the
 * snake_case keys.
 */
@Serializable
data class Result (
    val fields: List<Field>? = null,
    val id: String? = null,
    @SerialName("line_items") val lineItems: List<LineItem>? = null,
    val name: String? = null,
    @SerialName("ocr_engine") val ocrEngine: String? = null,
    val status: String? = null,
    val url: String? = null,
    val version: String? = null
)
