/*
 * Checks YourRightsDialog as the home screen shows it. Its rights texts are filled in, and its
 * message line is underlined. Tapping that line dismisses the dialog and opens the
 * right-to-work-safely page of the your-rights document, with neither Next nor Done. Close
 * dismisses it and leaves home as the current screen. openDialog finds the dialog under the tag
 * "YourRightsDialog" in the home fragment's child fragment manager, so these tests depend on that
 * tag.
 */
package com.pi.readyforwork.ui.dialogs

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.pi.readyforwork.R
import com.pi.readyforwork.launchHome
import com.pi.readyforwork.screen
import com.pi.readyforwork.ui.MainActivity
import com.pi.readyforwork.ui.chapter.ChapterFragment
import com.pi.readyforwork.ui.home.HomeFragment
import com.pi.readyforwork.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class YourRightsDialogTest {
    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun theDialogsLinkOpensTheRightsChapterDirectly() {
        val activity = launchHome()
        val dialog = openDialog(activity)
        val view = dialog.requireView()
        for (id in listOf(R.id.tvTitle, R.id.tvKnow, R.id.tvParticipate, R.id.tvRefuse)) {
            assertTrue(view.findViewById<TextView>(id).text.isNotBlank())
        }
        val link = view.findViewById<TextView>(R.id.tvMessage)
        // The text must be a Spanned, and any UnderlineSpan over part of it counts.
        assertTrue((link.text as Spanned).getSpans(0, link.text.length, UnderlineSpan::class.java).isNotEmpty())

        link.performClick()
        // Waits for a ChapterFragment whose WebView has asked for a URL, then finishes the load by
        // hand because no browser runs.
        waitUntil { activity.screen is ChapterFragment && shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        val webView = activity.findViewById<WebView>(R.id.webView)
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)

        assertEquals("Your right to work safely", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("file:///android_asset/documents/your-rights/right-to-work-safely.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bNext).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bDone).visibility)
        // Dismissal may still be under way, so either removing or already detached passes.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun closeDismissesTheDialogAndLeavesTheScreenAsItWas() {
        val activity = launchHome()
        val home = activity.screen
        val dialog = openDialog(activity)

        dialog.requireView().findViewById<View>(R.id.bClose).performClick()
        waitUntil { !dialog.isAdded }

        // The same home instance remains and the tag no longer resolves, so Close neither
        // navigated nor left the dialog behind.
        assertSame(home, activity.screen)
        assertNull(home!!.childFragmentManager.findFragmentByTag("YourRightsDialog"))
    }

    private fun openDialog(activity: MainActivity): YourRightsDialog {
        val home = activity.screen as HomeFragment
        activity.findViewById<View>(R.id.bYourRightToWork).performClick()
        // Waits for the dialog's view and not just the fragment, because the tests read its views
        // straight afterwards.
        waitUntil { home.childFragmentManager.findFragmentByTag("YourRightsDialog")?.view != null }
        return home.childFragmentManager.findFragmentByTag("YourRightsDialog") as YourRightsDialog
    }
}
