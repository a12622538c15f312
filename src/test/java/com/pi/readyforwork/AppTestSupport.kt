package com.pi.readyforwork

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pi.readyforwork.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, letting background work (asset reads, Lottie) finish, until [condition] holds. */
fun waitUntil(condition: () -> Boolean) {
    // Up to 500 rounds with 10 ms real sleeps, so it gives up after at least about 5 s of real
    // time.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // Checked only after an idle, so even a condition already true runs the looper once.
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Condition not met")
}

/** Moves the app's clock on, running what falls due, with real pauses for background threads. */
fun settle(time: Duration = Duration.ofSeconds(5)) {
    // Whole 100 ms steps only: the 5 s default is 50 steps and about 1 s of real pauses; 250 ms
    // gives 2 steps.
    repeat((time.toMillis() / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Null until the nav host has shown a destination.
 */
val MainActivity.screen: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Launches the app and waits past the splash until the home screen lists its documents. */
fun launchHome(): MainActivity = launchApp().also { activity ->
    settle()
    waitUntil { activity.findViewById<RecyclerView>(R.id.rvDocuments)?.adapter != null }
    // Without a layout pass the list has no child views for getChildAt to return.
    activity.findViewById<RecyclerView>(R.id.rvDocuments).layoutNow()
}

/** Lays a list out at a phone's size so its rows exist as views. */
fun RecyclerView.layoutNow() {
    // Lays out the whole window, not just the list, at an exact 1080 by 1920.
    rootView.measure(exactly(1080), exactly(1920))
    rootView.layout(0, 0, 1080, 1920)
}

private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)
