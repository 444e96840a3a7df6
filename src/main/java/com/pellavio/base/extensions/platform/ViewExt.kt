/*
 * Extension functions and properties that give Android views, text fields and view groups short
 * calls for common UI jobs: visibility, fades, scale, slide and circular-reveal animations,
 * background color changes, popups, snackbars, keyboard control, compound drawables and input
 * errors. Nearly all of them share one visibility rule: isVisible is true only for VISIBLE, and
 * isNotVisible is true for both GONE and INVISIBLE. The animated show and hide pairs depend on
 * each other. Each show call resets the alpha, scale or translation that the matching hide call
 * leaves behind, so a view can be hidden and shown again any number of times. Several show calls
 * wait for the next pre-draw pass so that the view's size is known before the start values are
 * set.
 */
@file:JvmName("ViewExt")

package com.pellavio.base.extensions.platform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.graphics.drawable.DrawableCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import extensions.platform.animOnFinish
import extensions.platform.doForPreLollipop
import extensions.platform.hasLollipop
import extensions.platform.hasMarshMellow
import kotlin.math.hypot

fun TextView.isEmpty(): Boolean {
    return text.toString().isEmpty()
}

fun TextView.isNotEmpty(): Boolean {
    return text.toString().isNotEmpty()
}


fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Only ever makes the view visible; a false condition leaves its current visibility alone rather
 * than hiding it.
 */
fun View.showIf(condition: Boolean) {
    if (condition) {
        visibility = View.VISIBLE
    }
}

fun View.manageVisibility(condition: Boolean) {
    if (condition)
        visibility = View.VISIBLE
    else
        visibility = View.GONE
}


fun View.manageVisibilityInvisible(condition: Boolean) {
    if (condition)
        visibility = View.VISIBLE
    else
        visibility = View.INVISIBLE
}


/**
 * Moves the view upward by its own height over 500 ms. For example, a view 120 px high ends 120 px
 * above its laid-out position.
 */
fun View.slideDown() {
    val animate =
        TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            -height.toFloat() // toYDelta

        )
    animate.duration = 500
    // fillAfter keeps the view drawn at the end offset after the animation finishes, instead of
    // snapping back.
    animate.fillAfter = true
    startAnimation(animate)
    visibility = View.GONE
}

/**
 * Shows a modal dropdown anchored to this view. The adapter supplies the rows, and style is passed
 * as the popup's third constructor argument.
 */
@SuppressLint("RestrictedApi")
fun View.showPopup(
    values: Array<String>,
    adapter: ArrayAdapter<String>,
    itemSelected: (Int) -> Unit,
    style: Int,
    dismiss: (() -> Unit)? = null
) {
    val popup = ListPopupWindow(context, null, style)
    popup.setAdapter(adapter)
    popup.anchorView = this
    popup.isModal = true
    // The position of the tapped row goes to itemSelected before the popup closes, so the callback
    // still runs while the popup is open.
    popup.setOnItemClickListener { _, _, i, _ ->
        itemSelected(i)
        popup.dismiss()
    }
    // This listener runs on every dismissal, including the one caused by selecting an item, so
    // dismiss follows itemSelected after a selection.
    popup.setOnDismissListener {
        dismiss?.invoke()
    }
    popup.show()
}


