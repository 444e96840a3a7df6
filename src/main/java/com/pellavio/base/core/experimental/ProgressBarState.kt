/*
 * Toggles a progress widget from a Resource's load lifecycle: show it when loading starts and hide
 * it when loading finishes.
 */
package com.pellavio.base.core.experimental

import core.experimental.Resource

class ProgressBarState(private val widgetHolder: WidgetHolder) {

    interface WidgetHolder {

        /**
         * ProgressBarState always calls these without a requestId, so implementations receive
         * null.
         */
        fun showProgress(requestId: Int? = null)

        fun hideProgress(requestId: Int? = null)
    }

    fun <T> update(resource: Resource<T>) {
        resource.onLoadStarted {
            widgetHolder.showProgress()
        }

        resource.onLoadFinished {
            widgetHolder.hideProgress()
        }
    }

    /**
     * Invokes the supplier once, then behaves like the other update.
     */
    fun <T> update(resource: () -> Resource<T>) {
        resource().run {
            onLoadStarted {
                widgetHolder.showProgress()
            }

            onLoadFinished {
                widgetHolder.hideProgress()
            }
        }
    }
}
