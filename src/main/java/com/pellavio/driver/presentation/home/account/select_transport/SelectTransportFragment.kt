/*
 * Screen where the driver goes through transport types and attaches a photo to each one, backed by
 * SelectTransportViewModel and an injected Epoxy controller. initUI wires the toolbar, list,
 * controller and observers. A controller callback stores the row index and asks the view model for
 * camera or gallery permission. A granted result starts PhotoDelegate, and the URI it returns is
 * written back to that row. Saving sends the controller's data to the view model, and a confirmed
 * update posts a fragment result and pops the back stack.
 */
package com.pellavio.driver.presentation.home.account.select_transport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.base.entity.transport.Transport
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.openBrowser
import com.pellavio.base.utils.PhotoDelegate
import com.pellavio.base.view.showPermissionDialog
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import com.pellavio.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

@AndroidEntryPoint
class SelectTransportFragment : Hilt_SelectTransportFragment(),
                                SelectTransportController.Listener {

    companion object {
        private const val SENDED = "sended"
        private const val TRANSPORT_SETTED = "transport_setted"
    }

    /**
     * Row whose photo request is pending. It is set before the permission check so onPhotoTaken
     * knows which item to update, and only one request is tracked at a time.
     */
    private var currentIndex = 0

    override val layoutRes = R.layout.fragment_select_transport

    @Inject
    lateinit var controller: SelectTransportController

    private val viewModel by viewModels<SelectTransportViewModel>()
    /**
     * Created on first use and then reused, so the delegate that started an intent is the same one
     * that receives the result in onActivityResult.
     */
    private val photoDelegate by lazy { PhotoDelegate(this) }

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initToolbar()
        initRecyclerView()
        initListener()
        // The controller gets its listener and default list before the observers are attached, so
        // moderation data that arrives later replaces that default list.
        initController()
        initViewModel()
        initBackCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        photoDelegate.onActivityResult(requestCode, resultCode, intent)
    }

    private fun initViewModel() {
        // The view model gets a RxPermissions bound to this fragment before openCamera or
        // openStore can trigger a check.
        viewModel.setRxPermission(RxPermissions(this))

        observe(viewModel.grandPermission()) {
            // Null emissions are ignored. A false value shows the permission dialog instead of
            // opening the camera.
            it?.let {
                if (it) {
                    startPhotoIntent()
                } else {
                    requireActivity().showPermissionDialog()
                }
            }
        }

        observe(viewModel.galleryPermission()) {
            it?.let {
                if (it) {
                    startGalleryIntent()
                } else {
                    requireActivity().showPermissionDialog()
                }
            }
        }

        observe(viewModel.moderation()) {
            it?.let {
                // The pair holds the transport list and a status. The list is copied into a
                // mutable list before the controller receives it.
                controller.setData(it.first.toMutableList(), it.second)
            }
        }

        observe(viewModel.moderationUpdated()) {
             // Sends SENDED = true under TRANSPORT_SETTED to the fragment that listens for it,
             // then leaves this screen.
             setFragmentResult(TRANSPORT_SETTED, bundleOf(SENDED to true))
             findNavController().popBackStack()
        }

        observe(viewModel.error()) {
            it?.let { failure -> handleFailure(failure) }
        }
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).addLeftClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initBackCallback() {
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed. Back only pops this destination.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun initListener() {

    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvTransport).apply {
            itemAnimator = SlideInUpAnimator()
            adapter = controller.adapter
        }
    }

    private fun initController() {
        controller.apply {
            setListener(this@SelectTransportFragment)
            // The placeholder list of Bike, Scooter and Car stays visible until moderation()
            // delivers stored data.
            setData(mutableListOf<Transport>(Bike(), Scooter(), Car()), status)
        }
    }

    private fun startPhotoIntent() {
        photoDelegate.cameraIntent { uri ->
            onPhotoTaken(uri)
        }
    }

    private fun startGalleryIntent() {
        photoDelegate.galleryIntent { uri ->
            onPhotoTaken(uri)
        }
    }

    private fun onPhotoTaken(uri: Uri?) {
        // A null URI changes nothing. Otherwise the URI string is stored on the row recorded in
        // currentIndex.
        uri?.let {
            controller.updateImage(currentIndex, it.toString())
        }
    }

    override fun openCamera(index: Int) {
        this.currentIndex = index

        viewModel.checkPermission()
    }

    override fun openStore(index: Int) {
        this.currentIndex = index

        viewModel.checkGalleryPermission()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideKeyBoard()
    }

    override fun openTryService() {
        startActivity(Intent().openBrowser(getString(R.string.try_service_link)))
    }

    override fun saveData() {
        // Sends the controller's current list, including images set through updateImage.
        // Completion comes back through moderationUpdated.
        viewModel.updateDriverModerationInfo(controller.getData())
    }
}
