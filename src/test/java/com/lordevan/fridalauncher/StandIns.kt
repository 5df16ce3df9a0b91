/*
 * Prepares what the tests and Launch run in: a device directory for stubs/su, a local release
 * server with the two FridaUtils settings pointed at it, and a way to wait for MainActivity's
 * background jobs.
 */
package com.lordevan.fridalauncher

import android.os.Looper
import androidx.core.view.isVisible
import java.io.File
import org.robolectric.Shadows.shadowOf

/** The stand-ins of stubs/ for tests and the start example: surefire puts stubs/ first on PATH for su. */
object StandIns {
    /** The device of stubs/su; its tmp/ is the device's /data/local/tmp. */
    val device = File("target/device").absoluteFile

    /**
     * Started lazily on the first reset and reused by every later test in the same JVM.
     */
    private val releaseServerPort: Int by lazy {
        val server = ProcessBuilder("python3", "stubs/release-server", "16.5.9", "17.0.1", "15.2.2").start()
        // The server's first output line is taken as its port; anything that is not a number there
        // throws.
        server.inputStream.bufferedReader().readLine().toInt()
    }

    /** Kills a running stand-in frida-server, empties the device and points the settings at the release stand-in. */
    fun reset() {
        // -f matches the full command line, so any server still running from the device's tmp
        // directory is killed before its files are removed.
        ProcessBuilder("pkill", "-9", "-f", "$device/tmp/frida-server").start().waitFor()
        device.deleteRecursively()
        // FridaUtils reads these on every call, so the new addresses apply at once.
        System.setProperty("fridalauncher.releases.url", "http://127.0.0.1:$releaseServerPort/releases")
        System.setProperty("fridalauncher.download.base", "http://127.0.0.1:$releaseServerPort/download")
    }

    /** Runs the main looper until the activity's jobs are done. */
    fun settle(activity: MainActivity) {
        val deadline = System.currentTimeMillis() + 30_000
        // The do-while idles the looper at least once, even if no job was started.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the IO thread time to run the job between idles; the 30 second
            // deadline ends the wait if the overlay never goes away.
            Thread.sleep(20)
        } while (activity.binding.loadingOverlay.isVisible && System.currentTimeMillis() < deadline)
        // A last idle runs whatever the job posted to the main thread as it finished.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
