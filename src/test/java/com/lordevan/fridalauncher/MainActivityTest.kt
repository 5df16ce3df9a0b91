/*
 * Checks MainActivity end to end under Robolectric, with su and the release server provided by
 * StandIns. Each test resets the device, launches the activity, clicks views and then settles, so
 * the background job and its status refresh finish before assertions read the log, the status
 * lines or the args file. Dialogs are reached through the latest one Robolectric recorded.
 */
package com.lordevan.fridalauncher

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.lordevan.fridalauncher.databinding.ItemFlagBinding
import com.lordevan.fridalauncher.utils.FridaUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    /**
     * Read anew on each use, so it always gives the log as it is now.
     */
    private val log get() = activity.binding.statusMessageTextView.text.toString()
    /**
     * The test reads this file to see the arguments frida-server was started with, one per line.
     */
    private val serverArgs = File(StandIns.device, "tmp/frida-server.args")

    @Before
    fun setUp() = StandIns.reset()

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIns.settle(activity)
    }

    private fun click(view: View) {
        view.performClick()
        StandIns.settle(activity)
    }

    private fun dialog(): AlertDialog {
        // Runs pending main-thread work first, so a dialog opened by the last click is already
        // showing.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun assertStatus(installed: String, running: String, version: String) = with(activity.binding) {
        assertEquals("Installed: $installed", installedStatusTextView.text.toString())
        assertEquals("Running: $running", runningStatusTextView.text.toString())
        assertEquals("Installed version: $version", versionTextView.text.toString())
    }

    @Test
    fun startShowsDeviceReleasesAndStatusAndRefreshReadsItAgain() {
        launch()
        with(activity.binding) {
            assertTrue(deviceInfoTextView.text.contains("Android 15"))
            assertTrue(architectureTextView.text.split(": ")[1] in listOf("arm", "arm64", "x86", "x86_64"))
            assertEquals(listOf("17.0.1", "16.5.9", "15.2.2", "Custom version…"),
                (0 until versionSpinner.count).map { versionSpinner.getItemAtPosition(it) })
            assertEquals("Frida Launcher", activity.supportActionBar!!.title)
        }
        assertFalse(activity.findViewById<View>(R.id.rootRequiredBanner)!!.isVisible)
        assertStatus("no", "no", "none")

        // Creates the server file and the version file on the device directly, so the next refresh
        // must report them without any install job.
        FridaUtils.executeSuCommand("touch /data/local/tmp/frida-server; echo 9.9 > /data/local/tmp/frida-version.txt")
        click(activity.binding.refreshButton)
        assertStatus("yes", "no", "9.9")
    }

    @Test
    fun withoutRootTheBannerShows() {
        // The no-root file in the device directory makes su refuse root, which must bring up the
        // banner and the log line.
        StandIns.device.mkdirs()
        File(StandIns.device, "no-root").createNewFile()
        launch()
        assertTrue(activity.findViewById<View>(R.id.rootRequiredBanner)!!.isVisible)
        assertTrue(activity.findViewById<TextView>(R.id.rootRequiredMessageTextView)!!.text.contains("Root"))
        assertTrue(log.contains("Root access required"))
    }

    @Test
    fun installStartCustomRunStopAndUninstall() {
        launch()
        activity.binding.installButton.performClick()
        // Checked right after the click and before settling, because runJob shows the overlay
        // before its coroutine starts.
        assertTrue(activity.binding.loadingOverlay.isVisible)
        StandIns.settle(activity)
        assertFalse(activity.binding.loadingOverlay.isVisible)
        // No version was chosen, so install used the spinner's first item, the newest release
        // 17.0.1.
        assertStatus("yes", "no", "17.0.1")
        assertTrue(log.contains("frida-server 17.0.1 installed"))

        click(activity.binding.startButton)
        assertStatus("yes", "yes", "17.0.1")
        // A plain start passes no arguments, so the args file holds at most an empty line.
        assertEquals("", serverArgs.readText().trim())

        click(activity.binding.stopButton)
        assertStatus("yes", "no", "17.0.1")

        activity.binding.customRunButton.performClick()
        val flags = dialog()
        // The double space and the quote check that flags are split on whitespace and that a quote
        // stays inside its argument.
        flags.findViewById<EditText>(R.id.flagsEditText)!!.setText("-l 0.0.0.0:27042  --token=it's")
        click(flags.getButton(DialogInterface.BUTTON_POSITIVE))
        assertStatus("yes", "yes", "17.0.1")
        assertEquals(listOf("-l", "0.0.0.0:27042", "--token=it's"), serverArgs.readLines())

        click(activity.binding.uninstallButton)
        assertStatus("no", "no", "none")
        assertTrue(log.contains("frida-server uninstalled"))
    }

    @Test
    fun customVersionRefusesAnEmptyOneAndInstallsATypedOne() {
        launch()
        // Position 3 is one past the three releases, the custom entry, so this opens the version
        // dialog.
        activity.binding.versionSpinner.setSelection(3)
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("Enter a version", ShadowToast.getTextOfLatestToast())

        // Another item is selected first because the spinner reports a selection only when the
        // position changes.
        activity.binding.versionSpinner.setSelection(0)
        activity.binding.versionSpinner.setSelection(3)
        val version = dialog()
        version.findViewById<EditText>(R.id.versionEditText)!!.setText("15.2.2")
        click(version.getButton(DialogInterface.BUTTON_POSITIVE))
        click(activity.binding.installButton)
        assertStatus("yes", "no", "15.2.2")
    }

    @Test
    fun flagsHelpHasOneRowPerOption() {
        launch()
        activity.binding.customRunButton.performClick()
        dialog().findViewById<View>(R.id.helpButton)!!.performClick()
        val rows = dialog().findViewById<LinearLayout>(R.id.flagsContainer)!!
        // One row for each of the twelve SERVER_FLAGS entries.
        assertEquals(12, rows.childCount)
        val first = ItemFlagBinding.bind(rows.getChildAt(0))
        assertEquals("-l, --listen=ADDRESS", first.flagNameText.text)
        assertEquals("Listen on ADDRESS", first.flagDescriptionText.text)
    }

    @Test
    fun copyAndClearLogs() {
        launch()
        // The release server was started with three versions, so startup logs this count.
        assertTrue(log.contains("3 releases found"))
        click(activity.binding.copyLogsButton)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(log, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(activity.binding.clearLogsButton)
        assertEquals("", log)
    }

    @Test
    fun aboutOpensLinksInABrowserAndBackClosesIt() {
        launch()
        activity.findViewById<View>(R.id.aboutCardView)!!.performClick()
        val about = dialog()
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.versionTextView)!!.text)
        about.findViewById<View>(R.id.twitterLinkTextView)!!.performClick()
        // Robolectric records the started intent instead of opening anything, so its action and
        // address can be checked.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://twitter.com/", intent.dataString)
        about.findViewById<View>(R.id.backButton)!!.performClick()
        assertFalse(about.isShowing)
    }
}
