/*
 * Runs the quiz screen end to end under Robolectric. It opens the quiz from home, answers a radio
 * question and two dropdown rows, completes the quiz and checks the revealed answers. It then
 * restarts the application over the same preferences and expects the same state back. Rows are
 * always re-read from the RecyclerView, and the View extensions read each option's text, indicator
 * and correct label.
 */
package com.pi.readyforwork.ui.quiz

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.pi.readyforwork.R
import com.pi.readyforwork.launchHome
import com.pi.readyforwork.layoutNow
import com.pi.readyforwork.screen
import com.pi.readyforwork.ui.MainActivity
import com.pi.readyforwork.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Clears every Timber tree after each test, so trees planted during the run, including during
     * the second application start, do not carry into later tests.
     */
    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun aQuizIsAnsweredCompletedRevealedAndFoundCompletedAfterARestart() {
        var activity = launchHome()
        var questions = openQuiz(activity)
        assertEquals("Ready for work quiz", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val complete = activity.findViewById<View>(R.id.bComplete)
        // The third question is the dropdown one, and its first row starts out showing the
        // select-option hint.
        assertEquals(listOf(3, 3, 2), questions.map { it.options().size })
        assertEquals(activity.getString(R.string.quiz_select_option_hint), questions[2].options()[0].text())

        // A radio question keeps a single choice.
        questions[0].options()[0].tap()
        questions[0].options()[1].tap()
        assertEquals(listOf(R.drawable.ic_option_normal_unselected, R.drawable.ic_option_normal_selected), questions[0].options().take(2).map { it.indicator() })
        questions[1].options()[2].tap()
        choose(activity, questions[2].options()[0], 0)
        // With one dropdown row still unset, Complete stays disabled; it becomes enabled once the
        // second row is chosen too.
        assertFalse(complete.isEnabled)
        choose(activity, questions[2].options()[1], 0)
        assertEquals(listOf("know", "accept"), questions[2].options().map { it.text() })
        assertTrue(complete.isEnabled)

        complete.performClick()
        waitUntil { activity.findViewById<View>(R.id.completedBanner).visibility == View.VISIBLE }
        assertEquals(View.GONE, complete.visibility)
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("key.user_answers_quiz_1", null))
        // Rows are read again, so the assertions see the views as laid out after the reveal.
        questions = questions(activity)
        assertEquals(listOf("", "Correct", ""), questions[0].options().map { it.correctLabel() })
        assertEquals(View.GONE, questions[0].findViewById<View>(R.id.tvAnswerLabel).visibility)
        assertEquals(View.VISIBLE, questions[2].findViewById<View>(R.id.tvAnswerLabel).visibility)
        // The dropdown question reveals its answers as comma-joined text, which differs from the
        // chosen "accept".
        assertEquals("know, refuse", questions[2].findViewById<TextView>(R.id.tvAnswers).text.toString())
        // Once revealed, nothing changes.
        questions[0].options()[2].tap()
        assertEquals(listOf("", "Correct", ""), questions[0].options().map { it.correctLabel() })

        // A restart: the application builds its services anew over the same preferences.
        activity.application.onCreate()
        // The relaunched quiz must come back completed, with the same correct labels and dropdown
        // choices as before.
        activity = launchHome()
        questions = openQuiz(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.completedBanner).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bComplete).visibility)
        assertEquals(listOf("", "Correct", ""), questions[0].options().map { it.correctLabel() })
        assertEquals(listOf("", "", "Correct"), questions[1].options().map { it.correctLabel() })
        assertEquals(listOf("know", "accept"), questions[2].options().map { it.text() })
    }

    private fun openQuiz(activity: MainActivity): List<View> {
        activity.findViewById<View>(R.id.ivReadyForWorkQuiz).performClick()
        waitUntil { activity.screen is QuizFragment && activity.findViewById<RecyclerView>(R.id.rvQuiz)?.adapter != null }
        return questions(activity)
    }

    private fun questions(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvQuiz)
        // Forces a layout pass so the RecyclerView has created its rows; only rows laid out as
        // children are returned, in order.
        list.layoutNow()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps a dropdown row and picks an option from the popup it opens. */
    private fun choose(activity: MainActivity, row: View, position: Int) {
        row.tap()
        // The popup opens in its own window, so it is looked up among all windows; after the click
        // the test waits for it to close, so the next choice cannot pick up the old list.
        waitUntil { popupList() != null }
        val list = popupList()!!
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        waitUntil { popupList() == null }
    }

    /**
     * Searches each window's root view depth-first and returns the first ListView found, or null
     * when there is none.
     */
    private fun popupList(): ListView? =
        WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull { it.findList() }

    private fun View.findList(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
        else -> null
    }

    private fun View.options(): List<View> =
        findViewById<ViewGroup>(R.id.optionsContainer).let { container -> (0 until container.childCount).map { container.getChildAt(it) } }

    /** A tap lands on the option's own layout, which fills it. */
    private fun View.tap() = (this as ViewGroup).getChildAt(0).performClick()

    private fun View.text() = findViewById<TextView>(R.id.tvText).text.toString()

    /**
     * Uses the drawable resource id Robolectric recorded, so indicators compare as resource ids.
     */
    private fun View.indicator() = shadowOf(findViewById<ImageView>(R.id.ivSelectionIndicator).drawable).createdFromResId

    /**
     * A hidden label reads as an empty string, so a question's options compare as one list.
     */
    private fun View.correctLabel() =
        findViewById<TextView>(R.id.tvCorrect).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
}