fun View.makeInvisibleIfNot(condition: Boolean) {
    if (condition)
        visibility = View.VISIBLE
    else
        visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * True for both GONE and INVISIBLE, so the animated show calls below also reveal views that only
 * kept their space.
 */
fun View.isNotVisible() = visibility != View.VISIBLE

/**
 * Divides by the screen density, for example 300 at density 3.0 gives 100. toInt truncates, so 301
 * also gives 100.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by the screen density and truncates, for example 10 at density 2.625 gives 26.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * An INVISIBLE view counts as not visible, so toggling it makes it VISIBLE rather than GONE.
 */
fun View.toggleVisibility() {
    if (isVisible())
        hide()
    else
        show()
}

fun View.toggleVisibilityAnim(duration: Long = 200) {
    if (isVisible())
        hideAnim(duration = duration)
    else
        showAnim(duration = duration)
}

/**
 * Sets alpha to 0 before making the view visible, so it never flashes at full opacity before the
 * fade starts.
 */
fun View.showAnim(duration: Long = 200) {
    alpha = 0f
    visibility = View.VISIBLE
    // A view has one shared property animator, and its listener persists between calls. Clearing
    // it keeps a listener left by hideAnim from running when this fade-in ends.
    animate().setDuration(duration).alpha(1f).setListener(null)
}


fun View.showAnim() {
    showAnim(200)
}


/**
 * Fades to transparent and only then sets GONE, so the view keeps its space during the fade. Alpha
 * stays 0 afterwards, and showAnim resets it.
 */
fun View.hideAnim(duration: Long = 200, endListener: (() -> Unit)? = null) {
    animate().setDuration(duration).alpha(0f)
        .setListener(animOnFinish {
            visibility = View.GONE
            endListener?.invoke()
        })
}


fun View.hideAnim() {
    hideAnim(200, null)
}

fun View.hideAnim(duration: Long) {
    hideAnim(duration, null)
}


/**
 * Like hideAnim, but it ends INVISIBLE, so the view keeps its layout space. Here endListener runs
 * before the visibility change, not after it.
 */
fun View.invisibleAnim(duration: Long = 200, endListener: (() -> Unit)? = null) {
    animate().setDuration(duration).alpha(0f)
        .setListener(animOnFinish {
            endListener?.invoke()
            visibility = View.INVISIBLE
        })


}

/**
 * Renders the view into a new ARGB_8888 bitmap of its measured size. The view must already be
 * measured, because createBitmap rejects a width or height of zero.
 */
fun View.getDrawerBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Lays the view out at its current bounds so that draw has valid geometry before painting into
    // the canvas.
    layout(left, top, right, bottom)
    draw(canvas)
    return bitmap
}

// The listener always receives this view, not the view passed to the click callback.
fun View.onClick(listener: View.OnClickListener) {
    setOnClickListener { listener.onClick(this) }

}

/**
 * A null listener still installs a click listener, which makes the view clickable while doing
 * nothing on a tap.
 */
fun View.onClick(listener: ((v: View) -> Unit)?) {
    setOnClickListener { listener?.invoke(it) }
}

fun View.removeClick() {
    setOnClickListener(null)
}


fun View.manageLock(shouldLock: Boolean) {
    if (shouldLock) {
        lock()
    } else {
        unlock()
    }
}

/**
 * Clears both enabled and clickable. unlock always sets both back to true, even on a view that was
 * not clickable before.
 */
fun View.lock() {
    isEnabled = false
    isClickable = false

}

fun View.unlock() {
    isEnabled = true
    isClickable = true
}

/**
 * Affects only direct children, because views() reads just this group's own child list. Nested
 * descendants keep their state.
 */
fun ViewGroup.lockAllChildren() {
    views().forEach { it.lock() }
}

fun ViewGroup.unlockAllChildren() {
    views().forEach { it.unlock() }
}

operator fun ViewGroup.get(pos: Int): View = getChildAt(pos)

/**
 * Builds a snapshot list in child order. Views added or removed later are not reflected in it.
 */
fun ViewGroup.views(): List<View> = (0 until childCount).map { getChildAt(it) }


/**
 * The configuration block runs on the snackbar before show, so any actions or styling are in place
 * when it appears.
 */
inline fun View.snack(message: String, f: Snackbar.() -> Unit, length: Int = Snackbar.LENGTH_LONG) {
    val snackBar = Snackbar.make(this, message, length)
    snackBar.f()
    snackBar.show()

}

