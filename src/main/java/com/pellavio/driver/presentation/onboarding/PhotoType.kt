/*
 * Lists the three kinds of photo a PhotoParams can be created for.
 */
package com.pellavio.driver.presentation.onboarding

enum class PhotoType {
    DOCUMENT,
    DRIVING_LICENCE,
    DBS_CERTIFICATE
}
