/*
 * Builds the app's modal dialogs, a popup menu and a permission alert as extension functions on
 * Context or FragmentActivity. Most dialogs follow one recipe: a Dialog with the WideDialog style,
 * no title bar and a transparent window background, a layout set by setContentView, then views
 * looked up by id, filled with text and wired to caller callbacks. setContentView must run before
 * any findViewById, because the lookups search the layout it inflates. No state is kept between
 * calls; each call creates and shows a fresh dialog.
 */
package com.pellavio.base.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.extensions.platform.getTimeFactor
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.hideKeyBord
import com.pellavio.base.extensions.platform.makeTextBoldWithoutLink
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openAppSettings
import com.pellavio.base.extensions.platform.showKeyBord
import com.pellavio.base.presentation.epoxy.ApproxPriceController
import com.pellavio.base.utils.toFormatPriceString
import com.pellavio.base.utils.toPrice
import com.pellavio.base.utils.toRoundedPrice
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getString
import com.pellavio.base.view.field.moveCursorToEnd
import com.pellavio.base.view.weld_progress.OptionsPickerView
import extensions.platform.cancelButton
import extensions.platform.message
import extensions.platform.okButton
import extensions.platform.showAlert
import extensions.platform.title
import feature.entity.approximate_price.ApproximatePriceEntity
import feature.response.jobs.driver_jobs_list.DropPriceInfo
import kotlin.math.roundToInt

/**
 * Shows the job-created dialog with three exits. Back presses and outside taps are disabled, so
 * the dialog closes only through one of its buttons. Each button runs its own callback first and
 * then dismisses.
 */
fun Context.showCreateJobCompleteDialog(finish: () -> Unit, hireDriver: () -> Unit, close: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_create_job_complete)
    dialog.findViewById<MaterialButton>(R.id.btnFinish).onClick {
        finish()
        dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnHireDriver).onClick {
        hireDriver()
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatImageView>(R.id.imgClose).onClick {
        close()
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * Shows the delivery-request-sent notice with the same non-cancelable three-button pattern.
 * Exactly one of ok, dontShowAgain or close runs before the dismiss.
 */
fun Context.showDeliveryAssignRequestSentDialog(ok: () -> Unit, dontShowAgain: () -> Unit, close: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_delivery_assign_request_sent)
    dialog.findViewById<MaterialButton>(R.id.btnOk).onClick {
        ok()
        dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnDontShowAgain).onClick {
        dontShowAgain()
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatImageView>(R.id.imgClose).onClick {
        close()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Lets the user choose how long to extend a shift and shows the matching price. That price is
 * transportPrice times getTimeFactor for the current duration, formatted with toRoundedPrice. Only
 * function is reported back; the chosen duration stays inside this dialog.
 */
fun Context.showExtendShiftDialog(transportPrice: Int, function: () -> Unit) {
    // Starts at one hour; plus/minus change it in half-hour steps, never below one hour
    var mills = 3_600_000L
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_extend_shift_dialog)
    // The price text is set first and then passed through makeTextBoldWithoutLink with the
    // budge_price string paired with the bold font. The same two steps repeat in both step
    // handlers, so setup and every change render the same way.
    dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).text = getString(
        R.string.shift_extension_price,
        getString(R.string.currencySymbol),
        (transportPrice * getTimeFactor(mills)).toRoundedPrice()
    )
    dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).makeTextBoldWithoutLink(getString(
        R.string.budge_price,
        getString(R.string.currencySymbol),
        (transportPrice * getTimeFactor(mills)).toRoundedPrice()
    ) to R.font.montserrat_bold)
    // Shows the starting duration of 3_600_000 ms, which is one hour, as formatted by getTime.
    dialog.findViewById<MaterialTextView>(R.id.tvApproximateDuration).text = getTime(mills)
    // Each plus press adds 1_800_000 ms, half an hour. For example, 3_600_000 becomes 5_400_000
    // (1.5 h) and then 7_200_000 (2 h). The duration label and the price are rebuilt from the new
    // value. There is no upper limit.
    dialog.findViewById<MaterialButton>(R.id.btnPlus).onClick {
        mills += 1_800_000L
        dialog.findViewById<MaterialTextView>(R.id.tvApproximateDuration).text = getTime(mills)
        dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).text = getString(
            R.string.shift_extension_price,
            getString(R.string.currencySymbol),
            (transportPrice * getTimeFactor(mills)).toRoundedPrice()
        )
        dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).makeTextBoldWithoutLink(getString(
            R.string.budge_price,
            getString(R.string.currencySymbol),
            (transportPrice * getTimeFactor(mills)).toRoundedPrice()
        ) to R.font.montserrat_bold)
    }
    dialog.findViewById<MaterialButton>(R.id.btnMinus).onClick {
        // The minus button only acts above one hour. From 5_400_000 a press gives 3_600_000, and a
        // further press at 3_600_000 changes nothing, so the duration never drops below an hour.
        if (mills > 3_600_000L) {
            mills -= 1_800_000L
            dialog.findViewById<MaterialTextView>(R.id.tvApproximateDuration).text = getTime(mills)
            dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).text = getString(
                R.string.shift_extension_price,
                getString(R.string.currencySymbol),
                (transportPrice * getTimeFactor(mills)).toRoundedPrice()
            )
            dialog.findViewById<MaterialTextView>(R.id.tvShiftExtension).makeTextBoldWithoutLink(getString(
                R.string.budge_price,
                getString(R.string.currencySymbol),
                (transportPrice * getTimeFactor(mills)).toRoundedPrice()
            ) to R.font.montserrat_bold)
        }
    }
    dialog.findViewById<MaterialButton>(R.id.btnSendOffer).onClick {
        function()
        dialog.dismiss()
    }
    // Closes the dialog without calling function, so the chosen extension is dropped.
    dialog.findViewById<MaterialButton>(R.id.imgClose).onClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Here the dialog is dismissed before function runs, the reverse of most dialogs in this file. The
 * callback therefore runs with the dialog already closing.
 */
