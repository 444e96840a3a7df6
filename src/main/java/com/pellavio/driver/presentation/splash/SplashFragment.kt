/*
 * Waits for the splash view model's one-time authorization result. It then routes to phone entry
 * when the result is false, or to home when it is true. Both navigations use setPopUpTo on
 * splashFragment with inclusive set to true, so the splash screen is removed and Back cannot
 * return to it.
 */
package com.pellavio.driver.presentation.splash

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pellavio.base.BaseFragment
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    override val layoutRes = R.layout.fragment_splash

    private val viewModel: SplashViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        initViewModel()
    }

    private fun initViewModel() {
        observe(viewModel.isAuthorized()) {
            // A null value is ignored, so the screen stays on splash.
            it?.let { isAuthorized ->
                if (!isAuthorized) {
                    val controller = findNavController()
                    controller.popBackStack(R.id.action_splashFragment_to_enterPhoneFragment, true)
                    controller.navigate(
                        R.id.action_splashFragment_to_enterPhoneFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                    )
                } else {
                    val controller = findNavController()
                    controller.popBackStack(R.id.action_splashFragment_to_homeFragment, true)
                    controller.navigate(
                        R.id.action_splashFragment_to_homeFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                    )

                }
            }
        }
    }
}
