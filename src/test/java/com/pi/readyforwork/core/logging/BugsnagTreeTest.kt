package com.pi.readyforwork.core.logging

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.bugsnag.android.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.io.IOException

/**
 * Runs on the app as Robolectric starts it: ReadyForWorkApplication has started Bugsnag from the
 * manifest and planted BugsnagTree. Bugsnag 5.0.0 runs its global callbacks before the one that
 * BugsnagTree hands to notify, so the recording callback keeps each event (returns true) and its
 * severity is read once notify has returned; reports go to the manifest's localhost endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class BugsnagTreeTest {
    private val events = mutableListOf<Event>()
    /**
     * Returning true keeps the event going to Bugsnag, so its severity is set by the time it is
     * read.
     */
    private val recorder = OnErrorCallback { event -> events.add(event); true }

    /**
     * Cleared and registered only around the log call, so events from other calls are not counted.
     */
    private fun severities(log: () -> Unit): List<Severity> {
        events.clear()
        Bugsnag.addOnError(recorder)
        log()
        Bugsnag.removeOnError(recorder)
        return events.map { it.severity }
    }

    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun infoWarnAndErrorLogsWithAThrowableReachBugsnagWithTheirSeverity() {
        // i, w and e map to INFO, WARNING and ERROR; a message beside the throwable still reports.
        assertEquals(listOf(Severity.INFO), severities { Timber.i(IOException("info")) })
        assertEquals(listOf(Severity.WARNING), severities { Timber.w(IOException("warn")) })
        assertEquals(listOf(Severity.ERROR), severities { Timber.e(IOException("error"), "with a message") })
    }

    @Test
    fun messagesWithoutAThrowableAndOtherPrioritiesAreDropped() {
        // Only a throwable at info, warn or error reaches Bugsnag; verbose, debug and assert are
        // dropped even with one.
        assertEquals(emptyList<Severity>(), severities {
            Timber.i("info")
            Timber.w("warn")
            Timber.e("error")
            Timber.v(IOException("verbose"))
            Timber.d(IOException("debug"))
            Timber.wtf(IOException("assert"))
        })
    }
}
