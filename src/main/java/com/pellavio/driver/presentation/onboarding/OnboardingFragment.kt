/*
 * Runs the driver onboarding screen, where the driver picks citizenship, adds document photos from
 * the camera or gallery, and uploads them. Clicks from the Epoxy controller's listener are passed
 * to OnboardingViewModel. Streams from the view model are observed to redraw the list and to
 * launch camera, gallery or settings flows. The fragment and view model share mutable state: the
 * fragment writes directly into documentParams and the per-type photo params, then calls
 * observeFields to push the view model's current document and button state back into the
 * controller.
 */
package com.pellavio.driver.presentation.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.openAppSettings
import com.pellavio.base.utils.PhotoDelegate
import com.pellavio.base.utils.getFileName
import com.pellavio.base.utils.getPathFromURI
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.onboarding.epoxy.OnboardingEpoxyController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import extensions.platform.cancelButton
import extensions.platform.message
import extensions.platform.okButton
import extensions.platform.showAlert
import extensions.platform.title
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingFragment :
    Hilt_OnboardingFragment(),
    OnboardingEpoxyController.Listener {

    override val layoutRes = R.layout.fragment_onboarding

    private val viewModel by viewModels<OnboardingViewModel>()

    /**
     * Created lazily on first use; it only learns about camera and gallery results through the
     * forwarding in onActivityResult.
     */
    private val photoDelegate by lazy { PhotoDelegate(this) }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val controller by lazy {
        OnboardingEpoxyController(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered after the base class setup has run.
        initViewModel()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        // Must run before any permission check, because checkPermission and checkGalleryPermission
        // rely on the rxPermission instance assigned here.
        initPermissions()
        initRecycler()
        initToolbar()
        initBackCallback()
    }

    private fun initToolbar() {
        requireView().apply {
            findViewById<ToolbarPellaVio>(R.id.toolbar)
                .addLeftClickListener { findNavController().popBackStack() }
        }
    }

    private fun initPermissions() {
        viewModel.setRxPermission(RxPermissions(this))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the callbacks passed to cameraIntent and galleryIntent would
        // never receive the picked Uri.
        photoDelegate.onActivityResult(requestCode, resultCode, data)
    }

    private fun initBackCallback() {
        // The callback is tied to this fragment's lifecycle, and it is enabled from the start, so
        // every back press on this screen goes through it.
        activity?.onBackPressedDispatcher
            ?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Save the entered document in the background before leaving
                        uploadSilent()
                        findNavController().popBackStack()
                    }
                }
            )
    }

    private fun uploadSilent() {
        // The false argument is the only difference from the explicit send in sendDocument, which
        // passes true.
        viewModel.uploadDriverLicense(false)
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvOnboarding)
            .apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                // Routes the controller's clicks back to this fragment's Listener methods.
                controller.setListener(this@OnboardingFragment)
            }
    }

    override fun onUploadPhotoClick(type: PhotoType) {
        viewModel.checkPermission(type)
    }

    override fun onUploadImageClick(type: PhotoType) {
        viewModel.checkGalleryPermission(type)
    }

    override fun onCitizenSelected(isSelected: Boolean) {
        // Changing citizenship discards all entered document data and the chosen file, then
        // requests a full delayed model rebuild.
        viewModel.documentParams.clear()
        viewModel.saveDocumentFilePath(null)
        observeFields(true)
    }

    override fun onPhotoUploaded(isUpload: Boolean, type: PhotoType) {
        viewModel.getPhotoParams(type).isUploaded = isUpload
        observeFields()
    }

    override fun onSiteClicked(site: String) {
        findNavController().navigate(
            R.id.action_onboardingFragment_to_webFragment,
            bundleOf(
                WEB_TITLE to getString(R.string.onboarding_title),
                WEB_PAGE to site
            )
        )
    }

    override fun sendDocument() {
        // A null path becomes empty, and return exits sendDocument from inside the inline ifEmpty
        // lambda, so no upload starts without a chosen file.
        viewModel.documentParams.filePath.orEmpty()
            .ifEmpty {
                showDialogError(R.string.upload_image_passport)
                return
            }
        viewModel.uploadDriverLicense(true)
    }

    override fun isBritish(isBritishCitizen: Boolean) {
        viewModel.setIsBritish(isBritishCitizen)
    }

    private fun observeFields(shouldRebuildModels: Boolean = false) {
        // Runs on the main thread. It always refreshes the data and button state, and only when
        // shouldRebuildModels is true it waits DELAY (1000 ms) before requesting a model build.
        GlobalScope.launch(Dispatchers.Main) {
            controller.setDataSilent(viewModel.getVerificationDocument())
            controller.enabledButton(viewModel.isEnabledButton())
            if (shouldRebuildModels) {
                delay(DELAY)
                controller.requestModelBuild()
            }
        }
    }

    private fun initViewModel() {
        // Each emission pairs a grant flag with the PhotoType that asked for it. Null emissions
        // are skipped.
        observe(viewModel.grandPermission()) {
            it ?: return@observe
            when (it.first) {
                true -> startPhotoIntent(it.second)
                false -> showPermissionDialog()
            }
        }
        observe(viewModel.galleryPermission()) {
            it ?: return@observe
            when (it.first) {
                true -> startGalleryIntent(it.second)
                false -> showPermissionDialog()
            }
        }
        observe(viewModel.error()) {
            it ?: return@observe
            handleFailure(it)
        }
        // Any emission leaves the screen, whatever its value.
        observe(viewModel.uploaded()) {
            findNavController().popBackStack()
        }
        // The first value of the pair is the controller data, the second is whether the send
        // button is enabled.
        observe(viewModel.verificationDocs()) {
            it ?: return@observe
            controller.setData(it.first)
            controller.enabledButton(it.second)
            observeFields()
        }
        observe(viewModel.photoStatusDocs()) {
            it ?: return@observe
            controller.setIsPhotoUploaded(it.first, it.second)
            observeFields()
        }
    }

    private fun startPhotoIntent(photoType: PhotoType) =
        photoDelegate.cameraIntent { uri -> onPhotoTaken(uri, photoType) }

    private fun startGalleryIntent(photoType: PhotoType) =
        photoDelegate.galleryIntent { uri -> onPhotoTaken(uri, photoType) }

    private fun onPhotoTaken(
        uri: Uri?,
        photoType: PhotoType
    ) {
        // A null uri clears filePath, and existsOnServer is reset so the photo is treated as new.
        viewModel.getPhotoParams(photoType).apply {
            filePath = uri?.toString()
            existsOnServer = false
            viewModel.updateFilePath(photoType)
            uri?.let {
                val photoPath = uri.getPathFromURI(requireContext())
                controller.setIsPhotoUploaded(true, photoType)
                controller.setFileName(
                    if (photoPath.getFileName().isNotBlank()) photoPath.getFileName()
                    else File(uri.toString()).path.split("%2F").last(),
                    photoType
                )
                controller.requestModelBuild()
            }
            isUploaded = uri != null
            observeFields()
        }
    }

    private fun showPermissionDialog() {
        // Shown when access was refused. OK opens the app's system settings, where the permission
        // can be granted by hand.
        requireActivity().showAlert {
            title(R.string.oops)
            message(R.string.go_to_settings)
            cancelButton {}
            okButton(R.string.app_settings) {
                activity?.openAppSettings()
            }
        }
    }

    companion object {
        private const val DELAY = 1000L
        private const val WEB_PAGE = "web_page"
        private const val WEB_TITLE = "web_title"
    }
}
