/*
 * Loads the driver's profile through the view model, fills an edit form once it arrives, and sends
 * the edited values back on Save. initUI wires the view model observers and the area result
 * listener, then requests the driver info. When the user observer fires, it waits briefly, then
 * builds the form on the UI thread. The fields imageUri, time, date and area collect what the user
 * picks until Save reads them. A successful update, the back button and the toolbar's left button
 * all navigate to the account screen.
 */
package com.pellavio.driver.presentation.home.account.edit_profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.pellavio.base.extensions.platform.clearCurrentFocus
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.extensions.platform.loadRounded
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openAppSettings
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.extensions.platform.showDatesPicker
import com.pellavio.base.utils.MINIMUM_YEARS
import com.pellavio.base.utils.PhotoDelegate
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.changeableDrawableTint
import com.pellavio.base.view.field.getString
import com.pellavio.base.view.field.isEmpty
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R
import com.microsoft.appcenter.utils.HandlerUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import extensions.platform.cancelButton
import extensions.platform.getBirthDate
import extensions.platform.message
import extensions.platform.okButton
import extensions.platform.showAlert
import extensions.platform.title
import feature.response.account.User
import feature.response.area.Area
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class EditDriverProfileFragment : Hilt_EditDriverProfileFragment() {

    /**
     * Created lazily on first use, so the delegate exists by the time onActivityResult forwards
     * camera or gallery results to it.
     */
    private val photoDelegate by lazy { PhotoDelegate(this) }

    private val viewModel: EditDriverProfileViewModel by viewModels()

    /**
     * Stays null unless a photo was picked, and is passed as it is on save.
     */
    private var imageUri: String? = null
    /**
     * Birth date sent on save: 0 until the user picks a date that passes the age check.
     */
    private var time = 0L
    /**
     * Starting date for the picker: the current moment until a date is picked, then the last
     * picked date, even one that failed the age check.
     */
    private var date = Date()
    /**
     * Stays null until the area screen returns one through the fragment result.
     */
    private var area: Area? = null
    override val layoutRes: Int = R.layout.fragment_edit_driver_profile

    companion object {
        private const val AREA_ID = "area_id"
        private const val AREA_RESULT = "area_result"
        /**
         * Delay in milliseconds between receiving the user and building the form.
         */
        private const val UI_DELAY = 750L
    }

    /**
     * Observers are registered in initViewModel before getDivertInfo runs, so the user result has
     * an observer when it arrives.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initViewModel()
        initToolbar()
        initBackCallback()
        // Progress is shown while the driver info loads, and the user observer hides it.
        showProgress()

        // The area screen reports back under AREA_RESULT, with the parcel stored under AREA_ID. A
        // missing parcel leaves area null and clears the field's text.
        setFragmentResultListener(AREA_RESULT) { _, bundle ->
            area = bundle.getParcelable(AREA_ID)
            requireView().findViewById<PellaVioField>(R.id.edtArea)
                .changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtArea)
                .setText(area?.title ?: "")
        }

        viewModel.getDivertInfo()
    }

    /**
     * Passing this ties the callback to the fragment's lifecycle. Back goes straight to
     * accountFragment rather than popping the stack.
     */
    private fun initBackCallback() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_editDriverProfileFragment_to_accountFragment)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        requireActivity().clearCurrentFocus()
        requireActivity().hideKeyBoard()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().hideKeyBoard()
    }

    override fun onStart() {
        requireActivity().hideKeyBoard()
        super.onStart()
    }

    /**
     * Makes the avatar and the fields visible, fills them from user, and wires the avatar, date,
     * area and Save clicks.
     */
    private fun initView(user: User) {
        waitForViewCreation {
            requireView().findViewById<AppCompatImageView>(R.id.imgAvatar)?.also {
                it.load(
                    user.avatar?.url ?: "",
                    R.drawable.ic_photo_place_holder,
                )
            }
            requireView().findViewById<FrameLayout>(R.id.vAvatar)?.show()
            requireView().findViewById<PellaVioField>(R.id.edtName)?.show()
            requireView().findViewById<PellaVioField>(R.id.edtLastName)?.show()
            requireView().findViewById<PellaVioField>(R.id.edtEmail)?.show()
            requireView().findViewById<PellaVioField>(R.id.edtBirthDate)?.show()
            requireView().findViewById<PellaVioField>(R.id.edtArea)?.show()

            requireView().findViewById<PellaVioField>(R.id.edtName)?.changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtLastName)?.changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtEmail)?.changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtBirthDate)?.changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtArea)?.changeableDrawableTint()
            requireView().findViewById<PellaVioField>(R.id.edtName)?.setText(user.name ?: "")
            requireView().findViewById<PellaVioField>(R.id.edtLastName)?.setText(user.lastName ?: "")
            requireView().findViewById<PellaVioField>(R.id.edtEmail)?.setText(user.email ?: "")
            // Area text comes from user.areaTitle only when the field is empty, so an area already
            // set by the result listener is kept.
            requireView().findViewById<PellaVioField>(R.id.edtArea)?.also { field ->
                if (field.isEmpty()) {
                    requireView().findViewById<PellaVioField>(R.id.edtArea)?.setText(user.areaTitle ?: "")
                }
            }
            // The popup's camera and gallery choices only request permission. The intents start
            // from the permission observers in initViewModel.
            requireView().findViewById<AppCompatImageView>(R.id.imgAddAvatar)?.onClick {
                requireContext().showPopupMenuAddImage(
                    requireView().findViewById(R.id.imgAddAvatar),
                    camera = {
                        viewModel.checkPermission()
                    },
                    store = {
                        viewModel.checkGalleryPermission()
                    },
                )
            }

            requireView().findViewById<PellaVioField>(R.id.edtBirthDate)?.also {
                it.setText(
                    Date().apply {
                        // Inside apply, time resolves to the Date's own time property, so this
                        // sets the shown date from toLocalFormat (or 0 when there is no birth
                        // date) and leaves the fragment's time field unchanged.
                        time = user.birthDate?.toLocalFormat() ?: 0L
                    }.getBirthDate(),
                )
            }
            requireView().findViewById<View>(R.id.viewClick)?.onClick { showPicker(date) }
            requireView().findViewById<View>(R.id.viewArea)?.onClick {
                findNavController().navigate(R.id.action_editDriverProfileFragment_to_driverAreaFragment)
            }
            // The texts are read at click time, so edits made after initView are included.
            // birthDay is the time field, which changes only when a valid date is picked.
            requireView().findViewById<MaterialButton>(R.id.btnSave)?.onClick {
                viewModel.editDriverProfile(
                    avatar = imageUri,
                    name = requireView().findViewById<PellaVioField>(R.id.edtName).getString(),
                    lastName = requireView().findViewById<PellaVioField>(R.id.edtLastName).getString(),
                    email = requireView().findViewById<PellaVioField>(R.id.edtEmail).getString(),
                    birthDay = time,
                    remoteUser = user,
                    area = area,
                )
            }

            requireActivity().clearCurrentFocus()
            requireActivity().hideKeyBoard()
        }
    }

    /**
     * The picked date is stored in date before validation, so a rejected date reopens the picker
     * at that same date.
     */
    private fun showPicker(date: Date) {
        requireContext().showDatesPicker(
            date,
            theme = R.style.DatePickerTheme,
        ) { dateSelected ->
            this.date = dateSelected
            validateBirthDate(dateSelected)
        }
    }

    /**
     * The age check rejects any date later than the current moment minus 18 years, so month and
     * day count. On rejection, the error dialog reopens the picker.
     */
    private fun validateBirthDate(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -MINIMUM_YEARS)

        return if (date.after(calendar.time)) {
            showDialogError(R.string.must_be_18_or_older_message) {
                showPicker(date)
            }

            false
        } else {
            // The field shows the date and time is updated only on this path, so a rejected pick
            // leaves the previous value in both.
            requireView().findViewById<PellaVioField>(R.id.edtBirthDate).setText(date.getBirthDate())
            // Birth date is kept in seconds
            time = date.time / 1000
            true
        }
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).also { toolbar ->
            toolbar.addLeftClickListener {
                // The left toolbar button navigates to the same account destination as the back
                // callback.
                toolbar.findNavController().navigate(R.id.action_editDriverProfileFragment_to_accountFragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards to the delegate so a camera or gallery result can reach onPhotoTaken.
        photoDelegate.onActivityResult(requestCode, resultCode, data)
    }

    private fun initViewModel() {
        // The view model gets an RxPermissions bound to this fragment before any permission check
        // can run from the avatar popup.
        viewModel.setRxPermission(RxPermissions(this))
        // true starts the camera, false shows the settings dialog, and null is ignored.
        observe(viewModel.grandPermission()) { isGranted ->
            isGranted?.let {
                if (isGranted) {
                    startPhotoIntent()
                } else {
                    showPermissionDialog()
                }
            }
        }
        observe(viewModel.galleryPermission()) { isGranted ->
            isGranted?.let {
                if (isGranted) {
                    startGalleryIntent()
                } else {
                    showPermissionDialog()
                }
            }
        }
        // RxJava's timer emits on its computation scheduler, so the UI work is posted back to the
        // main thread through HandlerUtils. The form is built only when data.user is present.
        observe(viewModel.user()) {
            it?.data?.user?.also { user ->
                Observable.timer(UI_DELAY, TimeUnit.MILLISECONDS)
                    .subscribe {
                        HandlerUtils.runOnUiThread {
                            hideProgress()
                            initView(user)
                        }
                    }
            }
        }
        observe(viewModel.error()) {
            it?.let { failure ->
                hideProgress()
                handleFailure(failure)
            }
        }
        // Any emission counts as success and leaves for the account screen.
        observe(viewModel.userUpdate()) {
            findNavController().navigate(R.id.action_editDriverProfileFragment_to_accountFragment)
        }
    }

    private fun startPhotoIntent() {
        photoDelegate.cameraIntent(this::onPhotoTaken)
    }

    private fun startGalleryIntent() {
        photoDelegate.galleryIntent(this::onPhotoTaken)
    }

    private fun onPhotoTaken(uri: Uri?) {
        setUserPhoto(uri)
    }

    private fun setUserPhoto(uri: Uri?) {
        // A null uri clears imageUri, so Save then sends no image.
        imageUri = uri?.toString()
        requireView().findViewById<AppCompatImageView>(R.id.imgAvatar).loadRounded(
            uri,
            R.drawable.ic_subtract,
        )
    }

    private fun showPermissionDialog() {
        // Cancel just closes the dialog. The other button opens the app's system settings, where
        // the user can grant the denied permission.
        requireActivity().showAlert {
            title(R.string.oops)
            message(R.string.go_to_settings)
            cancelButton { }
            okButton(R.string.app_settings) {
                requireActivity().openAppSettings()
            }
        }
    }
}
