/*
 * Turns a failed Retrofit response into a typed ErrorDetails: map picks a subtype from the HTTP
 * status code, and convertError extracts the body's "error" object and feeds it through that
 * Retrofit instance's converter.
 */
package network.core.experimental

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

class ServerErrorMapper {

    fun map(
        retrofit: Retrofit,
        response: Response<*>?,
    ): ErrorDetails {

        // A null response gives -1, which falls to the else branch and yields Unknown.
        val responseCode = response?.code() ?: -1

        val errorDetails = when (responseCode) {
            400 -> convertError<BadRequest>(retrofit, response)
            401 -> convertError<Unauthorized>(retrofit, response)
            409 -> convertError<Conflict>(retrofit, response)
            403 -> convertError<Forbidden>(retrofit, response)
            404 -> convertError<NotFound>(retrofit, response)
            405 -> convertError<BadRequest>(retrofit, response)
            480 -> convertError<BlockedAccount>(retrofit, response)
            500 -> convertError<BadRequest>(retrofit, response)
            else -> convertError<Unknown>(retrofit, response)
        }
        return errorDetails
    }


    // Takes the "error" field of the error body and converts it to T with Retrofit's converter.
    private inline fun <reified T : ErrorDetails> convertError(
        retrofit: Retrofit,
        response: Response<*>?,
    ): T {
        val json = Json {}
        val mediaType = MediaType.parse(MEDIA_TYPE)

        // string() consumes the error body, and a missing body becomes "", which fails JSON
        // parsing and throws.
        val errorText = response?.errorBody()?.string() ?: ""
        val element = json.parseToJsonElement(errorText).jsonObject[ERROR_KEY]

        // If the "error" key is absent, the element is null and is encoded as the text "null".
        val errorBody = ResponseBody.create(mediaType, json.encodeToString<JsonElement?>(element))

        val converter = retrofit.responseBodyConverter<T>(T::class.java, arrayOfNulls(0))

        try {
            // The !! turns a null conversion into an exception, and every failure is logged and
            // then rethrown to map's caller.
            return converter.convert(errorBody)!!
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    companion object {

        private const val MEDIA_TYPE = "application/json"
        private const val ERROR_KEY = "error"
    }

}
