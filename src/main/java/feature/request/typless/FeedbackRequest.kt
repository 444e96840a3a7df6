/*
 * Serializable request body that pairs a document id with a map of learning fields, both sent
 * under snake_case keys.
 */
package feature.request.typless

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    @SerialName("document_object_id")
    val documentId: String,
    @SerialName("learning_fields")
    val learningFields: HashMap<String?, String?>
)
