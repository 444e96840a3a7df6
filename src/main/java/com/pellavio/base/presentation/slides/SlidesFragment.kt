/*
 * Hosts the onboarding pager and uses a boolean argument to choose between four client slides and
 * four driver slides. Both lists of SlideFragment instances are built when this fragment is
 * constructed, and each slide carries its title, description and image ids in a bundle. initUI
 * hands the chosen list to SlidesAdapter. A page callback then rewrites the action button on each
 * selection: it advances the pager on earlier pages and pops the back stack on the last one. The
 * dots indicator is attached to the same pager at the end.
 */
package com.pellavio.base.presentation.slides

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.onClick
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class SlidesFragment : BaseFragment() {
    companion object {
        /**
         * Argument key for the boolean that selects the driver slides.
         */
        private const val DRIVER_ONBOARDING  =  "driver_onboarding"
    }
    override val layoutRes = R.layout.fragment_slides

    /**
     * Read once, on first use. It is false when there are no arguments or the key is absent, so
     * the client slides are the default.
     */
    private val driverOnboarding by lazy {
        arguments?.getBoolean(DRIVER_ONBOARDING, false) ?: false
    }

    /**
     * These are property initializers, so these fragments are created whenever this fragment is
     * constructed, even in driver mode.
     */
    private val clientList = listOf(
        // Client slide #1
        SlideFragment().apply {
            // Each slide receives its three resource ids under SlideFragment.ArgKeys, and
            // SlideFragment reads them back in its own initUI.
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.first_client_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.first_client_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_client_first)
            }
        },

        // Client slide #2
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.second_client_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.second_client_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_client_second)
            }
        },

        // Client slide #3
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.third_client_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.third_client_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_client_third)
            }
        },

        // Client slide #4
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.fourth_client_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.fourth_client_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_client_fourth)
            }
        }
    )

    /**
     * Same shape as clientList. Both lists hold four slides, which the 0..2 range in the page
     * callback relies on.
     */
    private val driverList = listOf(
        // Driver slide #1
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.first_driver_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.first_driver_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_client_first)
            }
        },

        // Driver slide #2
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.second_driver_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.second_driver_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_driver_second)
            }
        },

        // Driver slide #3
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.third_driver_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.third_driver_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_driver_third)
            }
        },

        // Driver slide #4
        SlideFragment().apply {
            arguments = Bundle().apply {
                putInt(SlideFragment.ArgKeys.TITLE_ID, R.string.fourth_driver_slide)
                putInt(SlideFragment.ArgKeys.DESCRIPTION_ID, R.string.fourth_driver_description)
                putInt(SlideFragment.ArgKeys.IMAGE_ID, R.drawable.ic_driver_fourth)
            }
        }
    )

    /**
     * The pager, button and indicator are looked up again from requireView at every use, including
     * inside the callbacks, so those callbacks need the view to still exist.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        // Setting adapter to ViewPager
        requireView().findViewById<ViewPager2>(R.id.vpSlides).adapter = SlidesAdapter(
            fa = requireActivity(),
            fragments = if (driverOnboarding) {
                driverList
            } else {
                clientList
            }
        )

        // Listening to pager changes
        requireView().findViewById<ViewPager2>(R.id.vpSlides)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions 0 to 2 are the non-final pages of a four-slide list. For example,
                    // selecting page 1 makes the button move to page 2. Any position of 3 or above
                    // is treated as the last page.
                    if (position in 0..2) {
                        requireView().findViewById<MaterialButton>(R.id.btnAction)
                            .text = getString(R.string.next_value)

                        // The click action is set again on each selection and captures that
                        // position, so it always advances from the page just selected.
                        requireView().findViewById<MaterialButton>(R.id.btnAction).onClick {
                            requireView().findViewById<ViewPager2>(R.id.vpSlides)
                                .setCurrentItem(position + 1, true)
                        }
                    } else {
                        requireView().findViewById<MaterialButton>(R.id.btnAction)
                            .text = getString(R.string.get_started)

                        // On the last page the button leaves onboarding by popping the navigation
                        // back stack.
                        requireView().findViewById<MaterialButton>(R.id.btnAction).onClick {
                            findNavController().popBackStack()
                        }
                    }
                }
            })

        // Setting pager and dots indicator together
        requireView().findViewById<SpringDotsIndicator>(R.id.dotsIndicator)
            .setViewPager2(requireView().findViewById<ViewPager2>(R.id.vpSlides))
    }

}