inline fun View.snack(resId: Int, f: Snackbar.() -> Unit, length: Int = Snackbar.LENGTH_LONG) {
    val snackBar = Snackbar.make(this, resId, length)
    snackBar.f()
    snackBar.show()
}

/**
 * Runs callback once, just before the next frame is drawn, when the view's size and position are
 * known.
 */
fun View.doOnPreDraw(callback: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself first so the callback cannot fire again on later frames.
            viewTreeObserver.removeOnPreDrawListener(this)
            callback()
            // Returning true lets the pending draw go ahead.
            return true
        }
    })
}

/**
 * Needs MarginLayoutParams, and the cast throws for any other params type. Each call adds the
 * navigation bar height to the current bottom margin, so two calls add it twice.
 */
fun View.adjustBottomPositionDueToNavBar() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.marginStart,
        params.topMargin,
        params.marginEnd,
        params.bottomMargin + context.getNavigationBarHeight()
    )
}

fun TextView.stringText(): String {
    return text.toString()
}

fun TextView.clearText() {
    text = ""
}

fun EditText.clearText() {
    text.clear()
}

/**
 * Places the cursor after the last character, for example at index 3 for "abc"; empty text is left
 * untouched.
 */
fun EditText.moveCursorToEnd() {
    if (text.isNotEmpty()) {
        setSelection(text.length)
    }
}

/**
 * Requests focus first so the keyboard targets this view. toggleSoftInput toggles, so the result
 * depends on whether the keyboard is already up.
 */
fun View.showKeyBord() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.showKeyBoardImplicit() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

val EditText.string: String
    get() = text.toString()



/**
 * Runs f once, after the next global layout pass. The observer captured here is the one the
 * listener is removed from.
 */
fun View.waitForLayout(f: () -> Unit) {
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            vto.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}

/**
 * The inline form with crossinline lets the caller's lambda run inside the anonymous listener.
 * Like waitForLayout, it fires only once.
 */
inline fun View.onGlobalLayout(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }

    })
}


fun View.changeVisibilityStateRespect(shouldShow: Boolean) {
    changeVisibilityStateRespect(shouldShow, false, null)
}

fun View.changeVisibilityStateRespect(shouldShow: Boolean, animate: Boolean) {
    changeVisibilityStateRespect(shouldShow, animate, null)
}

/**
 * Acts only when the requested state differs from the current one, so repeated calls with the same
 * flag do nothing. boundAction runs only on a real change, before the visibility switch.
 */
fun View.changeVisibilityStateRespect(
    shouldShow: Boolean,
    animate: Boolean = false,
    boundAction: (() -> Unit)? = null
) {
    if (shouldShow) {
        if (!isVisible()) {
            boundAction?.invoke()
            if (animate) {
                showAnim()
            } else {
                show()
            }
        }
    } else {
        // An INVISIBLE view already counts as not visible, so a hide request leaves it INVISIBLE
        // rather than making it GONE.
        if (isVisible()) {
            boundAction?.invoke()
            if (animate) {
                hideAnim()
            } else {
                hide()
            }
        }
    }
}

/**
 * Blank text such as "  " also hides the view with GONE.
 */
fun TextView.showOnlyIfNotEmpty() {
    manageVisibility(text.isNotBlank())
}

/**
 * Call this before changing the children. TransitionManager records the current state now and
 * animates to the state found on the next layout.
 */
fun ViewGroup.transition(duration: Long = 200, transition: Transition = AutoTransition()) {
    transition.duration = duration
    TransitionManager.beginDelayedTransition(this, transition)
}

/**
 * Resolves both color resource IDs through getColorCompat and then delegates to the overload
 * below. Its default duration is 260 ms, while the raw-color overload defaults to 500 ms.
 */
fun View.animateBackgroundColor(
    colorFromRes: Int, colorToResId: Int, duration: Long = 260,
    endListener: (() -> Unit)? = null
) {
    animateBackgroundColor(duration, context.getColorCompat(colorFromRes), context.getColorCompat(colorToResId), endListener)
}


