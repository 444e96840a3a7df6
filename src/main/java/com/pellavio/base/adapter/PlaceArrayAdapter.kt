/*
 * Renders address search results as popup rows showing primary and secondary text, and calls the
 * supplied callback with a row's address when that row is tapped.
 */
package com.pellavio.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.pellavio.base.R
import com.pellavio.base.extensions.platform.onClick

import feature.entity.SearchAddressEntity

class PlaceArrayAdapter(
    context: Context,
    resource: Int,
    private val objects: Array<SearchAddressEntity>,
    private val click: (SearchAddressEntity) -> Unit,
) : ArrayAdapter<SearchAddressEntity>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Always inflates view_popup_item when nothing is recycled; the resource given to the
        // constructor only reaches the superclass.
        val view: View? = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_popup_item, parent, false)
        val address = objects[position]
        // The listener is set again on every bind, so a recycled row reports the address at its
        // current position.
        view?.findViewById<LinearLayoutCompat>(R.id.itemView)?.let { itemView ->
            itemView.onClick {
                click(address)
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.tvPrimary)?.text = address.primary
        view?.findViewById<AppCompatTextView>(R.id.tvSecondary)?.text = address.secondary
        return view ?: super.getView(position, convertView, parent)
    }
}
