/*
 * Decoded job summary whose drops type is read from the serialized key drops_type.
 */
package feature.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewJobResponse(
    val id:Int,
    val duration:Int,
    @SerialName("drops_type") val dropsType:String ,
)