fun View.animateBackgroundColor(
    duration: Long = 500,
    from: Int,
    to: Int,
    endListener: (() -> Unit)? = null
) {
    val animator = ValueAnimator()
    animator.setIntValues(from, to)
    // ArgbEvaluator blends the alpha, red, green and blue channels separately. Interpolating the
    // packed ints directly would produce unrelated colors along the way.
    animator.setEvaluator(ArgbEvaluator())
    animator.addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
    animator.duration = duration
    // An end callback is attached only when one is given, so a null endListener adds no listener.
    endListener?.let {
        animator.addListener(animOnFinish { it() })
    }
    animator.start()
}


/**
 * Returns null when the background is not a plain ColorDrawable, for example a gradient, a ripple
 * or no background at all.
 */
fun View.getCurrentBackgroundColor(): Int? {
    return (background as? ColorDrawable)?.color
}

/**
 * Produces interpolated colors but never touches the view. The caller reads animatedValue as an
 * Int in the callback and applies it wherever needed.
 */
fun View.animateColorWhatever(
    duration: Long = 500,
    colorFrom: Int,
    colorTo: Int,
    animation: (ValueAnimator) -> Unit
) {
    val animator = ValueAnimator()
    animator.setIntValues(colorFrom, colorTo)
    animator.setEvaluator(ArgbEvaluator())
    animator.addUpdateListener { animation(it) }
    animator.duration = duration
    animator.start()
}

/**
 * Skips the animation when the current plain color already equals the target. A view without a
 * ColorDrawable background starts from 0, which is fully transparent, and fades to the target over
 * 50 ms.
 */
fun View.changeColor(to: Int) {
    if (getCurrentBackgroundColor() == null || getCurrentBackgroundColor() != to) {
        val animator = ValueAnimator()
        animator.setIntValues(getCurrentBackgroundColor() ?: 0, to)
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { animation -> setBackgroundColor(animation.animatedValue as Int) }
        animator.duration = 50
        animator.start()
    }
}


/**
 * If manageErrEnableChanges = true it set error and setErrorEnabled automatically
 * Otherwise it set error but not set setErrorEnabled
 */
fun TextInputLayout.setErrorMess(
    isValid: Boolean,
    errorStringId: Int,
    manageErrEnableChanges: Boolean = true
) {
    if (isValid) {
        error = null
        if (manageErrEnableChanges) {
            isErrorEnabled = false
        }
    } else {
        // When flags are managed, the error display is enabled before the message is set, and on
        // success the message is cleared before the display is disabled.
        if (manageErrEnableChanges) {
            isErrorEnabled = true
        }
        error = context.getString(errorStringId)
    }
}

/**
 * Blends hue, saturation and value separately instead of ARGB channels. HSVToColor always produces
 * an opaque color, so any alpha in colorFrom or colorTo is lost.
 */
fun View.animateHSVBackground(
    colorFrom: Int,
    colorTo: Int,
    duration: Long = 500,
    endListener: (() -> Unit)? = null
) {
    val hsvFrom = FloatArray(3)
    val hsvTo = FloatArray(3)
    Color.colorToHSV(colorFrom, hsvFrom)
    Color.colorToHSV(colorTo, hsvTo)
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    val hsv = FloatArray(3)
    // Each component moves linearly by animatedFraction, and hue does not wrap around. For
    // example, going from hue 350 to hue 10 reaches 180 at fraction 0.5, passing through cyan
    // instead of staying near red.
    animator.addUpdateListener { hsvAnimator: ValueAnimator ->
        hsv[0] =
            hsvFrom[0] + (hsvTo[0] - hsvFrom[0]) * hsvAnimator.animatedFraction
        hsv[1] =
            hsvFrom[1] + (hsvTo[1] - hsvFrom[1]) * hsvAnimator.animatedFraction
        hsv[2] =
            hsvFrom[2] + (hsvTo[2] - hsvFrom[2]) * hsvAnimator.animatedFraction
        // The hsv array is reused on every frame, so no array is allocated per update.
        setBackgroundColor(Color.HSVToColor(hsv))
    }
    endListener?.let {
        animator.addListener(animOnFinish { it() })
    }
    animator.start()
}

