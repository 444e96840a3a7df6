/*
 * Hosts a bottom navigation bar whose menu and navigation graphs come from subclasses, and
 * controls back presses. initUI has to run after the layout exists, because it looks up the bar by
 * id. It builds the menu and wires the bar to the graphs in the nav_host container. It then
 * registers a back callback that finishes the activity when the previous back-stack destination's
 * class name is in backPressBlocked.
 */
package com.pellavio.base.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.setupWithNavController

abstract class BaseHomeFragment : BaseFragment() {
    /**
     * Set at the end of setupBottomNavigationBar to the LiveData returned by
     * setupWithNavController, and null until initUI has run.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * One graph resource id per bottom tab, passed to setupWithNavController along with the child
     * fragment manager.
     */
    abstract val navGraphIds: List<Int>
    abstract val bottomMenuRes: Int
    /**
     * Fragment class names, compared with FragmentNavigator.Destination.className of the previous
     * back-stack entry.
     */
    abstract val backPressBlocked: List<String>
    override val layoutRes = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(requireContext())
        requireActivity().let { (it as AppCompatActivity).setSupportActionBar(toolbar) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        setupBottomNavigationBar()
        initBackCallback()
    }

    private fun initBackCallback() {
        val currentActivity = this.getActivity()
        if (currentActivity != null) {
            val onBackPressedDispatcher = currentActivity.onBackPressedDispatcher
            // Registered with this fragment as lifecycle owner and enabled from the start, so it
            // receives every back press while the fragment is started.
            onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Checks the entry below the current one: with a stack of A then B, where A's
                    // class is listed, a back press closes the activity instead of returning to A.
                    val nameDestinationPrev = findNavController().previousBackStackEntry?.destination
                    if (nameDestinationPrev is FragmentNavigator.Destination) {
                        val className = nameDestinationPrev.className
                        if (className != null && backPressBlocked.contains(className)) {
                            // Finishing activity on back press for the destination
                            requireActivity().supportFinishAfterTransition()
                            return
                        }
                    }
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
        }
    }

    private fun setupBottomNavigationBar() {
        // view!! relies on the layout being inflated before initUI, and throws when view is null.
        val bottomNavigationView = view!!.findViewById<BottomNavigationView>(R.id.bottomNav)

        // Inflating the Bottom navigationMenu view
        bottomNavigationView.run {
            // Clearing first keeps a repeated call from appending the items a second time.
            menu.clear()
            inflateMenu(bottomMenuRes)
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        }

        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.nav_host,
            intent = requireActivity().intent
        )
        // Each controller the LiveData emits is bound to a new Toolbar through NavigationUI, which
        // drives that toolbar from the controller's destinations.
        controller.observe(
            viewLifecycleOwner,
            Observer { navController ->
                val toolbar = Toolbar(requireContext())
                NavigationUI.setupWithNavController(toolbar, navController)
            }
        )

        currentNavController = controller

    }
}
