/*
 * Renders an array of Area entries as list rows, styling every row except the last as a
 * left-aligned selectable area and the final row as a centered bold "not found" action. Each row's
 * tap goes to one of three caller-supplied callbacks: an area with no districts, an area that has
 * districts, or the not-found entry. The caller must place the not-found item last, because
 * position alone decides which branch applies.
 */
package com.pellavio.driver.presentation.auth.area

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.driver.R

import feature.response.area.Area

class AreaArrayAdapter(
    context: Context,
    resource: Int,
    private val objects: Array<Area>,
    private val onClick: (area: Area) -> (Unit),
    private val onNextClick: (area: Area) -> (Unit),
    private val findMyCity: () -> (Unit)
) :
    ArrayAdapter<Area>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var mView = convertView

        // Rows are inflated only when no recycled view is offered; otherwise the passed view is
        // reused.
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.item_driver_area, parent, false)
        }

        // The last item is the "not found" entry; all others are selectable areas
        if (objects[position] != objects.last()) {
            // The arrow is shown only when districts is non-null and non-empty, so a null list of
            // districts hides it just like an empty one.
            mView?.findViewById<AppCompatImageView>(R.id.imgArrow)?.manageVisibility(
                objects[position].districts?.isEmpty() == false
            )

            // Color, gravity, font and size are set in both branches because a recycled view may
            // still carry the other branch's styling.
            mView?.findViewById<AppCompatTextView>(R.id.tvPrimary)?.apply {
                text = objects[position].title
                setTextColor(ResourcesCompat.getColor(context.resources, R.color.brand_black, null))
                gravity = Gravity.START
                typeface = ResourcesCompat.getFont(this@AreaArrayAdapter.context, R.font.montserrat_regular)
                // getDimensionPixelOffset already returns pixels, so the size is applied in PX
                // units to avoid scaling it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(R.dimen.font_16).toFloat()
                )
            }
            mView?.findViewById<LinearLayoutCompat>(R.id.itemView)?.onClick {
                // A row with null or empty districts is final and goes to onClick; for example,
                // an area with three districts goes to onNextClick instead.
                if (objects[position].districts == null || objects[position].districts?.isEmpty() == true) {
                    onClick(objects[position])
                } else {
                    onNextClick(objects[position])
                }
            }
        } else {
            mView?.findViewById<AppCompatImageView>(R.id.imgArrow)?.manageVisibility(false)

            mView?.findViewById<AppCompatTextView>(R.id.tvPrimary)?.apply {
                text = objects[position].title
                setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null))
                gravity = Gravity.CENTER
                typeface = ResourcesCompat.getFont(this@AreaArrayAdapter.context, R.font.montserrat_bold)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(R.dimen.font_12).toFloat()
                )
            }

            mView?.findViewById<LinearLayoutCompat>(R.id.itemView)?.onClick {
                if (objects.last() == objects[position]) {
                    findMyCity()
                }
            }
        }


        // mView is always set by this point, so the super call is only a null fallback.
        return mView ?: super.getView(position, convertView, parent)

    }
}