/**
 * startColor and endColor are color resource IDs resolved through getColorCompat. Each update
 * writes the animated color straight into backgroundTintList as a single-color state list.
 */
fun FloatingActionButton.animateBackgroundColorFab(startColor: Int, endColor: Int, duration: Long = 800) {
    val colorAnim = ObjectAnimator.ofInt(this, "backgroundTint", context.getColorCompat(startColor), context.getColorCompat(endColor))
    colorAnim.duration = duration
    colorAnim.setEvaluator(ArgbEvaluator())
    colorAnim.interpolator = DecelerateInterpolator()
    colorAnim.addUpdateListener { animation -> backgroundTintList = ColorStateList.valueOf(animation.animatedValue as Int) }
    colorAnim.start()
}

fun EditText.onDoneTap(callback: () -> Unit) {
    onKeyTap(EditorInfo.IME_ACTION_DONE,  callback)
}

fun EditText.onNextTap(callback: () -> Unit) {
    onKeyTap(EditorInfo.IME_ACTION_NEXT,  callback)
}

fun EditText.onSearchTap(callback: () -> Unit) {
    onKeyTap(EditorInfo.IME_ACTION_SEARCH,  callback)
}

/**
 * Replaces imeOptions with the single action, dropping any other option flags set earlier. Because
 * the editor action listener is also replaced, only the last of onDoneTap, onNextTap and
 * onSearchTap stays active on a field.
 */
private fun EditText.onKeyTap(imeKeyCode: Int, callback: () -> Unit) {
    imeOptions = imeKeyCode
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeKeyCode) {
            callback()
            true
        } else {
            false
        }
    }
}

/**
 * Each setDrawable call sets all four compound slots at once, so the other three drawables are
 * cleared.
 */
fun TextView.setDrawableStart(@DrawableRes icon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, icon), null, null, null)
}

fun TextView.removeDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun TextView.setDrawableTop(@DrawableRes icon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, icon), null, null)
}

/**
 * A null id removes all compound drawables, because every slot then receives null.
 */
fun TextView.setDrawableEnd(@DrawableRes icon: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, icon?.let { AppCompatResources.getDrawable(context, it) }, null)
}

fun <T : Drawable> TextView.setDrawableEnd(drawable: T) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.setDrawableBottom(@DrawableRes icon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, AppCompatResources.getDrawable(context, icon))
}

/**
 * Tints progressDrawable, the drawable that paints every star, with the resolved color through
 * whichever version branch runs.
 */
fun RatingBar.setStarsColorRes(@ColorRes colorRes: Int) {
    val stars = progressDrawable
    val color = context.getColorCompat(colorRes)
    hasLollipop {
        DrawableCompat.setTint(stars, color)
    }
    doForPreLollipop {
        DrawableCompat.setTintList(stars, ColorStateList.valueOf(color))
    }
}

/**
 * Inflates against this group so the layout params are built for it, but attachToRoot is false.
 * The caller must add the returned view.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Clears focus before hiding the keyboard. The hide request uses this field's window token.
 */
fun EditText.hideKeyBord() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideKeyBord() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shrinks and fades a visible view to nothing, then sets GONE. Scale and alpha stay at 0, and
 * showAnimWithScale resets them before growing the view.
 */
fun View.hideAnimWithScale(duration: Long = 200, interpolator: Interpolator = AccelerateDecelerateInterpolator()) {
    if (isVisible()) {
        animate().alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .withEndAction { hide() }
            .start()

    }

}

/**
 * Runs on the next pre-draw. There, alpha and scale are set to 0 before show, so the view never
 * appears at full size first.
 */
