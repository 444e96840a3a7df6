/*
 * Base class for screens: it recolours the status bar on creation and calls the subclass's initUI
 * once the view exists. It also offers helpers for the host activity's bottom navigation and for a
 * cancellable error dialog built from one shared layout. The error and progress callbacks of
 * LiveDataResourceReadyView are passed to the host activity and its progress view. They do nothing
 * when the activity is absent, does not implement the interface or lacks that view.
 */
package com.pellavio.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellavio.base.core.platform.BaseCoreFragment
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.showAnim
import core.exception.Failure
import core.experimental.Error
import core.experimental.LiveDataResourceReadyView

abstract class BaseFragment : BaseCoreFragment(), LiveDataResourceReadyView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so this fragment always resets the status bar to colorPrimary,
        // replacing any colour an earlier screen set.
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorPrimary
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs each time the view is recreated, not once per fragment; savedInstanceState
        // is null on a first creation.
        initUI(savedInstanceState)
    }

    fun setBottomNavigationNeed(visible: Boolean) {
        // If the activity has no bottomNav view, the call does nothing.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNav)?.let {
            it.manageVisibility(visible)
        }
    }

    fun setBottomNavigationSelected(id: Int) {
        // The it?. check also tolerates a missing bottomNav; the id must be a menu item id of that
        // navigation view.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNav).let {
            it?.selectedItemId = id
        }
    }

    /**
     * error is a string resource id. function runs only when the apply button is tapped, before
     * dismissal; closing with back or by tapping outside skips it.
     */
    fun showDialogError(error: Int, function: () -> Unit = {}) {

        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves only the layout's own drawn shape visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_error_alert_dialog)

        val btnApply = dialog.findViewById<View>(R.id.btnApply)
        btnApply.onClick {
            function()
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).let {
            it.text = getString(R.string.oops)
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvError).let {
            it.text = getString(error)
        }
        dialog.show()
    }

    /**
     * Same dialog as the resource-id overload, but it shows the given text as is.
     */
    fun showDialogError(error: String, function: () -> Unit = {}) {

        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_error_alert_dialog)
        val btnApply = dialog.findViewById<View>(R.id.btnApply)
        btnApply.onClick {
            function()
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).let {
            it.text = getString(R.string.oops)
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvError).let {
            it.text = error
        }
        dialog.show()
    }

    fun showPhoneNotSupportedError(phone: String) {

        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_error_alert_dialog)

        val btnApply = dialog.findViewById<View>(R.id.btnApply)
        btnApply.onClick {
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).let {
            it.text = getString(R.string.oops)
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvError).let {
            // The phone string is inserted into the call_feature_not_supported format; the button
            // here only dismisses.
            it.text = getString(R.string.call_feature_not_supported, phone)
        }
        dialog.show()
    }

    override fun handleError(t: Throwable) {
        (activity as? LiveDataResourceReadyView)?.handleError(t)
    }

    override fun <T> handleError(error: Error<T>) {
        (activity as? LiveDataResourceReadyView)?.handleError(error)
    }

    /**
     * Returns an empty string when there is no activity or it does not implement
     * LiveDataResourceReadyView.
     */
    override fun handleFailure(failure: Failure): String {
        return (activity as? LiveDataResourceReadyView)?.handleFailure(failure) ?: ""
    }

    override fun showProgress(requestId: Int?) {
        // requestId is ignored, so every request shows and hides the same single progress view.
        activity?.findViewById<View>(R.id.progress)?.showAnim()
    }

    override fun hideProgress(requestId: Int?) {
        activity?.findViewById<View>(R.id.progress)?.hideAnim()
    }

    abstract fun initUI(savedInstanceState: Bundle?)
}