fun Context.showNotAvailableAddressDialog(function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_not_available_address_dialog)
    dialog.findViewById<MaterialButton>(R.id.btnContinue).onClick {
        dialog.dismiss()
        function()
    }
    dialog.show()
}

/**
 * Asks the user to confirm hiring and shows the approximate cost. Cancel only dismisses; Confirm
 * runs function and then dismisses.
 */
fun Context.showConfirmationHiringDialog(approx: Int, function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_confiramtion_hiring_dialog)
    dialog.findViewById<MaterialTextView>(R.id.tvDescription).apply {
        // approx goes through toPrice, and roundToInt then rounds to the nearest whole number,
        // with ties going up. For example, 12.5 shows as 13 and 12.4 as 12.
        text = context.getString(R.string.confirm_hire_description, context.getString(R.string.currencySymbol), approx.toPrice().roundToInt())
    }
    dialog.findViewById<MaterialButton>(R.id.btnConfirm).onClick {
        function()
        dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnCancel).onClick { dialog.dismiss() }
    dialog.show()
}

/**
 * A single-button notice: OK runs function and then dismisses.
 */
fun Context.showConfirmationPayment(function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_confiramtion_payment_dialog)
    dialog.findViewById<MaterialButton>(R.id.btnOk).onClick {
        function()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Shows the cash, card and paid amounts for drops as whole numbers. Each amount is rounded with
 * toRoundedPrice and then truncated by toInt.
 */
fun Context.showDropsInfoDialog(dropPrice: DropPriceInfo, function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_drops_info_dialog)
    dialog.findViewById<MaterialTextView>(R.id.tvCashValue).text = getString(R.string.single_total_approx_price_int, getString(R.string.currencySymbol), dropPrice.cash.toRoundedPrice().toInt())
    dialog.findViewById<MaterialTextView>(R.id.tvCardValue).text = getString(R.string.single_total_approx_price_int, getString(R.string.currencySymbol), dropPrice.card.toRoundedPrice().toInt())
    dialog.findViewById<MaterialTextView>(R.id.tvPaidValue).text = getString(R.string.single_total_approx_price_int, getString(R.string.currencySymbol), dropPrice.paid.toRoundedPrice().toInt())
    // The total is built from the three rounded parts, not read from a total field. This keeps it
    // equal to the sum of the figures shown in the rows above.
    dialog.findViewById<MaterialTextView>(R.id.tvTotalValue).text = getString(R.string.single_total_approx_price_int, getString(R.string.currencySymbol), (dropPrice.card.toRoundedPrice() + dropPrice.paid.toRoundedPrice() + dropPrice.cash.toRoundedPrice()).toInt())
    dialog.findViewById<MaterialButton>(R.id.btnOk).onClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Unlike showDropsInfoDialog, this dialog formats each amount with toFormatPriceString. The total
 * also comes straight from dropPrice.total rather than being summed.
 */
fun Context.showDropsPaymentSummaryDialog(dropPrice: DropPriceInfo, function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_drops_payment_summary_dialog)
    dialog.findViewById<MaterialTextView>(R.id.tvCashValue).text           = getString(R.string.two_strings, getString(R.string.currencySymbol), dropPrice.cash.toFormatPriceString())
    dialog.findViewById<MaterialTextView>(R.id.tvCardValue).text           = getString(R.string.two_strings, getString(R.string.currencySymbol), dropPrice.card.toFormatPriceString())
    dialog.findViewById<MaterialTextView>(R.id.tvPaidValue).text           = getString(R.string.two_strings, getString(R.string.currencySymbol), dropPrice.paid.toFormatPriceString())
    dialog.findViewById<MaterialTextView>(R.id.tvTotalValue).text          = getString(R.string.two_strings, getString(R.string.currencySymbol), dropPrice.total.toFormatPriceString())
    dialog.findViewById<MaterialButton>(R.id.btnOk).onClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Lists an approximate price breakdown in a RecyclerView driven by ApproxPriceController. The OK
 * button only dismisses.
 */
fun Context.showInitialEstimationDialog(approx: ApproximatePriceEntity, function: () -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_initial_estimation_dialog)
    dialog.findViewById<RecyclerView>(R.id.rvApprox).apply {
        // Turning off the item animator stops change animations in the list. The controller's
        // adapter is attached before setData, so the first data set renders into a list that is
        // already wired.
        val controller = ApproxPriceController(this@showInitialEstimationDialog)
        itemAnimator = null
        adapter = controller.adapter
        controller.setData(approx)
    }
    dialog.findViewById<MaterialButton>(R.id.btnOk).onClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Edits a bonus amount in a text field. isDropCreation only selects which of two layouts is
 * inflated. Unlike the other dialogs this one is cancelable, and closing it by back press or
 * outside tap never calls function.
 */
fun Context.showBonusDialog(bonusValue: Int?, isDropCreation: Boolean = false, function: (Int?) -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(if (isDropCreation) R.layout.view_bonus_drop_dialog else R.layout.view_bonus_dialog)
    dialog.findViewById<PellaVioField>(R.id.vBonusField).apply {
        // A null bonusValue leaves the field as inflated. Otherwise its number is written as text,
        // the cursor is moved after it, and the keyboard is opened for editing.
        bonusValue?.toString()?.let(this::setText)
        moveCursorToEnd()
        showKeyBord()
    }
    dialog.findViewById<MaterialButton>(R.id.btnCancel).onClick {
        it.hideKeyBord()
        dialog.dismiss()
    }
    // Apply hides the keyboard and reads the field text. Empty text reports null, meaning no
    // bonus; any other text is converted with toInt, so "15" reports 15. The dialog is dismissed
    // after the callback.
    dialog.findViewById<MaterialButton>(R.id.btnApply).onClick {
        dialog.findViewById<PellaVioField>(R.id.vBonusField).apply {
            hideKeyBord()
            getString().run {
                function(if (isNotEmpty()) toInt() else null)
            }
        }
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Collects a city name and reports it through function. The field is read through the dialog after
 * dismiss, and whatever text it holds, even empty, is passed on.
 */
fun Context.showFindMyCity(function: (String) -> Unit) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(R.layout.view_find_my_city)
    dialog.findViewById<MaterialButton>(R.id.btnApply).onClick {
        // ownerActivity is nullable, so the keyboard is hidden only when the dialog has an owning
        // activity.
        dialog.ownerActivity?.hideKeyBoard()
        dialog.dismiss()
        function(dialog.findViewById<PellaVioField>(R.id.vCityField).getString())
    }
    dialog.findViewById<MaterialButton>(R.id.btnCancel).onClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Opens a wheel picker over values, starting at current. Choosing an option does not report it at
 * once. An info notice is shown first, and function receives values[option] only after that
 * notice's button is pressed.
 */
fun Context.openDropsDialog(activity: AppCompatActivity, values: List<String>, current: String, function: (String) -> Unit) {
    val pickerView = OptionsPickerView<String>(this, activity).apply {
        setCancelText(getString(R.string.cancel))
        setSubmitText(getString(R.string.select))
        setButtonBackground(0)
        setPicker(values.toMutableList())
        setOnOptionsSelectListener(object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(option: Int) {
                // With only title, info and a trailing lambda, this call resolves to the
                // showInfoDialog(title: Int, info: Int, function) overload. The other Int overload
                // needs btnPositiveText and cannot match.
                showInfoDialog(
                    title = R.string.notice,
                    info = R.string.estimated_number_of_drops
                ) {
                    function(values[option])
                }
            }
        })
        // indexOf gives -1 when current is not in values, so the picker is then asked to select
        // position -1.
        setSelectOptions(values.indexOf(current))
    }
    pickerView.show()
}


/**
 * Resolves the info string resource and delegates to the String overload, which builds the dialog.
 */
fun Context.showInfoDialog(title: Int? = null, info: Int, btnPositiveText: Int, btnNegativeText: Int? = null, function: () -> Unit = {}) {
    showInfoDialog(title, getString(info), btnPositiveText, btnNegativeText, function)
}

/**
 * A non-cancelable notice with a title, a message and one button. The button runs function and
 * then dismisses, and function defaults to doing nothing.
 */
fun Context.showInfoDialog(title: Int, info: Int, function: () -> Unit = {}) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_error_alert_dialog)
    dialog.findViewById<MaterialButton>(R.id.btnApply).onClick {
        function()
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(title)
    dialog.findViewById<AppCompatTextView>(R.id.tvError).text = getString(info)
    dialog.show()
}


/**
 * A two-button confirmation. The title defaults to the oops string and the positive label to yes.
 * Cancel only dismisses, while the relabelled apply button runs function and then dismisses.
 */
fun Context.showInfoDialogWithCancel(title: Int = R.string.oops, info: Int, btnPositive: Int = R.string.yes, function: () -> Unit = {}) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_error_alert_dialog_with_cancel)
    dialog.findViewById<MaterialButton>(R.id.btnCancel).onClick {
        dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnApply).apply {
        setText(btnPositive)
        onClick {
            function()
            dialog.dismiss()
        }
    }
    dialog.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(title)
    dialog.findViewById<AppCompatTextView>(R.id.tvError).text = getString(info)
    dialog.show()
}

