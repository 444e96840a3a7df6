/*
 * Rows of a dropdown popup: each string is shown in the row layout's android.R.id.text1.
 */
package com.pellavio.base.adapter

import android.content.Context
import android.widget.ArrayAdapter

class DropdownArrayAdapter(
    context: Context,
    resource: Int,
    items: Array<String>
) : ArrayAdapter<String>(context, resource, android.R.id.text1, items)
