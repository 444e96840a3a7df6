/*
 * Copies the latest text of a watched field into a swappable TextCache holder on each change, so
 * any other object sharing that TextCache can read it. Until updateTextHolder is called, changes
 * are ignored.
 */
package com.pellavio.driver.presentation.onboarding

import android.text.Editable
import android.text.TextWatcher

class EditTextListener : TextWatcher{

    private var privateTextCache: TextCache? = null

    fun updateTextHolder(textCache: TextCache) {
        privateTextCache = textCache
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        privateTextCache?.reference
        privateTextCache?.reference = charSequence
    }

    override fun afterTextChanged(editable: Editable) {
        // Don't do anything here
    }

    /**
     * Mutable box whose reference the watcher overwrites.
     */
    class TextCache constructor(var reference: CharSequence) {

        override fun toString(): String {
            return "TextCache(reference=$reference)"
        }
    }
}
