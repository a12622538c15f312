/*
 * Follows the app from splash to home and out to each destination. The document list shows both
 * bundled documents in order, and a row opens its chapter list with that document's id as
 * argument. After Back, the quiz image opens the quiz.
 */
package com.pi.readyforwork.ui.home

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pi.readyforwork.R
import com.pi.readyforwork.launchHome
import com.pi.readyforwork.screen
import com.pi.readyforwork.ui.chapters.ChaptersFragment
import com.pi.readyforwork.ui.quiz.QuizFragment
import com.pi.readyforwork.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun splashLeadsHomeWhereDocumentsAndTheQuizImageOpenTheirScreens() {
        val activity = launchHome()
        assertTrue(activity.screen is HomeFragment)
        // The splash is off the back stack, so Back on home leaves the app.
        assertNull(activity.findNavController(R.id.navHostFragment).previousBackStackEntry)

        val rows = activity.findViewById<RecyclerView>(R.id.rvDocuments)
        // The rows exist as child views only because launchHome already laid the list out.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvText).text.toString() }
        assertEquals(listOf("Starting work", "Your rights"), names)

        rows.getChildAt(1).performClick()
        waitUntil { activity.screen is ChaptersFragment }
        // Row 1 is "Your rights", so the chapters screen receives documentId 2.
        assertEquals(2L, activity.screen!!.requireArguments().getLong("documentId"))

        activity.onBackPressed()
        // Home's view is built again after Back, so the wait covers the quiz image as well as the
        // screen type.
        waitUntil { activity.screen is HomeFragment && activity.findViewById<View>(R.id.ivReadyForWorkQuiz) != null }
        activity.findViewById<View>(R.id.ivReadyForWorkQuiz).performClick()
        waitUntil { activity.screen is QuizFragment }
    }
}
