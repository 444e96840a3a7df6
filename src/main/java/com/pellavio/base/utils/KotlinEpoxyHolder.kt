/*
 * Lets Epoxy holders declare child views as delegated properties. bindView stores the item view,
 * and each bound property looks up its view by id on first read and then caches it, so bindView
 * must run before any property is read.
 */
package com.pellavio.base.utils

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
  lateinit var view: View

  override fun bindView(itemView: View) {
    view = itemView
  }

  protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = Lazy { holder, property ->
    holder.view.findViewById<V>(id)
      ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
  }

  private class Lazy<out V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
    override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
      // The private EMPTY marker tells "not loaded yet" apart from any real value, so the lookup
      // runs once per delegate.
      if (_value == EMPTY) {
        _value = initializer(thisRef, property)
      }

      @Suppress("UNCHECKED_CAST")
      return _value as V
    }

    private object EMPTY

    private var _value: Any? = EMPTY
  }
}
