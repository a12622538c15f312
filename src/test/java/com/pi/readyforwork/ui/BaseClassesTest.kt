/*
 * Checks the behaviour that MainActivity and AbstractBaseFragment share. The activity's options
 * handling sends the home item back through the nav host and leaves other items unhandled. A base
 * fragment, once resumed, writes its title into the action bar and turns on the up arrow.
 * TitledFragment is the smallest subclass that supplies a title.
 */
package com.pi.readyforwork.ui

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.pi.readyforwork.R
import com.pi.readyforwork.launchApp
import com.pi.readyforwork.launchHome
import com.pi.readyforwork.screen
import com.pi.readyforwork.ui.chapters.ChaptersFragment
import com.pi.readyforwork.ui.home.HomeFragmentDirections
import com.pi.readyforwork.ui.home.HomeFragment
import com.pi.readyforwork.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {
    class TitledFragment : AbstractBaseFragment<MainActivity>() {
        override fun getFragmentTitle() = "Titled"
    }

    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun theHomeItemGoesBackThroughTheNavHostAndOtherItemsAreLeftToTheDefault() {
        val activity = launchHome()
        activity.findNavController(R.id.navHostFragment).navigate(HomeFragmentDirections.actionHomeFragmentToChaptersFragment(1))
        waitUntil { activity.screen is ChaptersFragment }

        // Any id other than android.R.id.home returns false and leaves the chapters screen
        // showing; R.id.toolbar serves only as such an id.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(R.id.toolbar)))
        assertTrue(activity.screen is ChaptersFragment)
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        waitUntil { activity.screen is HomeFragment }
    }

    @Test
    fun aBaseFragmentSetsItsTitleAndTheUpArrowOnResume() {
        val activity = launchApp()
        // A bare Toolbar becomes the support action bar so the fragment has one to write to.
        // commitNow brings the fragment up to the already resumed activity's state before the
        // assertions run.
        activity.setSupportActionBar(Toolbar(activity))
        activity.supportFragmentManager.beginTransaction().add(TitledFragment(), null).commitNow()

        val actionBar = activity.supportActionBar!!
        assertEquals("Titled", actionBar.title)
        // Masking with the flag isolates the up arrow from any other display options that are set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }
}
