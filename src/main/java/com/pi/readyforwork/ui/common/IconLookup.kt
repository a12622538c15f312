/*
 * Turns a key of type T into a drawable, or null when nothing matches.
 */
package com.pi.readyforwork.ui.common

import android.graphics.drawable.Drawable

interface IconLookup<T> {

    fun getIcon(obj: T): Drawable?
}
