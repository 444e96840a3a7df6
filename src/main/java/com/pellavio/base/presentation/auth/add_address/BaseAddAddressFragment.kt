/*
 * A screen for finding an address by typing: after a pause in typing, the entered text and a
 * country code are handed to SearchPlace, and the suggestions it returns fill the field's
 * drop-down. Picking a suggestion fills the field and asks SearchPlace for the place's detail,
 * which is stored in selectedPlace. Once it is there, on a whole second, that value is posted as a
 * fragment result and the screen pops itself. Subclasses supply the string resource passed to
 * SearchPlace and optional starting text.
 */
package com.pellavio.base.presentation.auth.add_address

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.jakewharton.rxbinding4.widget.textChanges
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.adapter.PlaceArrayAdapter
import com.pellavio.base.extensions.platform.addRightDrawableListener
import com.pellavio.base.extensions.platform.clearText
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.moveCursorToEnd
import com.pellavio.base.extensions.platform.showKeyBord
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.SearchPlace
import com.pellavio.base.utils.locale.LocaleUtils
import com.pellavio.base.view.ToolbarPellaVio
import com.microsoft.appcenter.utils.HandlerUtils
import feature.entity.auth.AddressDetailEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseAddAddressFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.fragment_add_address
    /**
     * Stays null until initUI creates it after the listeners are wired, so every use goes through
     * a safe call.
     */
    internal var search: SearchPlace? = null
    /**
     * Cleared when a suggestion is picked and written by its getPlaceById callback; the result
     * timer waits until it holds that detail.
     */
    var selectedPlace: AddressDetailEntity? = null

    private var keyboardTimer: Disposable? = null
    private var resultTimer: Disposable? = null


    /**
     * A string resource id, resolved with getString and given to SearchPlace.
     */
    abstract val googleApiKeyRes: Int
    /**
     * Null leaves the field empty; any other value is typed in before the first search.
     */
    abstract fun getInitSearchAddress(): String?

    @SuppressLint("CheckResult")
    override fun initUI(savedInstanceState: Bundle?) {
        // Order matters: initSearch subscribes before search exists, and setInitSearchAddress runs
        // last so its text reaches a ready SearchPlace after the debounce.
        setBottomNavigationNeed(false)
        initToolbar()
        initSearch()
        initSearchView()
        search = SearchPlace(requireContext(), getString(googleApiKeyRes))
        setInitSearchAddress()
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar)
            .addLeftClickListener {
                // Leaves without setting a fragment result.
                findNavController().popBackStack()
            }
    }


    override fun onStop() {
        requireActivity().hideKeyBoard()
        super.onStop()
    }

    override fun onPause() {
        keyboardTimer?.dispose()
        super.onPause()
    }

    override fun onDestroyView() {
        resultTimer?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        // Showing the keyboard is delayed by 100 ms so it runs after onResume returns; both the
        // success and error branches show it.
        keyboardTimer = Completable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                    .showKeyBord()
            }, {
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                    .showKeyBord()
            })
        super.onResume()
    }

    private fun initSearchView() {
        val searchView =
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The search icon always sits at the start, and the close icon at the end only
                // while the text is non-empty. For "Ber" both show, and for "" only the search
                // icon.
                s?.let { editDrawable ->
                    searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            searchView.resources,
                            R.drawable.ic_search,
                            null
                        ),
                        null,
                        if (editDrawable.isNotEmpty()) ResourcesCompat.getDrawable(
                            searchView.resources,
                            R.drawable.ic_circle_close,
                            null
                        ) else null,
                        null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        searchView.run {
            setDropDownVerticalOffset(searchView.resources.getDimensionPixelOffset(R.dimen.standard))
            // Tapping the close icon clears the field; the resulting empty emission is ignored by
            // the search.
            addRightDrawableListener {
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)!!.clearText()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initSearch() {
        // textChanges emits the current text at once and then each edit. Debounce waits for
        // SEARCH_DELAY of quiet, so typing "B","e","r" quickly sends one search for "Ber".
        // Debounce delivers on a background scheduler, hence the explicit hop to the UI thread
        // below.
        autoDisposable {
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                .textChanges()
                .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .subscribe({ searchString ->
                    Log.e(TAG, "Place found: $searchString")
                    // Empty text, including the first emission of an empty field and a cleared
                    // field, starts no search.
                    if (searchString.isNotEmpty()) {
                        HandlerUtils.runOnUiThread {
                            showProgress()
                            requireActivity().hideKeyBoard()
                        }

                        // The country code comes back through a callback and is passed to
                        // searchObject with the query.
                        LocaleUtils.getCountryCode { countryCode ->
                            Log.e(TAG, "Place found: $countryCode")
                            search?.searchObject(searchString.toString(), countryCode,
                                success = { result ->
                                    HandlerUtils.runOnUiThread {
                                        hideProgress()
                                    }
                                    if (result.isNotEmpty()) {
                                        // The adapter's callback fires when a suggestion is
                                        // picked. It writes "primary, secondary" into the field,
                                        // starts the detail lookup and then, on the first whole
                                        // second that finds its detail, returns the result.
                                        val adapter = PlaceArrayAdapter(
                                            requireContext(),
                                            R.layout.view_popup_item,
                                            result,
                                            click = { place ->
                                                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                                                    .setText(place.primary + ", " + place.secondary)
                                                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                                                    .moveCursorToEnd()

                                                selectedPlace = null
                                                search?.getPlaceById(address = place,
                                                    function = { splice ->
                                                        selectedPlace = splice
                                                    })
                                                requireActivity().hideKeyBoard()

                                                resultTimer?.dispose()
                                                resultTimer = Observable.interval(1, TimeUnit.SECONDS)
                                                    .subscribeOn(Schedulers.io())
                                                    .mainThread()
                                                    .filter { selectedPlace != null }
                                                    .take(1)
                                                    .subscribe({
                                                        // The detail goes back under ADDRESS_DETAIL with key
                                                        // DETAIL. The error branch does the same.
                                                        setFragmentResult(
                                                            ADDRESS_DETAIL,
                                                            bundleOf(
                                                                DETAIL to selectedPlace
                                                            )
                                                        )
                                                        findNavController().popBackStack()
                                                    }, {
                                                        setFragmentResult(
                                                            ADDRESS_DETAIL,
                                                            bundleOf(
                                                                DETAIL to selectedPlace
                                                            )
                                                        )
                                                        findNavController().popBackStack()
                                                    })
                                            })

                                        // Replacing the adapter on each search and calling
                                        // showDropDown shows the new suggestions without waiting
                                        // for a further keystroke.
                                        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                                            ?.setAdapter(adapter)
                                        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                                            ?.showDropDown()
                                    } else
                                        showDialogError(R.string.address_error)
                                },
                                error = {
                                    Log.e(TAG, "Place not found: $it")
                                    HandlerUtils.runOnUiThread {
                                        hideProgress()
                                        showDialogError(R.string.address_error)
                                    }
                                })
                        }
                    }
                }, {
                    // An upstream error ends the stream, so later typing no longer searches.
                    Log.e(TAG, "Place not found: $it")
                })
        }
    }

    private fun setInitSearchAddress() {
        getInitSearchAddress()?.let { text ->
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
                .apply {
                    setText(text)
                    // Puts the cursor after the last character, so the user keeps typing at the
                    // end.
                    setSelection(text.length)
                }
        }
    }

    companion object {
        const val SEARCH_ADDRESS = "searchAddress"
        /**
         * The fragment result request key and the bundle key under which the selected
         * AddressDetailEntity is returned.
         */
        const val ADDRESS_DETAIL = "address_detail"
        const val DETAIL = "detail"
        /**
         * The debounce window in milliseconds.
         */
        private const val SEARCH_DELAY = 1600L
    }
}