/**
 * Builds the general two-button dialog from a message string. A null btnNegativeText hides the
 * cancel button, leaving a single-button notice. A null title hides the title view.
 */
fun Context.showInfoDialog(title: Int? = null, info: String, btnPositiveText: Int, btnNegativeText: Int? = null, function: () -> Unit = {}) {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(R.layout.view_error_alert_dialog_with_cancel)
    dialog.findViewById<MaterialButton>(R.id.btnCancel).apply {
        btnNegativeText?.let { text = getString(it) }
        manageVisibility(btnNegativeText != null)
        onClick {
            dialog.dismiss()
        }
    }
    dialog.findViewById<MaterialButton>(R.id.btnApply).apply {
        text = getString(btnPositiveText)
        onClick {
            function()
            dialog.dismiss()
        }
    }
    dialog.findViewById<AppCompatTextView>(R.id.tvTitle).apply {
        title?.let { text = getString(it) }
        manageVisibility(title != null)
    }
    dialog.findViewById<AppCompatTextView>(R.id.tvError).apply {
        text = info
        // Only the top padding of the message is replaced, with the mid dimension; left, right and
        // bottom keep their current values.
        setPadding(paddingLeft, resources.getDimensionPixelSize(R.dimen.mid), paddingRight, paddingBottom)
    }
    dialog.show()
}

/**
 * Shows an image-source menu anchored to view and aligned to its end edge, and returns the
 * PopupMenu. The camera and gallery items call their callbacks. The listener returns true for
 * every click, so all item clicks count as handled, including ids that match neither branch.
 */
fun Context.showPopupMenuAddImage(view: View, camera: () -> Unit, store: () -> Unit) = PopupMenu(this, view, Gravity.END).apply {
    inflate(R.menu.menu_choose_photo)
    setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.menuCamera -> {
                camera()
            }
            R.id.menuGallery -> {
                store()
            }
        }
        true
    }
    show()
}

/**
 * Explains that a permission is missing and offers to open the app's settings page. Cancel does
 * nothing beyond closing the alert.
 */
fun FragmentActivity.showPermissionDialog() {
    showAlert {
        title(R.string.oops)
        message(R.string.go_to_settings)
        cancelButton {}
        okButton(R.string.app_settings) {
            openAppSettings()
        }
    }
}
