/*
 * Renders a list of reason strings as single-choice rows and reports the chosen one to a listener.
 * setData stores the list and triggers a build. Each row's click callback records the index of its
 * reason, notifies the listener and rebuilds, and the rebuild checks only the row whose text
 * matches the string at that index.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy.inner

import com.airbnb.epoxy.EpoxyController

class ReasonEpoxyController : EpoxyController() {

    /**
     * Stays null until the first tap, so every row keeps isChecked at its default of false.
     */
    private var checkedPosition: Int? = null

    private var listener: Listener? = null

    interface Listener {
        fun reasonSelected(reason: String)
    }

    private var list: List<String> = emptyList()

    override fun buildModels() {
        list.forEach {
            reasonItem {
                id(it.hashCode())
                reason(it)
                // Selecting an item remembers its position and rebuilds so only it stays checked
                checked { _ ->
                    checkedPosition = list.indexOf(it)
                    // checkedPosition was just assigned, so the fallback to 0 is never reached
                    // here.
                    listener?.reasonSelected(list[checkedPosition ?: 0])
                    requestModelBuild()
                }
                // Duplicate strings all match the same entry, so indexOf picks the first one and
                // every duplicate row shows as checked.
                checkedPosition?.let { pos ->
                    val checked = it == list[pos]
                    isChecked(checked)
                }
            }
        }
    }

    fun setData(list: List<String>) {
        this.list = list
        requestModelBuild()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
