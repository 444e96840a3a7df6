/*
 * Holds the values pulled from a Typless extraction response together with the raw field list, and
 * decides whether a submitted drop request differs enough to send feedback.
 */
package com.pellavio.base.entity.typless

import feature.request.drops.CreateDropRequest
import feature.response.typless.extract.ExtractedField

//Extracted internal model which is use to proccess Typless response
// and have all proccessed data in one place
data class ExtractedDocumentModel(
    val fileName: String? = null,
    val objectId: String,
    val address1: String? = null,
    val zip: String? = null,
    val total: Double? = null,
    val paymentType: String? = null,
    val phoneNumber: String? = null,
    val allExtractedFields: List<ExtractedField>? = null
) {
    /**
     * Method to compare with new payload and decide if it need to send this fileback to Typless
     */
    fun shouldSendFeedBack(drop: CreateDropRequest): Boolean {
        // Needs a non-empty field list, then returns true if the total, phone or address differs;
        // the address is compared against "$address1, $zip", e.g. "5 Elm St, 90210", and a null
        // part is rendered as "null".
        return allExtractedFields != null && allExtractedFields.isNotEmpty() &&
                (total != drop.paymentAmount
                        || phoneNumber != drop.phone
                        || drop.address != "$address1, $zip")
    }
}
