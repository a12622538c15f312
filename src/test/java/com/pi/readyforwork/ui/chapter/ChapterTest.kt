/*
 * Drives the chapter reader end to end on the running app. It goes from home into a document's
 * chapter list, through each page with Next, then Done and back out. It also covers the
 * next-chapter view model, a chapter opened directly, and links that leave the page. No real
 * browser loads pages, so openedPage waits until a page has asked for its URL and then calls
 * onPageFinished itself. lastPage makes each openedPage call wait for a new ChapterFragment
 * instead of returning the one already checked.
 */
package com.pi.readyforwork.ui.chapter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.NavGraphDirections
import com.pi.readyforwork.R
import com.pi.readyforwork.launchHome
import com.pi.readyforwork.layoutNow
import com.pi.readyforwork.screen
import com.pi.readyforwork.ui.MainActivity
import com.pi.readyforwork.ui.chapters.ChaptersFragment
import com.pi.readyforwork.ui.home.HomeFragment
import com.pi.readyforwork.ui.views.GradientCardView
import com.pi.readyforwork.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ChapterTest {
    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun aDocumentIsReadFromItsChapterListThroughNextToDone() {
        val activity = launchHome()
        activity.findViewById<RecyclerView>(R.id.rvDocuments).getChildAt(0).performClick()
        val rows = waitForChapterList(activity)

        assertEquals("Starting work", activity.text(R.id.tvToolbarTitle))
        assertEquals("Starting work", activity.findViewById<GradientCardView>(R.id.vCard).findViewById<TextView>(R.id.tvTitle).text)
        val chapters = (0 until rows.childCount).map { rows.getChildAt(it) }
        assertEquals(listOf("Your first day", "Staying safe", "Getting help"), chapters.map { it.findViewById<TextView>(R.id.tvText).text })
        assertTrue(chapters.all { it.findViewById<android.widget.ImageView>(R.id.ivIcon).drawable != null })
        // The chapter list also has the rights button. Its dialog is then the screen's only child
        // fragment, so single() finds it, and dismissing it clears the way for the row clicks.
        activity.findViewById<View>(R.id.bYourRightToWork).performClick()
        waitUntil { activity.screen!!.childFragmentManager.fragments.any { it is DialogFragment } }
        (activity.screen!!.childFragmentManager.fragments.single() as DialogFragment).dismiss()

        chapters[0].performClick()
        // Pages are visited in chapter order, and each must load its own asset URL with the
        // WebView visible.
        for (page in listOf("first-day", "staying-safe", "getting-help")) {
            val webView = openedPage(activity)
            assertEquals("file:///android_asset/documents/starting-work/$page.html", shadowOf(webView).lastLoadedUrl)
            assertEquals(View.VISIBLE, webView.visibility)
            val next = activity.findViewById<View>(R.id.bNext)
            // Before the last page, Done stays hidden and Next moves on. On the last page, Next is
            // hidden and the toolbar shows that chapter's title.
            if (page != "getting-help") {
                assertEquals(View.GONE, activity.findViewById<View>(R.id.bDone).visibility)
                next.performClick()
            } else {
                assertEquals(View.GONE, next.visibility)
                assertEquals("Getting help", activity.text(R.id.tvToolbarTitle))
            }
        }
        // Done on the last page returns to the chapter list, not to home.
        activity.findViewById<View>(R.id.bDone).performClick()
        waitForChapterList(activity)

        // The toolbar's up button is reached as its ImageButton child, and clicking it leads back
        // home.
        activity.findViewById<Toolbar>(R.id.toolbar).navigationButton().performClick()
        waitUntil { activity.screen is HomeFragment }
    }

    @Test
    fun nextChapterIsNoneAfterTheLastAndForAnUnknownChapter() {
        // The app is launched only so its repository is registered in ServiceContainer; the
        // returned activity is not used.
        launchHome()
        val repository = ServiceContainer.get(com.pi.readyforwork.core.interfaces.repositories.DocumentRepository::class.java)
        // Chapter 3 is the last of document 1, and chapter 99 does not exist in it.
        val last = ChapterViewModel(repository, 1, 3, false)
        val unknown = ChapterViewModel(repository, 1, 99, false)
        val nexts = mutableListOf<Pair<ChapterViewModel, NavDirections?>>()
        for (model in listOf(last, unknown)) {
            // observeForever needs no lifecycle owner. Each model should post one value, so the
            // wait ends once two entries have arrived.
            model.nextChapter.observeForever(Observer { nexts.add(model to it) })
        }
        waitUntil { nexts.size == 2 }

        assertEquals(listOf(last to null, unknown to null), nexts)
        assertEquals("Getting help", last.title.value)
        // An unknown chapter leaves its title and content path unset instead of failing.
        assertNull(unknown.title.value)
        assertNull(unknown.contentPath.value)
    }

    @Test
    fun aChapterOpenedDirectlyShowsNeitherNextNorDone() {
        val activity = launchHome()
        // Goes straight to document 2, chapter 1 through the global action, bypassing the chapter
        // list.
        activity.findNavController(R.id.navHostFragment).navigate(NavGraphDirections.actionGlobalChapterFragment(2, 1, true))
        val webView = openedPage(activity)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.bNext).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bDone).visibility)

        // The reader leaves before a page finishes loading; its late callback must not crash.
        activity.findNavController(R.id.navHostFragment).popBackStack()
        waitUntil { activity.screen is HomeFragment }
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun linksOpenADialerMailOrViewChooserAndAnAlertWhenNoAppCanTakeThem() {
        val activity = launchHome()
        activity.findNavController(R.id.navHostFragment).navigate(NavGraphDirections.actionGlobalChapterFragment(1, 3, false))
        val webView = openedPage(activity)
        val packageManager = shadowOf(activity.packageManager)
        // Registers an activity that resolves the chooser intent, so starting it succeeds under
        // Robolectric's package manager.
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        packageManager.addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)

        // Each scheme gets its own action: tel becomes dial, mailto becomes sendto and https
        // becomes view. The wrapped intent keeps the exact URL.
        for ((url, action) in listOf("tel:+10000000000" to Intent.ACTION_DIAL, "mailto:help@example.org" to Intent.ACTION_SENDTO, "https://example.org/rights" to Intent.ACTION_VIEW)) {
            // Returning true means the WebView does not load the link itself.
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request(url)))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, started.action)
            val target = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(action, target.action)
            assertEquals(url, target.dataString)
        }

        // With the chooser no longer resolvable, the same tel link starts nothing and an alert
        // showing error_no_application appears instead.
        packageManager.removeResolveInfosForIntent(Intent(Intent.ACTION_CHOOSER), "android")
        webView.webViewClient.shouldOverrideUrlLoading(webView, request("tel:+10000000000"))
        // Lets pending main-thread work run before looking for the alert.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.error_no_application), alert.findViewById<TextView>(android.R.id.message).text)
    }

    /**
     * The adapter is set only after an asynchronous load, so the wait covers both the screen and
     * its adapter. The list is then laid out so its rows exist as child views.
     */
    private fun waitForChapterList(activity: MainActivity): RecyclerView {
        waitUntil { activity.screen is ChaptersFragment && activity.findViewById<RecyclerView>(R.id.rvChapters)?.adapter != null }
        return activity.findViewById<RecyclerView>(R.id.rvChapters).also { it.layoutNow() }
    }

    /** Waits for the next chapter page to ask for its content, then finishes loading it as a WebView would. */
    private var lastPage: Fragment? = null

    /**
     * Right after a Next click the old page can still be the screen, so the wait insists on a
     * different instance by identity whose WebView has requested a URL.
     */
    private fun openedPage(activity: MainActivity): WebView {
        waitUntil {
            val screen = activity.screen
            screen is ChapterFragment && screen !== lastPage && screen.view?.let { shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl } != null
        }
        lastPage = activity.screen
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertNotNull(activity.text(R.id.tvToolbarTitle))
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return webView
    }

    /**
     * Only getUrl carries data; the other fields describe an ordinary tapped main-frame GET.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Toolbar.navigationButton() = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }
}