fun View.showAnimWithScale(duration: Long = 200, interpolator: Interpolator = AccelerateDecelerateInterpolator()) {
    if (isNotVisible()) {
        doOnPreDraw {
            alpha = 0f
            scaleY = 0f
            scaleX = 0f
            show()
            animate().alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .setInterpolator(interpolator)
                .setDuration(duration).start()
        }
    }
}


/**
 * When interpolator is true, showing uses an overshoot and hiding uses an anticipate interpolator;
 * otherwise both use accelerate-decelerate.
 */
fun View.showAnimWithScaleIf(show: Boolean, duration: Long = 200, interpolator: Boolean = false) {
    if (show) {
        showAnimWithScale(duration, if (interpolator) OvershootInterpolator() else AccelerateDecelerateInterpolator())
    } else {
        hideAnimWithScale(duration, if (interpolator) AnticipateInterpolator() else AccelerateDecelerateInterpolator())
    }
}


/**
 * On a view that is not visible, endAction runs when the reveal finishes; on a view that is
 * already visible, it runs at once.
 */
fun View.showAnimWithReveal(duration: Long = 200, endAction: () -> Unit = {}, x: Int = -1, y: Int = -1) {
    if (isNotVisible()) {
        doOnPreDraw {
            alpha = 1f
            translationY = 0f
            translationX = 0f
            // A negative x or y means the view's center. For example, a 200 by 100 view reveals
            // from (100, 50).
            val centerX = if (x < 0) width / 2 else x
            val centerY = if (y < 0) height / 2 else y
            // The radius is the distance from the reveal center to the view's top-left corner. For
            // the centered 200 by 100 case, hypot(100, 50) is about 111.8, which reaches every
            // corner.
            val finalRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0F, finalRadius)
            anim.duration = duration
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endAction()
                }
            })
            // show is called after the animator is created but before it starts, so the view
            // becomes visible and is then clipped by the circle as the reveal runs.
            show()
            anim.start()
        }
    } else {
        endAction()
    }
}

/**
 * Starts at once instead of waiting for pre-draw, since a visible view is already laid out. The
 * circle shrinks from the same radius rule to 0, then the view becomes GONE and endAction runs.
 */
fun View.hideAnimWithReveal(duration: Long = 200, endAction: () -> Unit = {}, x: Int = -1, y: Int = -1) {
    if (isVisible()) {
        val centerX = if (x < 0) width / 2 else x
        val centerY = if (y < 0) height / 2 else y
        val initialRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, initialRadius, 0f)
        anim.duration = duration
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hide()
                endAction()
            }
        })
        anim.start()
    } else {
        endAction()
    }
}

/**
 * Grows the view from zero scale at half opacity, with an overshoot, on the next pre-draw.
 * animateOut leaves exactly the scale of 0 that this resets.
 */
fun View.animateIn(duration: Long = 200) {
    if (isNotVisible()) {
        doOnPreDraw {
            visibility = View.VISIBLE
            alpha = .5f
            scaleX = 0f
            scaleY = 0f
            animate().alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(duration).start()
        }
    }
}

/**
 * Ends INVISIBLE, so the view keeps its layout space. Alpha is left at 0.5 and scale at 0.
 */
fun View.animateOut(duration: Long = 200) {
    if (isVisible()) {
        animate().alpha(.5f)
            .scaleX(0f)
            .scaleY(0f)
            .withEndAction { invisible() }
            .setInterpolator(AnticipateInterpolator())
            .setDuration(duration).start()

    }
}


/**
 * Fades out over 200 ms, runs action at the fully transparent moment, then fades back in over
 * another 200 ms, for 400 ms in total.
 */
fun View.blink(action: (() -> Unit)? = null) {
    alpha = 1f
    animate()
        .alpha(0f)
        .setDuration(200)
        .withEndAction { action?.invoke(); animate().alpha(1f).setDuration(200).start() }
        .start()

}

