/*
 * Base view model that replaces the inherited errorConverter with ThrowableToFailureConverter, so
 * failures follow the driver domain's mapping.
 */
package com.pellavio.driver.core.platform

import com.pellavio.base.core.platform.BaseCoreViewModel
import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter

abstract class BaseViewModel() : BaseCoreViewModel() {
    override var errorConverter: BaseThrowableToFailureConverter =
        ThrowableToFailureConverter()
}
