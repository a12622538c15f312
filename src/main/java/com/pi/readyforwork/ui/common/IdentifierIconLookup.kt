/*
 * Resolves an icon by treating the string as the name of a drawable resource in the app's own
 * package.
 */
package com.pi.readyforwork.ui.common

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

class IdentifierIconLookup(private val context: Context) : IconLookup<String> {
    override fun getIcon(obj: String): Drawable? {
        val id = context.resources.getIdentifier(
            obj, "drawable",
            context.packageName
        )

        // getIdentifier returns 0 when no drawable has that name, so an unknown name gives null.
        return if (id == 0)
            null
        else
            AppCompatResources.getDrawable(context, id)
    }
}
