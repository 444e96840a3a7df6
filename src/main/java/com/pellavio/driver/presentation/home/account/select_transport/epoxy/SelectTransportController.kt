/*
 * Turns a list of transports and a verification status into Epoxy rows: an optional header, one
 * item per transport and an optional save button. The host passes data in through setData and a
 * Listener through setListener. Edits made in an item's callbacks change the Transport objects in
 * place. Only a check event or updateImage triggers a rebuild, and getData reads the selected
 * entries back from the same list.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.base.entity.transport.Transport
import com.pellavio.driver.R
import data.net.base.VerificationStatus

class SelectTransportController(private val context: Context) : EpoxyController() {

    companion object {
        /**
         * The header and the save button each appear at most once, so fixed ids let Epoxy match
         * them across rebuilds.
         */
        private const val DONE_STATUS_ID = 320948203423847L
        private const val DONE_BUTTON_STATUS_ID = 40857893457934L
    }

    /**
     * The list is held by reference rather than copied, so the controller's edits are visible to
     * whoever passed it in.
     */
    private var providedTransport: List<Transport> = mutableListOf()
    var status: VerificationStatus? = null
    private var listener: Listener? = null

    override fun buildModels() {

        // The header is shown only for DONE; a null status shows no header.
        if (status === VerificationStatus.DONE) {
            headerStatusDone { id(DONE_STATUS_ID) }
        }

        providedTransport.forEach { transport ->
            transportItem {
                // The icon serves as the row id, so two transports with the same icon would
                // collide in Epoxy's diffing.
                id(transport.icon)
                iconTransport(transport.icon)
                typeTransport(context.getString(transport.title))
                checkTransport(transport.selected)
                providedTransport(transport.provides)
                isDocumentAvailable(transport.isDocumentAvailable)
                statusVerify(status ?: VerificationStatus.NEW)
                isFieldsAvailable(transport.isFieldsAvailable)
                // A null status disables the radio button, and statusVerify then falls back to
                // NEW.
                isRadioButtonEnabled(status?.canEditTransport() ?: false)
                checkStateChange { isChecked ->

                    if (transport.id != null) {
                        // Every edit callback sets the transport's id to null before it applies
                        // the change.
                        transport.id = null
                    }

                    transport.selected = isChecked

                    // Checking works as a single choice. For example, checking Car sets Car to
                    // selected and Bike and Scooter to unselected, then rebuilds. Unchecking only
                    // clears this transport and does not rebuild.
                    if (isChecked) {
                        providedTransport.forEach {
                            if (it.icon == transport.icon) {
                                it.selected = isChecked
                            } else {
                                it.selected = false
                            }
                        }
                        requestModelBuild()
                    }
                }

                providedStateChange { isProvided ->

                    if (transport.id != null) {
                        transport.id = null
                    }

                    transport.provides = isProvided
                }

                transportModel { transportModel ->

                    if (transport is Car) {

                        if (transport.id != null) {
                            transport.id = null
                        }

                        // An empty or null input is stored as null, so the model is never an empty
                        // string.
                        if (transportModel.isNullOrEmpty()) {
                            transport.model = null
                        } else {
                            transport.model = transportModel
                        }
                    }
                }

                // Because this when is used as an expression, it must cover every Transport
                // subtype, so a new subtype fails to compile here until it gets a string.
                providedText(
                    context.getString(
                        when (transport) {
                            is Bike -> R.string.provide_bike_client
                            is Scooter -> R.string.provide_scooter_client
                            is Car -> R.string.provide_car_client
                        }
                    )
                )

                transportYear { transportYear ->

                    if (transport is Car) {

                        if (transport.id != null) {
                            transport.id = null
                        }

                        if (transportYear.isNullOrEmpty()) {
                            transport.year = null
                        } else {
                            transport.year = transportYear
                        }
                    }
                }

                selectCamera {
                    // indexOf looks up the position when the user clicks, and the host later
                    // passes that position back to updateImage.
                    listener?.openCamera(providedTransport.indexOf(transport))
                }

                selectStore {
                    listener?.openStore(providedTransport.indexOf(transport))
                }

                // A document that is not a server URL is a local file, so the id is dropped
                when (transport) {
                    is Scooter -> {
                        transport.document?.let {
                            if (!it.contains(context.getString(R.string.server_base_url))) {
                                transport.id = null
                            }
                            imagePath(it)
                        }
                    }
                    is Car -> {
                        transport.document?.let {
                            if (!it.contains(context.getString(R.string.server_base_url))) transport.id = null
                            imagePath(it)
                        }
                        modelTransport(transport.model)
                        yearTransport(transport.year)
                    }
                    else -> {}
                }

                tryServiceClicked {

                    listener?.openTryService()
                }
            }
        }

        // The save button appears only when the status allows editing; a null status hides it.
        if (status?.canEditTransport() == true) {
            saveButton {
                id(DONE_BUTTON_STATUS_ID)

                action {
                    listener?.saveData()
                }
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Replacing both the list and the status then rebuilding is the only way to reset what the
     * screen shows.
     */
    fun setData(providedTransport: List<Transport>, status: VerificationStatus?) {

        this.providedTransport = providedTransport
        this.status = status

        requestModelBuild()
    }

    /**
     * The index must be valid for the current list, or the lookup throws. Only Scooter and Car
     * store a document path; for a Bike the path is ignored, but the controller still rebuilds.
     */
    fun updateImage(index: Int, path: String) {

        when (val transport = providedTransport[index]) {
            is Scooter -> {
                transport.id = null
                transport.document = path
            }
            is Car -> {
                transport.id = null
                transport.document = path
            }
            else -> {}
        }

        requestModelBuild()
    }

    /**
     * Returns the selected transports only; after a user check this is at most one entry, but
     * setData may pass in several.
     */
    fun getData(): List<Transport> {
        return providedTransport.filter { it.selected }
    }

    interface Listener {
        fun openCamera(index: Int)
        fun openStore(index: Int)
        fun saveData()

        fun openTryService()
    }
}
