/*
 * Forwards Timber logs to Bugsnag only when a throwable is attached and the priority is info, warn
 * or error, mapping each to the matching severity.
 */
package com.pi.readyforwork.core.logging

import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.WARN
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import timber.log.Timber

/**
 * Bugsnag implementation of a [Timber.Tree]
 */
class BugsnagTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Other priorities and logs without a throwable are dropped, and tag and message are not
        // sent; returning true lets each event be sent.
        when (priority) {
            INFO -> t?.let { Bugsnag.notify(it) { event ->
                event.severity = Severity.INFO
                true // Always notify
            }}
            WARN -> t?.let { Bugsnag.notify(it) { event ->
                event.severity = Severity.WARNING
                true // Always notify
            }}
            ERROR -> t?.let { Bugsnag.notify(it) { event ->
                event.severity = Severity.ERROR
                true // Always notify
            }}
        }
    }
}
