/*
 * Base form screen for adding or editing a drop. Subclasses supply the view model, the epoxy
 * controller, save handling and observation of the available data. Setup requests data for the
 * drop id and order id from the arguments and points the recycler at the controller. It also wires
 * the view model's streams to navigation, locking, errors and dialogs. A document can be filled
 * from the camera or gallery: a permission result starts the photo intent, the chosen image
 * becomes a file name and URI for the view model's extraction, and the extracted document goes
 * back to the controller.
 */
package com.pellavio.base.presentation.drops.create

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.adapter.DropdownArrayAdapter
import com.pellavio.base.entity.typless.ExtractedDocumentModel
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.manageLock
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openAppSettings
import com.pellavio.base.extensions.platform.showAnim
import com.pellavio.base.extensions.platform.showPopup
import com.pellavio.base.presentation.drops.create.epoxy.BaseCreateNewDropController
import com.pellavio.base.utils.PhotoDelegate
import com.pellavio.base.utils.getFileName
import com.pellavio.base.utils.getPathFromURI
import com.pellavio.base.view.showBonusDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import extensions.platform.cancelButton
import extensions.platform.message
import extensions.platform.okButton
import extensions.platform.showAlert
import extensions.platform.title
import feature.entity.auth.AddressDetailEntity
import feature.request.drops.CreateDropRequest
import feature.response.delivery_orders.ReadyIn
import kotlinx.android.synthetic.main.fragment_create_new_drops.*
import java.io.File

abstract class BaseCreateNewDropsFragment : BaseFragment(), BaseCreateNewDropController.Listener {

    protected abstract val viewModel: BaseCreateNewDropsViewModel
    protected abstract val controller: BaseCreateNewDropController

    override val layoutRes: Int = R.layout.fragment_create_new_drops
    open val titleCreateRes = R.string.add_new_drop
    open val titleEditRes = R.string.edit_drop

    /**
     * When the argument bundle exists but lacks the key, the id is -1 (invalid). With no bundle at
     * all it is null, which isDropIdValid still accepts.
     */
    protected val dropId by lazy { arguments?.getInt(DROP_ID, -1) }
    /**
     * Bundle.getInt without a default yields 0 when the key is absent, so this is null only when
     * there are no arguments.
     */
    protected val driverId by lazy { arguments?.getInt(DRIVER_ID) }
    protected val orderId by lazy { arguments?.getInt(ORDER_ID, -1)?.takeIf { it > -1 } }

    private val photoDelegate by lazy { PhotoDelegate(this) }

    //----------------------------------------------------------------------------------------------
    //  Init
    //----------------------------------------------------------------------------------------------

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initToolbar()
        initRecycler()
        initViewModel()
        initListener()

        // Only a serializable AddressDetailEntity under DETAIL is applied; anything else is
        // ignored. The address reaches the controller before the onAddressChanged hook runs, so
        // subclasses see the new value.
        setFragmentResultListener(ADDRESS_DETAIL) { _, bundle ->
            (bundle.getSerializable(DETAIL) as? AddressDetailEntity)?.let {
                setAddress(it)
                onAddressChanged()
            }
        }

