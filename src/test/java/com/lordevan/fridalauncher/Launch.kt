/*
 * Starts MainActivity under Robolectric after StandIns.reset, waits for its startup job, and
 * prints what the screen shows: the title, the root banner when visible, the device and status
 * lines, the spinner items and the log.
 */
package com.lordevan.fridalauncher

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start example (README): MainActivity on the stand-ins, and what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        StandIns.reset()
        // setup drives the activity through create, start and resume, which starts the startup
        // job.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the loading overlay is gone, so the status, spinner and log are filled in
        // before anything is printed.
        StandIns.settle(activity)
        with(activity.binding) {
            val banner = activity.findViewById<TextView>(R.id.rootRequiredMessageTextView)!!
            println("== ${activity.supportActionBar?.title}")
            // The banner text is printed only when the banner is shown, that is, when root was
            // refused.
            if (banner.isShown) println(banner.text)
            for (view in listOf(deviceInfoTextView, architectureTextView, installedStatusTextView,
                    runningStatusTextView, versionTextView)) println(view.text)
            println("Versions: " + (0 until versionSpinner.count).joinToString { "${versionSpinner.getItemAtPosition(it)}" })
            println("Log:\n${statusMessageTextView.text}")
        }
    }
}
