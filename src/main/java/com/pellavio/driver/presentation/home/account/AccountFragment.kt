/*
 * Shows the driver's account screen. On each resume it asks the view model to reload driver info,
 * and the observed user resource fills the avatar, name, rating, hours, location, shifts, months
 * since sign-up and the transport carousel. Errors from the view model go to handleFailure. Menu
 * rows open profile editing (with the current user in a bundle), earnings, help and transport
 * selection. The toolbar's left button asks for confirmation before logging out through the
 * hosting BaseActivity.
 */
package com.pellavio.driver.presentation.home.account

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.base.extensions.platform.getMonth
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.view.showInfoDialogWithCancel
import com.pellavio.driver.R
import com.pellavio.driver.core.platform.BaseActivity
import com.pellavio.driver.presentation.home.account.epoxy.TransportSelectedItemEpoxyModel_
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import feature.response.account.User
import feature.response.approximate_price_variable.TransportType
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_account.*
import utils.toLocalFormat

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    override val layoutRes = R.layout.fragment_account

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Only observers and listeners are set up here; the data request itself is made in onResume.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(true)
        initToolbar()
        initClicks()
        initViewModel()
    }

    private fun initViewModel() {
        observe(viewModel.error()) { failure ->
            failure?.let { handleFailure(failure) }
        }

        // Only a resource with non-null data updates the views, so other states leave the values
        // already shown.
        observe(viewModel.user()) { resource ->
            resource?.onDataNotNull { data ->
                setUser(data.user)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes made on the profile or transport screens appear
        // after navigating back.
        viewModel.getDivertInfo()
    }

    fun setUser(user: User) {
        imgAvatar.load(user.avatar?.url ?: "", R.drawable.ic_photo_place_holder)
        tvName.text = "${user.name.orEmpty()} ${user.lastName.orEmpty()}".trim()
        // With no rating, the rising-talent label is shown instead and the rating text is left
        // untouched.
        user.rating?.let { tvRaring.text = user.rating.toString() } ?: tvRisingTalent.show()
        tvHoursHired.text = user.totalHoursPayed.toString()
        user.areaTitle?.let { tvLocation.text = it }
        tvShiftCompleted.text = user.totalShiftsCount.toString()
        // Elapsed milliseconds from the converted createdAt to now are passed to getMonth; a
        // missing createdAt passes 0.
        tvMonthCount.text = requireContext().getMonth(user.createdAt?.let { Calendar.getInstance().timeInMillis - it.toLocalFormat() } ?: 0L).toString()
        // A null transport list becomes an empty carousel. The when has no else branch, so a new
        // TransportType value forces a new icon branch here.
        carouselTransport.setModels(user.transports?.map {
            TransportSelectedItemEpoxyModel_().apply {
                id(it.hashCode())
                iconTransport(
                    when (it.type) {
                        TransportType.BIKE -> R.drawable.ic_bike
                        TransportType.CAR -> R.drawable.ic_car
                        TransportType.SCOOTER -> R.drawable.ic_scooter
                    }
                )
                providedText(getString(R.string.empty_value))
            }
        }.orEmpty())
    }

    private fun initClicks() {
        tvAccount.onClick {
            findNavController().navigate(R.id.editDriverProfileFragment, bundleOf(USER to viewModel.getUser()))
        }
        tvEarning.onClick {
            findNavController().navigate(R.id.action_accountFragment_to_earningFragment)
        }

        tvHelp.onClick {
            findNavController().navigate(R.id.action_accountFragment_to_helpFragment)
        }

        tvTransport.onClick {
            findNavController().navigate(R.id.action_accountFragment_to_selectTransportFragment)
        }
    }

    private fun initToolbar() {
        toolbar.addLeftClickListener {
            // Logout runs only if the user confirms the dialog, and it requires the host activity
            // to be a BaseActivity.
            requireContext().showInfoDialogWithCancel(R.string.confirmation, R.string.logout_confirmation) {
                (requireActivity() as BaseActivity).logout()
            }
        }
    }

    companion object {
        private const val USER = "user"
    }
}
