/*
 * One list row: its label, an optional icon, and where tapping it navigates.
 */
package com.pi.readyforwork.ui.common.adapters

import android.graphics.drawable.Drawable

import androidx.navigation.NavDirections

data class NavigationItem(val text: String, val icon: Drawable?, val directions: NavDirections)
