/*
 * A serializable request body that carries an email and password together with a type value.
 */
package feature.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginWithEmailRequest(
    val email:String,
    val password:String,
    val type:String,
)