        // Non-negative ids are sent as they are; negative ids are replaced by null. orderId is
        // passed either way and is null when its key is missing.
        if (dropId.isDropIdValid()) viewModel.getAvailableData(dropId, orderId)
        else viewModel.getAvailableData(null, orderId)
        // The controller learns the mode only after the data request is issued. Edit mode needs a
        // non-null id, so an absent bundle gives create mode.
        controller.setIsEditMode(isEditMode())
    }

    //----------------------------------------------------------------------------------------------
    //  Public
    //----------------------------------------------------------------------------------------------

    protected fun isEditMode() = dropId != null && dropId.isDropIdValid()

    /**
     * Hook for subclasses, run after a returned address has been set on the controller; it does
     * nothing by default.
     */
    open fun onAddressChanged() = Unit

    override fun onAddressCleared() = Unit

    //----------------------------------------------------------------------------------------------
    //  Private
    //----------------------------------------------------------------------------------------------

    private fun initToolbar() {
        // A null id passes isDropIdValid, so the inner null checks pick the titles. For example, 5
        // gives the edit title and save_change, null gives the create title and post_delivery, and
        // -1 takes the else branch with the same create texts.
        if (dropId.isDropIdValid()) {
            toolbar.setTitle(getString((if (dropId != null) titleEditRes else titleCreateRes)))
            btnSave.text =
                (getString(if (dropId != null) R.string.save_change else R.string.post_delivery))
        } else {
            toolbar.setTitle(getString((titleCreateRes)))
            btnSave.text = (getString(R.string.post_delivery))
        }
        toolbar.addLeftClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initListener() {
        btnSave.onClick { onSaveClicked() }
    }

    // A missing id counts as 0, so only negative ids are treated as invalid
    private fun Int?.isDropIdValid() = (this ?: 0) > -1

    /**
     * Returns whatever form state the controller currently holds.
     */
    protected fun getDataForCreation(): CreateDropRequest = controller.getData()

    private fun setAddress(address: AddressDetailEntity) {
        controller.setAddress(address)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().hideKeyBoard()
    }

    private fun initRecycler() {
        // Without an animator, controller rebuilds redraw rows without change animations.
        recycler.itemAnimator = null
        recycler.adapter = controller.adapter
    }

    private fun initViewModel() = viewModel.apply {
        // The RxPermissions instance must be handed over before any observer can call
        // checkPermission.
        initPermissions()
        observeAvailableData()
        // A non-null drop result means the save finished, so the screen closes.
        observe(drop()) { if (it != null) findNavController().popBackStack() }
        observe(lockSave()) { if (it != null) btnSave.manageLock(it) }
        observe(error()) { if (it != null) handleFailure(it) }
        // The fill-type prompt is shown only when creating, never in edit mode.
        observe(howToAdd()) { if (it != null && !isEditMode()) showHowToAddDropDialog() }
        // A granted permission opens the camera; a refusal offers a shortcut to app settings. The
        // gallery stream below follows the same pattern.
        observe(grandPermission()) { if (it != null) if (it) startPhotoIntent() else showPermissionDialog() }
        observe(galleryPermission()) { if (it != null) if (it) startGalleryIntent() else showPermissionDialog() }
        observe(extractedDocument()) { if (it != null) setExtractedDoc(it) }
        observe(processedDocumentProgress()) {
            if (it != null) {
                if (it) showProcessingProgress() else hideProcessingProgress()
            }
        }
    }

    abstract fun onSaveClicked()

    abstract fun observeAvailableData()
    private fun showProcessingProgress() {
        llProcessingProgress.showAnim()
    }

    private fun hideProcessingProgress() {
        llProcessingProgress.hideAnim()
    }

    private fun setExtractedDoc(it: ExtractedDocumentModel) {
        controller.setExtractedDoc(it)
    }

    /**
     * true marks manual entry and false marks camera entry, matching the two dialog buttons.
     */
    private fun setFillType(b: Boolean) {
        controller.setFillType(b)
    }

    private fun initPermissions() {
        viewModel.setRxPermission(RxPermissions(this))
    }

    private fun showHowToAddDropDialog() {
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog cannot be dismissed by back or by an outside tap, so the user must choose one
        // of the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.view_alert_dialog_add_drop)
        dialog.findViewById<View>(R.id.btnAddManually).onClick {
            setFillType(true)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnUseCamera).onClick {
            // The permission check starts before the fill type is switched to camera entry.
            viewModel.checkPermission()
            setFillType(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showPermissionDialog() {
        requireActivity().showAlert {
            title(R.string.oops)
            message(R.string.go_to_settings)
            cancelButton { }
            okButton(R.string.app_settings) { requireActivity().openAppSettings() }
        }
    }

    private fun startPhotoIntent() {
        // The photo delegate returns the image URI through this callback once the activity result
        // is forwarded to it.
        photoDelegate.cameraIntent { onPhotoTaken(it) }
    }

    private fun startGalleryIntent() {
        photoDelegate.galleryIntent { onPhotoTaken(it) }
    }

    /**
     * A null URI means no image was produced, and nothing is extracted.
     */
    private fun onPhotoTaken(uri: Uri?) {
        val uriAsString = uri?.toString()
        if (uri != null) {
            // Falls back to the last encoded path segment when no file name can be resolved
            val fileName = uri.getPathFromURI(requireContext())?.let { path ->
                if (path.getFileName().isNotBlank()) path.getFileName()
                else File(uri.toString()).path.split("%2F").last()
            }
            // fileName stays null when no path can be resolved from the URI, and extraction still
            // runs with the URI string.
            viewModel.extractDocument(fileName, uriAsString)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is required, or the delegate's camera and gallery callbacks would never fire.
        photoDelegate.onActivityResult(requestCode, resultCode, data)
    }

    //----------------------------------------------------------------------------------------------
    //  Controller
    //----------------------------------------------------------------------------------------------

    override fun openReadyInMenu(view: View, readyIn: ReadyIn?) {
        val readyInArray = resources.getStringArray(R.array.ready_in_value)
        val adapter = DropdownArrayAdapter(
            requireContext(),
            R.layout.view_popup_item_shift,
            readyInArray
        )

        // The selected position is turned into a ReadyIn by index, so the ready_in_value array
        // order must match the ReadyIn indices.
        view.showPopup(readyInArray, adapter, { controller.setReadyIn(ReadyIn.getByIndex((it))) }, R.style.PopupWindow)
    }

    override fun onBonusClicked(bonus: Int?) {
        // If the fragment is detached, context is null and no dialog appears. The chosen bonus
        // goes to updateBonus, which does nothing by default.
        context?.showBonusDialog(bonus, true) { updateBonus(it) }
    }

    open fun updateBonus(bonus: Int?) = Unit

    /**
     * Argument and fragment-result keys shared with screens that open this one or return an
     * address to it.
     */
    companion object {
        const val DROP_ID = "drop_id"
        private const val DRIVER_ID = "selected_driver_id"
        const val ORDER_ID = "order_id"

        const val ADDRESS_DETAIL = "address_detail"
        const val DETAIL = "detail"
    }

}
