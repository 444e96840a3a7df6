/*
 * Bundles an optional registering user and avatar string as a Parcelable.
 */
package feature.entity.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RegisterEntity(
    var user: RegisterUserEntity? = null,
    var avatar: String? = null
) : Parcelable
