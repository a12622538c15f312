/*
 * Returns a SpannableString copy underlined from start to end, whole text by default, with Java
 * overloads.
 */
package com.pi.readyforwork.core.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

@JvmOverloads
fun CharSequence.underline(start: Int = 0, end: Int = this.length): CharSequence =
    SpannableString(this).apply {
        setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
