/*
 * A remote failure that carries optional HTTP error details and an optional message.
 */
package com.pellavio.base.domain.feature

import core.exception.Failure
import network.core.experimental.ErrorDetails

class HttpFailure(val details: ErrorDetails?, val message: String?) : Failure.RemoteFailure()
