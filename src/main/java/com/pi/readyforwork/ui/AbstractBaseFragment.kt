/*
 * Base fragment that, on every resume, sets the host activity's action bar title from the subclass
 * and shows the up arrow, which AbstractBaseActivity maps to back.
 */
package com.pi.readyforwork.ui

import androidx.fragment.app.Fragment

abstract class AbstractBaseFragment<A : AbstractBaseActivity> : Fragment() {
    @Suppress("UNCHECKED_CAST")
    protected val parentActivity: A?
        get() = activity as A?

    override fun onResume() {
        super.onResume()
        parentActivity?.apply {
            supportActionBar?.setTitle(getFragmentTitle())
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    protected abstract fun getFragmentTitle(): String
}
