/*
 * Models a decoded extraction reply: its extracted fields, file name and object id, each nullable
 * with a null default so a missing JSON key still decodes.
 */
package feature.response.typless.extract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtractDocumentResponse(
    @SerialName("extracted_fields")
    val extractedFields: List<ExtractedField>? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    @SerialName("object_id")
    val objectId: String? = null
) {
    /**
     * Companion constants are read without any response instance.
     */
    companion object {
        const val PHONE_CLIENT = "phone_client"
        const val ADDRESS_1 = "address1"
        const val ZIP = "zip"
        const val TOTAL_PRICE = "total_price"
        const val SUPPLIER = "supplier"
        const val ORDER_NUMBER = "order_number"
        const val TYPE_PAYMENT = "type_payment"
    }
}
