/*
 * A view that shows and hides a progress indicator, optionally for one request.
 */
package com.pellavio.base.core.experimental

interface ProgressBarHolder {

    fun showProgress(requestId: Int? = null)

    fun hideProgress(requestId: Int? = null)
}
