/*
 * Carries two optional document URLs read from JSON.
 */
package feature.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either URL key be absent from the payload.
 */
@Serializable
data class DocumentsResponse(
    @SerialName("insurance_scooter_url")
    val insuranceScooter : String? = null,
    @SerialName("insurance_car_url")
    val insuranceCar : String? = null,
)
