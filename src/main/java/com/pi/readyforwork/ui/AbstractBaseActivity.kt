/*
 * Base activity that turns the action bar's home (up) tap into a back press and returns true;
 * other menu items get the default handling.
 */
package com.pi.readyforwork.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

abstract class AbstractBaseActivity : AppCompatActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }
}
