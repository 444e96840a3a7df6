/*
 * Wraps the document-extraction service for a single fixed document type, check2. It uploads an
 * image as a multipart file, submits corrected field values as feedback, triggers training and
 * looks up the training object id. Plain arguments are wrapped in text/plain request bodies. Calls
 * that only acknowledge map their result to a bare Any.
 */
package com.pellavio.base.data.typless

import android.content.Context
import com.pellavio.base.domain.typless.TyplessRepository
import com.pellavio.base.extensions.platform.getStreamByteFromImage
import feature.request.typless.FeedbackRequest
import feature.response.typless.extract.ExtractDocumentResponse
import feature.service.TyplessService
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TyplessRepositoryImpl(private val context: Context,
                            private val service: TyplessService
): TyplessRepository {

    /**
     * The file bytes are read from documentPath through the context.
     */
    override fun extractDocument(documentName: String, documentPath: String): Single<ExtractDocumentResponse> {
        return service.extractDocument(
            documentTypeId = RequestBody.create(MediaType.parse("text/plain"), "check2"),
            file = getImageMultiPart(documentPath,"file", documentName)
        )
    }


    private fun getImageMultiPart(
        filePath: String?,
        fieldName: String,
        fileName: String
    ): MultipartBody.Part? {
        // A null path yields a null part. A null byte array from the image read is sent as an
        // empty body, ByteArray(0), rather than failing.
        if (filePath == null) return null
        return MultipartBody.Part.createFormData(
            fieldName, fileName,
            RequestBody.create(
                MediaType.parse("application/octet-stream"),
                filePath.getStreamByteFromImage(
                    context= context
                ) ?: ByteArray(0)
            )
        )
    }

    // Escapes backslashes and quotes so the value stays a valid JSON string
    private fun escapeJson(value: Any?) =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * The learning fields go out as one text value listing a JSON-style object per map entry.
     * Because List.toString joins items with commas inside brackets, {zip=1000} becomes [{ "name":
     * "zip", "value": "1000" }].
     */
    override fun sendFeedback(request: FeedbackRequest): Single<Any> =
        service.sendFeedback(
            documentId = RequestBody.create(MediaType.parse("text/plain"), request.documentId),
            documentTypeId = RequestBody.create(MediaType.parse("text/plain"), "check2"),
            learningFields = RequestBody.create(
                MediaType.parse("text/plain"),
                request.learningFields.map {
                    "{ \"name\": \"${escapeJson(it.key)}\", \"value\": \"${escapeJson(it.value)}\" }"
                }.toString()
            )
        ).map { Any() }

    override fun triggerTraining(objectId: String) =
        service.triggerTraining(objectId).map { Any() }

    /**
     * Yields "-1" when the results are null or no type is named check2.
     */
    override fun getTrainingObjectId() =
        service.getTypes().map { typesResponse ->
            typesResponse.results
                ?.find { type ->
                    type.name == "check2"
                }?.id
                ?: "-1"
        }
}
