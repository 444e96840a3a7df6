/*
 * Span helpers that decorate chosen substrings of a TextView's current text. Each one copies the
 * current text into a SpannableString, finds every substring by its first indexOf occurrence,
 * attaches spans over that range, and writes the text back as SPANNABLE. The text must therefore
 * be set before calling, and every substring must be present, because a missing one gives index -1
 * and setSpan then throws. Spans already on Spanned text are copied by the SpannableString
 * constructor, so calls can be stacked. The clickable variants also install LinkMovementMethod,
 * without which touches never reach a ClickableSpan.
 */
package com.pellavio.base.extensions.platform

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.pellavio.base.R
import com.pellavio.base.core.platform.TopAlignSuperscriptSpan
import com.pellavio.base.utils.TypefaceSpan

/* Calls the callback when the editor action matches actionId */
fun TextView.doOnEditorActionPerformed(actionId: Int = EditorInfo.IME_ACTION_DONE, callback: () -> Unit) =
    setOnEditorActionListener { _, action, _ ->
        if (action == actionId) {
            // Returning true marks the action consumed, so the IME's default handling for it does
            // not run. Returning false for other actions leaves them to the default handling.
            callback()
            true
        } else {
            false
        }
    }

/**
 * Extension method to make the given parts of the TextView text clickable links.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Collapsing the selection to 0 clears the highlight that LinkMovementMethod
                // leaves on the tapped span, and invalidate redraws the view without it.
                Selection.setSelection((view as TextView).text as Spannable,  0)
                view.invalidate()
                link.second.onClick(view)
            }
        }

        // Only the first occurrence of each link text becomes clickable.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeExponent(exponent: String) {
    // Only the first occurrence of exponent receives the span.
    val exponentSpan = TopAlignSuperscriptSpan(0.35f)

        val spannableString = SpannableString(this.text)
        val startIndexOfLink = this.text.toString().indexOf(exponent)
        spannableString.setSpan(
            exponentSpan, startIndexOfLink, startIndexOfLink + exponent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeOtherTextSizeTop(currency: String?, value: String) {

        val spannableString = SpannableString(this.text)
        // The value span always starts two characters before the end, so value is expected to be
        // the last two characters and at most two long. For "£12.50" with value "50", the range is
        // 4 to 6.
        val startIndexOfLink = this.text.toString().length - 2
        // A null currency skips the currency span. Otherwise the span covers the currency's first
        // occurrence.
        val startIndexOfLinkCurrency = currency?.let { this.text.indexOf(it) }
        val exponentSpan = TopAlignSuperscriptSpan(0.4f)
        spannableString.setSpan(
            exponentSpan, startIndexOfLink, startIndexOfLink + value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        startIndexOfLinkCurrency?.let {
            val currencySpan = TopAlignSuperscriptSpan(0.75f)
            spannableString.setSpan(
                currencySpan,
                it,
                it + currency!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The same range also grows to 1.3 times the text size, on top of the superscript span.
        val sizeSpan = RelativeSizeSpan(1.3f)
        spannableString.setSpan(
            sizeSpan,
            startIndexOfLink,
            startIndexOfLink + value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


fun TextView.makeOtherTextSize(value: String) {
    val spannableString = SpannableString(this.text)
    // Unlike makeOtherTextSizeTop, the range is found by searching for value rather than fixed to
    // the end of the text.
    val startIndexOfLink = this.text.toString().indexOf(value)
    val exponentSpan = TopAlignSuperscriptSpan(0.75f)
    spannableString.setSpan(
        exponentSpan, startIndexOfLink, startIndexOfLink + value.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val sizeSpan = RelativeSizeSpan(1.3f)
    spannableString.setSpan(
        sizeSpan,
        startIndexOfLink,
        startIndexOfLink + value.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Extension method to make the given parts of the TextView text bold, primary-coloured clickable links.
 */
fun TextView.makeSpanBold(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    for (link in links) {

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable,  0)
                view.invalidate()
                link.second.onClick(view)
            }
            // Links are drawn without underline
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val startIndexOfLink = this.text.toString().indexOf(link.first)

        // The font is loaded on every loop pass. If it cannot be loaded, the link stays clickable
        // and coloured but not bold.
        val boldTypeface = ResourcesCompat.getFont(this.context, R.font.montserrat_bold)

        boldTypeface?.let {
            // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the range takes on
            // these spans too.
            spannableString.setSpan(
                TypefaceSpan(it),
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

        }

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this.context,
                    R.color.colorPrimary
                )
            ), startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeTextOtherColor(
    vararg subStrings: Pair<String, Int>
) {
    val spannableString = SpannableString(this.text)

    for (item in subStrings) {

        val word = item.first
        // The Int is passed straight to ForegroundColorSpan, so it must be a resolved ARGB colour,
        // not a colour resource id.
        val color = item.second

        val startIndexOfLink = this.text.toString().indexOf(word)

        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndexOfLink,
            startIndexOfLink + word.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeTextBoldWithoutLink(
    vararg subStrings: Pair<String, Int>
) {
    val spannableString = SpannableString(this.text)

    for (item in subStrings) {

        val word = item.first
        // Here the Int is a font resource id. Substrings whose font cannot be loaded are skipped
        // silently, and no movement method is set because nothing is clickable.
        val fontId = item.second
        val startIndexOfLink = this.text.toString().indexOf(word)

        ResourcesCompat.getFont(this.context, fontId)?.let {
            spannableString.setSpan(
                TypefaceSpan(it),
                startIndexOfLink,
                startIndexOfLink + word.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
