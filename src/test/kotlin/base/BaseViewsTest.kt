/*
 * Checks the app's shared views under Robolectric. PellaVioField and ToolbarPellaVio take their
 * settings from the layouts they are inflated in, or from a built attribute set. showInfoDialog
 * shows a titled dialog whose button runs the given action and dismisses it. All three tests use
 * one activity, set up and then given the app theme so the views' theme attributes resolve.
 */
package base

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.showInfoDialog
import com.pellavio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun `custom views take their attributes from the layout`() {
        val phone = LayoutInflater.from(activity).inflate(R.layout.fragment_enter_phone, null)
        // PellaVioField wraps an AppCompatEditText with id edtField, and the checks read that
        // inner view, which is where the hint, enabled state and length limit land.
        val field = phone.findViewById<PellaVioField>(R.id.vPhoneField).findViewById<AppCompatEditText>(R.id.edtField)
        assertEquals(activity.getString(R.string.hint_phone), field.hint.toString())
        assertTrue(field.isEnabled)
        field.setText("+4477009001234567890")
        // The twenty-character number is cut to 16 characters, so the layout's length limit
        // reaches the inner field.
        assertEquals(16, field.text!!.length)

        val help = LayoutInflater.from(activity).inflate(R.layout.fragment_help, null)
        val toolbar = help.findViewById<ToolbarPellaVio>(R.id.toolbar)
        assertEquals(activity.getString(R.string.help), toolbar.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The help screen's toolbar shows its title and hides the first right-hand icon.
        assertFalse(toolbar.findViewById<android.view.View>(R.id.imgFirstRight).isShown)
    }

    @Test
    fun `a field keeps the layout's text colour and icon tint unless given, and takes a drawable background`() {
        // Only a background and a start drawable are given, so the text colour and icon tint must
        // stay at the field layout's own values.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "@drawable/bg_card")
            .addAttribute(android.R.attr.drawableStart, "@drawable/ic_search")
            .build()
        val field = PellaVioField(activity, attrs).findViewById<AppCompatEditText>(R.id.edtField)
        assertEquals(activity.getColor(R.color.brand_black), field.currentTextColor)
        assertNull(TextViewCompat.getCompoundDrawableTintList(field))
        // A drawable background is kept as given rather than being turned into a plain colour.
        assertFalse(field.background is ColorDrawable)
    }

    @Test
    fun `an info dialog runs its action on the button and closes`() {
        var clicked = false
        activity.showInfoDialog(R.string.notice, R.string.estimated_number_of_drops) { clicked = true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.notice), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<MaterialButton>(R.id.btnApply).performClick()
        assertTrue(clicked)
        assertFalse(dialog.isShowing)
    }
}
