/*
 * Base fragment for screens offering the rights dialog: tapping it navigates through the nav
 * graph's global chapter action with the two fixed ids below and true.
 */
package com.pi.readyforwork.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.pi.readyforwork.NavGraphDirections
import com.pi.readyforwork.ui.dialogs.YourRightsDialog

private const val KNOW_YOUR_RIGHT_DOCUMENT = 2L
private const val KNOW_YOUR_RIGHT_CHAPTER = 3L

abstract class KnowYourRightsFragment : Fragment() {
    protected fun showKnowYourRightsDialog() {
        val dialog = YourRightsDialog()
        dialog.setOnClickCallback {
            openKnowYourRightsChapter()
        }
        // Shown on the child fragment manager, so the dialog belongs to this fragment rather than
        // the activity.
        dialog.show(childFragmentManager, "YourRightsDialog")
    }

    private fun openKnowYourRightsChapter() {
        val action = NavGraphDirections.actionGlobalChapterFragment(
            KNOW_YOUR_RIGHT_DOCUMENT,
            KNOW_YOUR_RIGHT_CHAPTER,
            true,
        )
        navigateTo(action)
    }

    /**
     * Subclasses use this for their own navigation; it needs an attached fragment with a nav
     * controller.
     */
    protected fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