/**
 * Shows the view first so that layout gives it a real height, then on pre-draw offsets it down by
 * that height and slides it up to 0. A view already shown just runs endAction.
 */
fun View.showAnimWithSlideUp(
    duration: Long = 300,
    withAlpha: Float = .5f,
    endAction: () -> Unit = {},
    interpolator: Interpolator = DecelerateInterpolator()
) {
    if (isNotVisible()) {
        show()
        doOnPreDraw {
            // The start offset equals the view's height, for example 80 px, so the view begins
            // exactly one height below its final place.
            translationY = height.toFloat()
            alpha = withAlpha
            animate().alpha(1f)
                .translationY(0f)
                .withEndAction { endAction.invoke() }
                .setInterpolator(interpolator)
                .setDuration(duration).start()
        }
    } else {
        endAction()
    }
}

/**
 * Works like showAnimWithSlideUp, but starts one height above the final place and slides down,
 * with a 600 ms default.
 */
fun View.showAnimWithSlideDown(
    duration: Long = 600,
    withAlpha: Float = .5f,
    endAction: () -> Unit = {},
    interpolator: Interpolator = DecelerateInterpolator()
) {
    if (isNotVisible()) {
        show()
        doOnPreDraw {
            translationY = -height.toFloat()
            alpha = withAlpha
            animate().alpha(1f)
                .translationY(0f)
                .withEndAction { endAction.invoke() }
                .setInterpolator(interpolator)
                .setDuration(duration).start()
        }


    } else {
        endAction()
    }
}

/**
 * Slides the view down by its own height while fading to withAlpha, then sets GONE and runs
 * endAction. translationY stays at the height, and the show variants reset it to 0.
 */
fun View.hideAnimWithSlideDown(duration: Long = 300, withAlpha: Float = 0.5f, endAction: () -> Unit = {}) {
    if (isVisible()) {
        animate().alpha(withAlpha)
            .translationY(height.toFloat())
            .withEndAction {
                hide();
                endAction()
            }
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration).start()
    } else {
        endAction()
    }
}

/**
 * The upward counterpart of hideAnimWithSlideDown, with a 600 ms default and an
 * accelerate-decelerate curve.
 */
fun View.hideAnimWithSlideUp(duration: Long = 600, withAlpha: Float = 0.5f, endAction: () -> Unit = {}) {
    if (isVisible()) {
        animate().alpha(withAlpha)
            .translationY(-height.toFloat())
            .withEndAction {
                hide();
                endAction()
            }
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration).start()
    } else {
        endAction()
    }
}

/**
 * Same motion as hideAnimWithSlideDown with a fixed alpha of 0.5, but it ends INVISIBLE, so the
 * space stays reserved.
 */
fun View.invisibleAnimWithSlideDown(duration: Long = 300, endAction: () -> Unit = {}) {
    if (isVisible()) {
        animate().alpha(.5f)
            .translationY(height.toFloat())
            .withEndAction {
                invisible();
                endAction()
            }
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration).start()
    } else {
        endAction()
    }
}

/**
 * The default argument reads the current text as a plain string, so any spans already on the text
 * are replaced by a single underline.
 */
fun TextView.underlineText(string: String = text.toString()) {
    val content = SpannableString(string)
    // The span runs from 0 to the full length with flags 0, so the whole string is underlined.
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    text = content
}

fun TextView.underlineText(@StringRes resId: Int) {
    val text = resources.getString(resId)
    underlineText(text)
}


/**
 * From Marshmallow on, the drawable goes into the foreground and the background is kept. On older
 * versions it replaces the background.
 */
fun View.clickEffectCompat(resource: Int) {
    if (hasMarshMellow()) {
        foreground = context.getDrawable(resource)
    }else{
        background = context.getDrawable(resource)
    }
}
/**
 * Only VISIBLE counts. The toggles and animated helpers use this to treat GONE and INVISIBLE
 * alike.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}
