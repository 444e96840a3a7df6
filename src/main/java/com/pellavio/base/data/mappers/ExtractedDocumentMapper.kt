/*
 * Converts an extraction response into a document model by picking, for a fixed set of field
 * names, the highest-confidence value of the first field with that name. The raw field list is
 * also kept on the model.
 */
package com.pellavio.base.data.mappers

import com.pellavio.base.data.Mapper
import com.pellavio.base.entity.typless.ExtractedDocumentModel
import feature.response.typless.extract.ExtractDocumentResponse
import feature.response.typless.extract.ExtractedField

object ExtractedDocumentMapper: Mapper<ExtractDocumentResponse, ExtractedDocumentModel> {


    // Returns the value with the highest confidence score of the first field with the given name
    fun getValueByFieldName(fieldName: String?, fields: List<ExtractedField>?) =
        fields
            ?.firstOrNull { it.name == fieldName }
            ?.values
            ?.maxByOrNull { it.confidenceScore }
            ?.value


    override fun map(input: ExtractDocumentResponse) =
        ExtractedDocumentModel(
            fileName = input.fileName,
            objectId = input.objectId ?: "",
            address1 = getValueByFieldName("address1", input.extractedFields),
            zip = getValueByFieldName("zip", input.extractedFields),
            total =  getValueByFieldName("total_price", input.extractedFields)?.toDoubleOrNull(),
            paymentType = getValueByFieldName("type_payment", input.extractedFields),
            phoneNumber =  getValueByFieldName("phone_client", input.extractedFields),
            allExtractedFields = input.extractedFields
        )

}
