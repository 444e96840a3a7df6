/*
 * Declares the Retrofit calls of the document-extraction API: extracting the fields of an uploaded
 * document, sending corrected fields as feedback, triggering training and listing the document
 * types. Paths have no leading slash, so they resolve under the base URL's path. Replies are
 * decoded directly, with no BaseResponse wrapper.
 */
package feature.service

import feature.response.typless.extract.ExtractDocumentResponse
import feature.response.typless.types.TypesResponse

import io.reactivex.rxjava3.core.Single

import kotlinx.serialization.json.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TyplessService {

    @Multipart
    @POST(EXTRACT_DATA)
    fun extractDocument(
        @Part("document_type_name") documentTypeId: RequestBody,
        @Part file: MultipartBody.Part?
    ): Single<ExtractDocumentResponse>

    @Multipart
    @POST(ADD_DOCUMENT_FEEDBACK)
    fun sendFeedback(
        @Part("document_object_id") documentId: RequestBody,
        @Part("document_type_name") documentTypeId: RequestBody,
        @Part("learning_fields") learningFields: RequestBody
    ): Single<JsonObject>

    @POST(TRIGGER_TRAINING)
    fun triggerTraining(@Path("id") objectId: String): Single<JsonObject>

    @GET(DOCUMENT_TYPES)
    fun getTypes(): Single<TypesResponse>

    companion object {
        private const val EXTRACT_DATA = "extract-data"
        private const val ADD_DOCUMENT_FEEDBACK = "add-document-feedback"
        private const val TRIGGER_TRAINING = "document-types/{id}/trigger-training"
        private const val DOCUMENT_TYPES = "document-types"
    }
}
