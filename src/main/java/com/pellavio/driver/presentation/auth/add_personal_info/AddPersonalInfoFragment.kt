/*
 * Collects a new driver's name, last name, email, birth date, avatar and work area, then submits
 * them as a driver registration. Button taps, the date picker and the photo picker feed fragment
 * fields, and each submit or navigation builds a fresh RegisterEntity from those fields.
 * AddPersonalInfoViewModel checks permissions, stores drafts, registers the user and registers the
 * push token, reporting back through the observers set up in initViewModel. A successful
 * registration fetches the Firebase Messaging token and then goes to the home screen. Drafts are
 * saved before leaving for the area picker or the terms page so the form can be refilled when the
 * user returns.
 */
package com.pellavio.driver.presentation.auth.add_personal_info

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.clearCurrentFocus
import com.pellavio.base.extensions.platform.getColorCompat
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.loadRounded
import com.pellavio.base.extensions.platform.makeSpanBold
import com.pellavio.base.extensions.platform.makeTextOtherColor
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openAppSettings
import com.pellavio.base.extensions.platform.showDatesPicker
import com.pellavio.base.utils.MINIMUM_YEARS
import com.pellavio.base.utils.PhotoDelegate
import com.pellavio.base.utils.isEmailValid
import com.pellavio.base.view.field.changeableDrawableTint
import com.pellavio.base.view.field.getInputField
import com.pellavio.base.view.field.getString
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import extensions.platform.cancelButton
import extensions.platform.getBirthDate
import extensions.platform.message
import extensions.platform.okButton
import extensions.platform.showAlert
import extensions.platform.title
import feature.entity.auth.RegisterEntity
import feature.entity.auth.RegisterUserEntity
import feature.response.area.Area
import kotlinx.android.synthetic.main.fragment_add_personal_info.*
import kotlinx.android.synthetic.main.fragment_add_personal_info.view.*
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class AddPersonalInfoFragment :
    Hilt_AddPersonalInfoFragment() {
    override val layoutRes: Int = R.layout.fragment_add_personal_info

    /**
     * Requires a PHONE argument; if it is missing, the cast throws the first time this value is
     * read.
     */
    private val phoneNumber: String by lazy { arguments?.getString(PHONE) as String }
    private val photoDelegate: PhotoDelegate by lazy { PhotoDelegate(this) }

    private val viewModel by viewModels<AddPersonalInfoViewModel>()

    private var imageBitmap: Bitmap? = null
    /**
     * Starts at the current moment, so the first picker opens on today; later it holds the last
     * date picked, even one that failed the age check.
     */
    private var date: Date = Date()
    /**
     * Rebuilt from the visible fields each time the user leaves for the area screen, opens the
     * terms page or submits, so it is only a snapshot of the form.
     */
    var user: RegisterEntity = RegisterEntity()
    private var area: Area? = null
    /**
     * Birth date in epoch seconds, set by a picked date that passes the age check or restored with
     * a draft; stays 0 until then.
     */
    private var time: Long = 0L
    private var imageUri: String? = null
    /**
     * Mirrors the agreement switch as 1 or 0 for the registration payload.
     */
    private var terms = 0

    /**
     * Permissions must be set up before initViewModel, because the camera and gallery observers
     * rely on the RxPermissions instance given to the view model.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initPermissions()
        initViewModel()
        initToolbar()
        initView()

        // Runs when the area screen returns a result. It stores the chosen Area, shows its title
        // (blank if null), then refills the form from any USER entry in this fragment's arguments.
        setFragmentResultListener(AREA_RESULT) { _, bundle ->
            area = bundle.getParcelable(AREA_ID)

            edtArea.changeableDrawableTint()
            edtArea.setText(area?.title ?: "")

            arguments?.getParcelable<RegisterEntity>(USER)?.let {
                with(it) {
                    // Inside with(it), user and avatar resolve to the argument entity's members,
                    // not to this fragment's user field.
                    user?.name?.let { name -> edtName.setText(name) }
                    user?.lastName?.let { lastName ->
                        edtLastName.setText(lastName)
                    }
                    user?.email?.let { email ->
                        edtEmail.setText(email)
                    }
                    user?.birthDate?.let { birthDate ->
                        edtBirthDate.setText(birthDate)
                    }
                    imageUri = avatar
                    // Restores the saved epoch-second birth date so a later submit does not send
                    // 0.
                    time = user?.time ?: 0L
                    imageUri?.let { requireView().imgAvatar.loadRounded(it.toUri(), R.drawable.ic_subtract) }
                }
            }
        }
    }

    private fun initPermissions() {
        // RxPermissions must be created with the fragment here, during setup, so permission
        // requests are tied to this screen.
        viewModel.setRxPermission(RxPermissions(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarding is needed for PhotoDelegate's camera and gallery callbacks to fire.
        photoDelegate.onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {
        tvAddPersonalTitle.makeTextOtherColor(
            Pair(getString(R.string.step_2), getColorCompat(R.color.colorPrimary))
        )
        imgAvatar.loadRounded(R.drawable.ic_subtract)
        imgAddAvatar.onClick {
            // Each menu entry only asks the view model to check a permission; the intent is
            // started later by the grandPermission or galleryPermission observer.
            requireContext().showPopupMenuAddImage(
                requireView().imgAddAvatar,
                { viewModel.checkPermission() },
                { viewModel.checkGalleryPermission() }
            )
        }
        viewArea.onClick {
            requireActivity().hideKeyBoard()
            // This snapshot stores the birth date as the displayed text rather than epoch seconds,
            // and carries time so it can be restored when the user comes back.
            user = RegisterEntity(
                user = RegisterUserEntity(
                    name = edtName.getString(),
                    lastName = edtLastName.getString(),
                    email = edtEmail.getString(),
                    birthDate = edtBirthDate.getString(),
                    phone = phoneNumber,
                    areaId = area?.id,
                    areaTitle = area?.title,
                    type = "driver",
                    time = time
                ),
                avatar = imageUri
            )
            // Saving before navigating lets userInfo refill the fields if this screen is
            // recreated.
            viewModel.saveUserInfo(user)
            findNavController().navigate(
                R.id.action_addPersonalInfoFragment_to_driverAreaFragment,
                bundleOf(PHONE to phoneNumber, USER to user)
            )
        }
        edtEmail.getInputField()
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity?.hideKeyBoard()
                    showPicker(date)
                }
                actionId == EditorInfo.IME_ACTION_NEXT
            }
        switchAgree.setOnCheckedChangeListener { _, isChecked ->
            btnFinishRegistration.isEnabled = isChecked
            terms = if (isChecked) 1 else 0
        }
        viewClick.onClick {
            requireActivity().hideKeyBoard()
            showPicker(date)
        }
        setupClickablePolicyLinks()
        btnFinishRegistration.onClick {
            // Here birthDate is the time value as text, for example a picked date of
            // 1,000,000,000,000 ms is sent as "1000000000". The terms flag goes with it, but time
            // itself is not set on this entity.
            user = RegisterEntity(
                user = RegisterUserEntity(
                    name = edtName.getString(),
                    lastName = edtLastName.getString(),
                    email = edtEmail.getString(),
                    birthDate = time.toString(),
                    phone = phoneNumber,
                    areaId = area?.id,
                    areaTitle = area?.title,
                    type = "driver",
                    terms = terms
                ),
                avatar = imageUri
            )
            // The entity is built even when validation fails; the request is sent only if it
            // passes.
            if (isFieldValid()) {
                viewModel.registerUser(user)
            }
        }
        edtName.changeableDrawableTint()
        edtLastName.changeableDrawableTint()
        edtEmail.changeableDrawableTint()
        edtBirthDate.changeableDrawableTint()
        edtArea.changeableDrawableTint()
    }

    private fun showPicker(date: Date) {
        activity?.showDatesPicker(date, R.style.DatePickerTheme) {
            // The picked date is stored before validation, so reopening the picker starts at the
            // last choice.
            this.date = it
            validateBirthDate(it)
        }
    }

    /**
     * Checks run in a fixed order. First all four text fields must be non-empty, otherwise the
     * generic fill-in error appears. Next the email format is checked, then an avatar must be
     * chosen. For example, a filled form with a bad email shows only the email error and never
     * reaches the avatar check.
     */
    private fun isFieldValid(): Boolean {
        if (edtName.getString().isNotEmpty()) {
            if (edtLastName.getString().isNotEmpty()) {
                if (edtEmail.getString().isNotEmpty()) {
                    if (edtBirthDate.getString().isNotEmpty()) {
                        if (!isEmailValid(edtEmail.getString())) {
                            showDialogError(R.string.registration_email_error)
                            return false
                        } else {
                            if (imageUri.isNullOrEmpty()) {
                                showDialogError(R.string.avatar_requeired_error)
                                return false
                            }
                            return true
                        }
                    }
                }
            }
        }
        showDialogError(R.string.fill_in_all_fields_text)
        return false
    }

    private fun validateBirthDate(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        var isBirthDateCorrect = true
        // Any date later than the current moment minus 18 years fails, so month and day count.
        calendar.add(Calendar.YEAR, -MINIMUM_YEARS)
        if (date.after(calendar.time)) {
            // Dismissing the error reopens the picker at the rejected date so the user can choose
            // again.
            showDialogError(R.string.must_be_18_or_older_message) {
                showPicker(date)
            }
            isBirthDateCorrect = false
        } else {
            requireView().edtBirthDate.setText(date.getBirthDate())
            // Converts milliseconds to seconds with integer division, so any sub-second part is
            // dropped.
            time = date.time / 1000
        }
        return isBirthDateCorrect
    }

    private fun initToolbar() {
        requireView().toolbar.addLeftClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initViewModel() {
        // Both permission observers ignore null values. A grant starts the matching picker; a
        // denial offers a shortcut to the app settings.
        observe(viewModel.grandPermission()) {
            it?.run {
                if (this) {
                    startPhotoIntent()
                } else {
                    showPermissionDialog()
                }
            }
        }
        observe(viewModel.galleryPermission()) {
            it?.run {
                if (this) {
                    startGalleryIntent()
                } else {
                    showPermissionDialog()
                }
            }
        }
        observe(viewModel.userRegister()) {
            it?.run {
                // After registration succeeds, the push token is requested. With a token,
                // registerFCM runs and the tokenRegister observer navigates home. Without one, the
                // app goes home right away.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        viewModel.registerFCM(task.result!!)
                    } else {
                        findNavController().navigate(R.id.action_addPersonalInfoFragment_to_homeFragment)
                    }
                }
            }
        }
        observe(viewModel.tokenRegister()) {
            it?.run {
                findNavController().navigate(R.id.action_addPersonalInfoFragment_to_homeFragment)
            }
        }
        observe(viewModel.progressInfo()) {
            it?.run {
                // Keeps the submit button off while a request is running, which blocks duplicate
                // registrations.
                btnFinishRegistration.isEnabled = !this
            }
        }
        observe(viewModel.userInfo()) {
            it?.onData {
                // Refills fields from the draft the view model loads back.
                it?.run {
                    user?.name?.let {
                        requireView().edtName.setText(it)
                    }
                    user?.lastName?.let {
                        requireView().edtLastName.setText(it)
                    }
                    user?.email?.let {
                        requireView().edtEmail.setText(it)
                    }
                    user?.birthDate?.let {
                        requireView().edtBirthDate.setText(it)
                    }
                    time = user?.time ?: 0L
                    // The avatar here comes from this fragment's user field, not from the loaded
                    // data, so it shows only if that field was already set.
                    this@AddPersonalInfoFragment.user.avatar?.let { requireView().imgAvatar.loadRounded(it.toUri(), R.drawable.ic_subtract) }
                }
            }
        }
    }

    private fun startPhotoIntent() {
        photoDelegate.cameraIntent {
            onPhotoTaken(it)
        }
    }

    private fun startGalleryIntent() {
        photoDelegate.galleryIntent {
            onPhotoTaken(it)
        }
    }

    private fun onPhotoTaken(uri: Uri?) {
        requireActivity().clearCurrentFocus()
        // The bitmap loads asynchronously into imageBitmap, while setUserPhoto runs at once
        // without waiting for it.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageBitmap = resource
                }

                // Nothing holds the bitmap beyond imageBitmap, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        setUserPhoto(uri)
    }

    private fun setUserPhoto(uri: Uri?) {
        // This URI string is what isFieldValid requires and what is sent as the avatar; a null URI
        // clears it.
        imageUri = uri?.toString()
        imgAvatar.loadRounded(uri, R.drawable.ic_subtract)
    }

    private fun setupClickablePolicyLinks() {
        // Makes each named phrase inside the agreement text bold and tappable, each with its own
        // click action.
        tvTermsAndPrivacy.makeSpanBold(
            Pair(getString(R.string.terms_of_service_text), View.OnClickListener {
                goToTerm()
            }),
            Pair(getString(R.string.privacy_policy_text), View.OnClickListener {
                goToPrivacy()
            })
        )
    }

    private fun goToTerm() {
        // Saves a draft before opening the terms page so the form can be restored when the user
        // comes back.
        user = RegisterEntity(
            user = RegisterUserEntity(
                name = edtName.getString(),
                lastName = edtLastName.getString(),
                email = edtEmail.getString(),
                birthDate = edtBirthDate.getString(),
                phone = phoneNumber,
                areaId = area?.id,
                areaTitle = area?.title,
                type = "driver"
            ),
            avatar = imageUri
        )
        viewModel.saveUserInfo(user)
        findNavController().navigate(
            R.id.action_addPersonalInfoFragment_to_webFragment,
            bundleOf(
                WEB_TITLE to getString(R.string.terms_of_service_text),
                WEB_PAGE to getString(R.string.terms_link)
            )
        )
    }

    private fun goToPrivacy() {
        // Unlike goToTerm, this saves no draft before navigating.
        findNavController().navigate(
            R.id.action_addPersonalInfoFragment_to_webFragment,
            bundleOf(
                WEB_TITLE to getString(R.string.privacy_policy_text),
                WEB_PAGE to getString(R.string.privacy_link)
            )
        )
    }

    private fun showPermissionDialog() {
        // Shown after a permission denial. Cancel only closes the dialog, and OK opens this app's
        // system settings page.
        requireActivity().showAlert {
            title(R.string.oops)
            message(R.string.go_to_settings)
            cancelButton { }
            okButton(R.string.app_settings) { activity?.openAppSettings() }
        }
    }

    companion object {
        /**
         * Bundle and fragment-result keys shared with the area, web and registration screens that
         * send or read them.
         */
        private const val PHONE = "phone"
        private const val USER = "user"
        private const val WEB_TITLE = "web_title"
        private const val WEB_PAGE = "web_page"
        private const val AREA_RESULT = "area_result"
        private const val AREA_ID = "area_id"
    }
}
