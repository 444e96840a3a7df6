/*
 * Lets a driver pick a service area from a dropdown attached to a search field, using either
 * sub-areas passed in the arguments or a list loaded by the view model. initUI sets up the
 * toolbar, the text watcher and the view model observer. It then builds the adapter right away
 * from the arguments, or calls getLocation so the list arrives through the location() observer.
 * Both paths store the plain list in listAreas, which the text watcher filters on every edit, and
 * every adapter gets an extra "find my city" row at the end. A chosen area is published as a
 * fragment result before navigating, and the adapter's next action reopens this same fragment with
 * that area's districts.
 */
package com.pellavio.driver.presentation.auth.area

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pellavio.base.extensions.platform.addRightDrawableListener
import com.pellavio.base.extensions.platform.clearText
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.showKeyBord
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.base.view.showFindMyCity
import com.pellavio.base.view.showNotAvailableAddressDialog
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import feature.response.area.Area
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class DriverAreaFragment : Hilt_DriverAreaFragment() {
    /**
     * Inflated by the base fragment, which then calls initUI with the view already in place, so
     * requireView() is valid there.
     */
    override val layoutRes: Int = R.layout.fragment_driver_area
    private val viewModel: DriverAreaViewModel by viewModels()
    private var keyboardTimer: Disposable? = null
    /**
     * Unfiltered source for the search filter; it never holds the "find my city" row, which is
     * added only to the copies handed to adapters. It stays empty until one of the two loading
     * paths fills it, so typing earlier shows just the "find my city" row.
     */
    var listAreas: List<Area> = emptyList()
    /**
     * Read once from the arguments on first access. A non-null value marks a nested screen opened
     * through action_driverAreaFragment_self, and it decides the toolbar style, whether the
     * keyboard opens and where a selection navigates.
     */
    val subArea: ArrayList<Area>? by lazy {
        arguments?.getParcelableArrayList(SUB_AREA)
    }

    /**
     * The observer is registered in initViewModel before getLocation is called at the end, so the
     * response can't be emitted before anyone listens.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initToolbar()
        initSearch()
        initSearchView()
        initViewModel()
        // Sub-areas passed in arguments are shown directly; otherwise areas are loaded by the view model
        subArea?.let { listSubArea ->
            val listArea = listSubArea.toMutableList()
            // The extra row goes on a mutable copy, so with three districts the dropdown shows
            // four rows while listAreas keeps three.
            listArea.add(Area(title = getString(R.string.find_my_city)))
            listAreas = listSubArea
            // The adapter gets three callbacks: a plain selection, a drill-down into an area's
            // districts, and the "find my city" row.
            val adapter = AreaArrayAdapter(requireContext(),
                R.layout.view_popup_item,
                listArea.toTypedArray(),
                onClick = {
                    requireActivity().hideKeyBoard()
                    setFragmentResult(AREA_RESULT, bundleOf(Pair(AREA_ID, it)))
                    if (subArea != null) {
                        // A graph whose label matches the profile tab string means the profile
                        // edit flow, which goes back to the profile editor; any other graph
                        // continues registration, forwarding PHONE and USER from this fragment's
                        // own arguments.
                        if(findNavController().graph.label==getString(R.string.profile_tab)){
                            findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                        }else {
                            findNavController().navigate(
                                R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                bundleOf(
                                    Pair(PHONE, arguments?.getString(PHONE)),
                                    Pair(USER, arguments?.getParcelable(USER))
                                )
                            )
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                },
                onNextClick = {
                    findNavController().navigate(
                        R.id.action_driverAreaFragment_self,
                        bundleOf(
                            Pair(PHONE, arguments?.getString(PHONE)),
                            Pair(USER, arguments?.getParcelable(USER))
                        ).apply { putParcelableArrayList(SUB_AREA, it.districts?.let { d -> ArrayList(d) }) }
                    )
                },
                findMyCity = {
                    requireContext().showFindMyCity(function = { address ->
                        requireContext().showNotAvailableAddressDialog {
                            // The typed address is wrapped in an Area that carries only a title
                            // and is sent under the same result key as a normal pick, once the
                            // not-available dialog calls back.
                            setFragmentResult(
                                AREA_RESULT,
                                bundleOf(Pair(AREA_ID, Area(title = address)))
                            )
                            if (subArea != null) {
                                if(findNavController().graph.label==getString(R.string.profile_tab)){
                                    findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                                }else {
                                    findNavController().navigate(
                                        R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                        bundleOf(
                                            Pair(PHONE, arguments?.getString(PHONE)),
                                            Pair(USER, arguments?.getParcelable(USER))
                                        )
                                    )
                                }
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    })
                })
            // Setting the adapter and calling showDropDown opens the list at once, before the user
            // types anything.
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)?.let {
                it.setAdapter(adapter)
                it.showDropDown()
            }
        } ?: viewModel.getLocation()
    }

    /**
     * Each non-null emission of location() replaces listAreas and the dropdown adapter; a null
     * emission changes nothing. apply makes observe run with the view model as receiver.
     */
    private fun initViewModel() = viewModel.apply {
        observe(location()) {
            it?.let { list ->
                val listArea = list.toMutableList()
                // As in the arguments path, the "find my city" row is added to the copy only, so
                // later filtering works on the real areas alone.
                listArea.add(Area(title = getString(R.string.find_my_city)))
                listAreas = list
                val adapter = AreaArrayAdapter(requireContext(),
                    R.layout.view_popup_item,
                    listArea.toTypedArray(),
                    onClick = {
                        requireActivity().hideKeyBoard()
                        setFragmentResult(AREA_RESULT, bundleOf(Pair(AREA_ID, it)))
                        if (subArea != null) {
                            // Same routing as the arguments path: the profile graph returns to the
                            // profile editor, other graphs go on to personal info with the phone
                            // and user forwarded.
                            if(findNavController().graph.label==getString(R.string.profile_tab)){
                                findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                            }else {
                                findNavController().navigate(
                                    R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                    bundleOf(
                                        Pair(PHONE, arguments?.getString(PHONE)),
                                        Pair(USER, arguments?.getParcelable(USER))
                                    )
                                )
                            }
                        } else {
                            // Without sub-areas this is the top-level list, so a pick just pops
                            // back and the previous screen reads the result that was set a moment
                            // before.
                            findNavController().popBackStack()
                        }
                    },
                    onNextClick = {
                        findNavController().navigate(
                            R.id.action_driverAreaFragment_self,
                            bundleOf(
                                Pair(PHONE, arguments?.getString(PHONE)),
                                Pair(USER, arguments?.getParcelable(USER))
                            ).apply { putParcelableArrayList(SUB_AREA, it.districts?.let { d -> ArrayList(d) }) }
                        )
                    },
                    findMyCity = {
                        requireContext().showFindMyCity(function = { address ->
                            requireContext().showNotAvailableAddressDialog {
                                // The address entered in the "find my city" flow becomes an Area
                                // holding only the title, sent under AREA_RESULT like a regular
                                // pick.
                                setFragmentResult(
                                    AREA_RESULT,
                                    bundleOf(Pair(AREA_ID, Area(title = address)))
                                )
                                if (subArea != null) {
                                    if(findNavController().graph.label==getString(R.string.profile_tab)){
                                        findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                                    }else {
                                        findNavController().navigate(
                                            R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                            bundleOf(
                                                Pair(PHONE, arguments?.getString(PHONE)),
                                                Pair(USER, arguments?.getParcelable(USER))
                                            )
                                        )
                                    }
                                } else {
                                    findNavController().popBackStack()
                                }
                            }
                        })
                    })
                // Each emission swaps in a new adapter and opens the dropdown again, so a second
                // emission replaces the rows shown.
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)?.let {
                    it.setAdapter(adapter)
                    it.showDropDown()
                }
            }
        }
    }

    /**
     * A nested screen gets a "select an area" title and a back icon. The top-level screen keeps
     * the layout's toolbar look and only adds the handler, so both variants pop back when the left
     * icon is tapped.
     */
    private fun initToolbar() {
        subArea?.apply {
            requireView().findViewById<ToolbarPellaVio>(R.id.toolbar)
                .setTitle(getString(R.string.select_an_area))
            requireView().findViewById<ToolbarPellaVio>(R.id.toolbar)
                .setLeftDrawable(R.drawable.ic_back)
            requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).addLeftClickListener {
                findNavController().popBackStack()
            }
        } ?: requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).let { tb ->
            tb.addLeftClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Waits 300 ms on the io scheduler, then switches to the main thread through the mainThread
     * extension before touching the view. The error handler repeats the success action, so the
     * keyboard opens in both cases.
     */
    override fun onResume() {
        // Open the keyboard on the search field shortly after resuming, unless sub-areas are listed
        keyboardTimer = Completable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // The keyboard opens only for the top-level list or an empty sub-area list; a
                // screen with districts relies on the dropdown opened in initUI.
                if (subArea == null || subArea?.isEmpty() == true) requireView().findViewById<MaterialAutoCompleteTextView>(
                    R.id.tvSearchPlace
                ).showKeyBord()
            }, {
                if (subArea == null || subArea?.isEmpty() == true) requireView().findViewById<MaterialAutoCompleteTextView>(
                    R.id.tvSearchPlace
                ).showKeyBord()
            })
        // The timer is already scheduled before the base onResume runs, and it fires later
        // regardless of this order.
        super.onResume()
    }

    override fun onPause() {
        keyboardTimer?.dispose()
        keyboardTimer = null
        super.onPause()
    }

    private fun initSearchView() {
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace).let { tv ->
            tv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
                // Runs after every edit. It first updates the field's icons, then rebuilds the
                // adapter from a fresh filter of listAreas.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // The search icon always sits at the start. The close icon at the end
                        // appears only while there is text, and it is this end drawable that
                        // addRightDrawableListener reacts to.
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(tv.resources, R.drawable.ic_search, null),
                            null,
                            if (s.isNotEmpty()) ResourcesCompat.getDrawable(
                                tv.resources,
                                R.drawable.ic_circle_close,
                                null
                            ) else null,
                            null
                        )
                    }
                    // A case-insensitive substring match under the default locale: typing "nor"
                    // matches "North Park" because "NORTH PARK" contains "NOR". Areas with a null
                    // title never match.
                    val filteredListArea = listAreas.filter {
                        it.title?.uppercase(Locale.getDefault())
                            ?.contains(s.toString().uppercase(Locale.getDefault())) == true
                    }
                    val listArea = filteredListArea.toMutableList()
                    // The "find my city" row is appended after filtering, so it stays available
                    // even when no area matches.
                    listArea.add(Area(title = getString(R.string.find_my_city)))
                    val adapter = AreaArrayAdapter(requireContext(),
                        R.layout.view_popup_item,
                        listArea.toTypedArray(),
                        onClick = {
                            requireActivity().hideKeyBoard()
                            setFragmentResult(AREA_RESULT, bundleOf(Pair(AREA_ID, it)))
                            if (subArea != null) {
                                // Here the nav controller is looked up from the search view
                                // instead of the fragment; the routing rules are the same as in
                                // the other two adapters.
                                if(tv.findNavController().graph.label==getString(R.string.profile_tab)){
                                    tv.findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                                }else {
                                    tv.findNavController().navigate(
                                        R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                        bundleOf(
                                            Pair(PHONE, arguments?.getString(PHONE)),
                                            Pair(USER, arguments?.getParcelable(USER))
                                        )
                                    )
                                }
                            } else {
                                tv.findNavController().popBackStack()
                            }
                        },
                        onNextClick = {
                            tv.findNavController().navigate(
                                R.id.action_driverAreaFragment_self,
                                bundleOf(
                                    Pair(PHONE, arguments?.getString(PHONE)),
                                    Pair(USER, arguments?.getParcelable(USER))
                                ).apply { putParcelableArrayList(SUB_AREA, it.districts?.let { d -> ArrayList(d) }) }
                            )
                        },
                        findMyCity = {
                            requireContext().showFindMyCity(function = { address ->
                                requireContext().showNotAvailableAddressDialog {
                                    // The entered address goes out as a title-only Area under
                                    // AREA_RESULT, then navigation follows the same sub-area and
                                    // graph rules.
                                    setFragmentResult(
                                        AREA_RESULT,
                                        bundleOf(Pair(AREA_ID, Area(title = address)))
                                    )
                                    if (subArea != null) {
                                        if(tv.findNavController().graph.label==getString(R.string.profile_tab)){
                                            tv.findNavController().navigate(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
                                        }else {
                                            tv.findNavController().navigate(
                                                R.id.action_driverAreaFragment_to_addPersonalInfoFragment,
                                                bundleOf(
                                                    Pair(PHONE, arguments?.getString(PHONE)),
                                                    Pair(USER, arguments?.getParcelable(USER))
                                                )
                                            )
                                        }
                                    } else {
                                        tv.findNavController().popBackStack()
                                    }
                                }
                            })
                        })
                    // This finds the same view as tv, so the new filtered adapter replaces the old
                    // one, and the dropdown reopens on every keystroke.
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                        ?.let { vw ->
                            vw.setAdapter(adapter)
                            vw.showDropDown()
                        }
                }

                override fun onTextChanged(s: CharSequence?, st: Int, c: Int, b: Int) {}
            })
            // Moves the dropdown down from the field by the standard dimension.
            tv.dropDownVerticalOffset = tv.resources.getDimensionPixelOffset(R.dimen.standard)
            // Tapping the end icon clears the field, which fires afterTextChanged again: the close
            // icon is hidden and the list is filtered again.
            tv.addRightDrawableListener {
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace).clearText()
            }
        }
    }

    private fun initSearch() {
    }

    /**
     * SUB_AREA, PHONE and USER are argument keys this fragment passes to itself and to the next
     * screens. AREA_RESULT is the fragment-result request key and AREA_ID the bundle key of the
     * chosen Area. Because they are private, a listener elsewhere must use the same literal
     * strings.
     */
    companion object {
        private const val SUB_AREA = "sub_area"
        private const val AREA_ID = "area_id"
        private const val PHONE = "phone"
        private const val USER = "user"
        private const val AREA_RESULT = "area_result"
    }
}
