/*
 * Holds a driver's document-moderation status decoded from JSON by kotlinx.serialization, mapping
 * snake_case keys onto nullable properties.
 */
package feature.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings the two flags, having no defaults, are required keys, while the var
 * string fields become null when absent and can be reassigned later.
 */
@Serializable
data class DriverStatusDocsModeration(
    @SerialName("is_british") val isBritish: Boolean?,
    @SerialName("background_check") val isBackgroundCheck: Boolean?,
    @SerialName("passport") var documentPath: String? = null,
    @SerialName("driver_license") var drivingLicencePath: String? = null,
    @SerialName("dbs_certificate") var dbsCertificatePath: String? = null,
    @SerialName("certificate_number") var certificateNumber: String? = null,
    @SerialName("share_code") var shareCode: String? = null
)
