/*
 * Drives the frida-server launcher screen. It shows device details, loads the release list into a
 * version spinner, and turns button presses into background jobs that install, start, stop or
 * remove frida-server. Every job goes through runJob, which shows the loading overlay, runs the
 * work on the IO dispatcher, appends the returned message to the log view and then rereads the
 * installed, running and version status. The spinner fills versions and selectedVersion, which
 * install later reads, and its last item opens a dialog for a version the list lacks. The custom
 * flags, flag help and about dialogs build their views from bindings each time they open.
 */
package com.lordevan.fridalauncher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lordevan.fridalauncher.databinding.AboutFooterExpandedBinding
import com.lordevan.fridalauncher.databinding.AboutSectionBinding
import com.lordevan.fridalauncher.databinding.ActivityMainBinding
import com.lordevan.fridalauncher.databinding.DialogCustomFlagsBinding
import com.lordevan.fridalauncher.databinding.DialogCustomVersionBinding
import com.lordevan.fridalauncher.databinding.DialogFlagsHelpBinding
import com.lordevan.fridalauncher.databinding.ItemFlagBinding
import com.lordevan.fridalauncher.databinding.RootRequiredBannerBinding
import com.lordevan.fridalauncher.utils.FridaUtils
import com.lordevan.fridalauncher.utils.getFridaServerUrl
import com.lordevan.fridalauncher.utils.getInstalledFridaVersion
import com.lordevan.fridalauncher.utils.installFridaServer
import com.lordevan.fridalauncher.utils.isFridaServerInstalled
import com.lordevan.fridalauncher.utils.isFridaServerRunning
import com.lordevan.fridalauncher.utils.startFridaServerWithFlags
import com.lordevan.fridalauncher.utils.stopFridaServer
import com.lordevan.fridalauncher.utils.uninstallFridaServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    private lateinit var banner: RootRequiredBannerBinding
    /**
     * Read once, when the activity object is built, so every install and message uses the same
     * frida architecture name.
     */
    private val architecture = FridaUtils.getDeviceArchitecture()
    /**
     * Release names in spinner order; any position at or past its size is the trailing custom
     * entry.
     */
    private var versions = listOf<String>()
    /**
     * Stays null until the spinner reports a selection or the custom dialog accepts a non-empty
     * version; install refuses to start a job while it is null.
     */
    private var selectedVersion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The banner lives in an included layout, so it is bound from its view; the !! throws at
        // startup if the layout lacks that id.
        banner = RootRequiredBannerBinding.bind(binding.root.findViewById<View>(R.id.rootRequiredBanner)!!)
        // The about binding is bound to the card's parent, the root of the included section, so
        // that about.aboutCardView resolves to that card.
        val about = AboutSectionBinding.bind(binding.root.findViewById<View>(R.id.aboutCardView)!!.parent as View)

        binding.deviceInfoTextView.text = "Device: ${Build.MODEL}, Android ${Build.VERSION.RELEASE}"
        binding.architectureTextView.text = "Architecture: $architecture"
        binding.versionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With three releases, positions 0 to 2 pick a listed version and position 3 opens
                // the custom dialog. If the list loaded empty, the custom item is the only one, so
                // the spinner's first selection callback opens the dialog at once.
                if (position < versions.size) selectedVersion = versions[position] else showCustomVersionDialog()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.installButton.setOnClickListener { install() }
        // An empty flag string starts frida-server with no extra arguments.
        binding.startButton.setOnClickListener { runJob { started(startFridaServerWithFlags("")) } }
        binding.customRunButton.setOnClickListener { showCustomFlagsDialog() }
        binding.stopButton.setOnClickListener {
            runJob { if (stopFridaServer()) "frida-server stopped" else "frida-server failed to stop" }
        }
        binding.uninstallButton.setOnClickListener {
            runJob { if (uninstallFridaServer()) "frida-server uninstalled" else "Uninstall failed" }
        }
        // The job does nothing itself; the status refresh that runJob does after every job is the
        // real work.
        binding.refreshButton.setOnClickListener { runJob { "Status refreshed" } }
        binding.copyLogsButton.setOnClickListener {
            // Copies the whole log view as plain text labelled log.
            getSystemService(ClipboardManager::class.java)!!
                .setPrimaryClip(ClipData.newPlainText("log", binding.statusMessageTextView.text))
            Toast.makeText(this, "Log copied", Toast.LENGTH_SHORT).show()
        }
        binding.clearLogsButton.setOnClickListener { binding.statusMessageTextView.text = "" }
        about.aboutCardView.setOnClickListener { showAbout() }

        // The startup job checks root and then fetches releases; both helpers block, which is why
        // they run here on the IO dispatcher and touch views only through runOnUiThread.
        runJob {
            // A su that fails or cannot be started gives an empty string and so counts as no root;
            // only output containing uid=0 counts as root.
            val root = runCatching { FridaUtils.executeSuCommand("id") }.getOrDefault("").contains("uid=0")
            runOnUiThread { banner.rootRequiredBanner.isVisible = !root }
            log(if (root) "Root access granted" else "Root access required")
            // A failed fetch is logged and leaves an empty list, so the spinner still gets its
            // custom entry and the job reports 0 releases found.
            val releases = runCatching { FridaUtils.getAvailableFridaReleases().map { it.version } }
                .onFailure { log("Could not load releases: ${it.message}") }.getOrDefault(emptyList())
            runOnUiThread { showVersions(releases) }
            "${releases.size} releases found"
        }
    }

    /** Runs job off the main thread behind the loading overlay, then logs its result and the status. */
    private fun runJob(job: suspend () -> String) {
        // Set before launching, so the overlay is up even before the coroutine first runs.
        binding.loadingOverlay.isVisible = true
        // lifecycleScope runs on the main dispatcher, so once withContext returns, the log,
        // refreshStatus and the overlay change all happen on the main thread.
        lifecycleScope.launch {
            log(withContext(Dispatchers.IO) { job() })
            refreshStatus()
            // Hidden last, after the refresh, so a hidden overlay means the whole job has
            // finished, status included; the test helper settle waits on exactly this.
            binding.loadingOverlay.isVisible = false
        }
    }

    /**
     * Can be called from any thread; each message becomes one line, such as "> Status refreshed".
     */
    private fun log(message: String) = runOnUiThread { binding.statusMessageTextView.append("> $message\n") }

    private fun started(ok: Boolean) = if (ok) "frida-server started" else "frida-server failed to start"

    /**
     * The three queries run one after another; a null version is shown as none.
     */
    private suspend fun refreshStatus() {
        val installed = isFridaServerInstalled()
        val running = isFridaServerRunning()
        val version = getInstalledFridaVersion()
        binding.installedStatusTextView.text = "Installed: ${if (installed) "yes" else "no"}"
        binding.runningStatusTextView.text = "Running: ${if (running) "yes" else "no"}"
        binding.versionTextView.text = "Installed version: ${version ?: "none"}"
    }

    private fun showVersions(releases: List<String>) {
        versions = releases
        // A new adapter puts the spinner at position 0, so the first listed release, when there is
        // one, becomes selectedVersion through the listener.
        binding.versionSpinner.adapter = ArrayAdapter(this, R.layout.spinner_item, releases + "Custom version…")
            .apply { setDropDownViewResource(R.layout.spinner_dropdown_item) }
    }

    private fun install() {
        // log returns Unit, so this returns from install early and starts no job when no version
        // is chosen.
        val version = selectedVersion ?: return log("Choose a version first")
        log("Installing frida-server $version for $architecture")
        runJob {
            // A null address ends the job with a message, and nothing is downloaded.
            val url = getFridaServerUrl(version, architecture) ?: return@runJob "No download for $version"
            // Every install downloads into the same cache file, overwriting the previous one.
            val file = File(cacheDir, "frida-server")
            // Branches are tried in order, so installFridaServer runs only after a successful
            // download.
            when {
                !FridaUtils.downloadFridaServer(url, file) -> "Download failed: $url"
                installFridaServer(file, version) -> "frida-server $version installed"
                else -> "Install failed"
            }
        }
    }

    private fun showCustomVersionDialog() {
        val dialog = DialogCustomVersionBinding.inflate(layoutInflater)
        MaterialAlertDialogBuilder(this).setTitle("Custom version").setView(dialog.root)
            .setPositiveButton("OK") { _, _ ->
                val version = dialog.versionEditText.text.toString().trim()
                // Blank or space-only input only shows a toast and keeps the previous
                // selectedVersion.
                if (version.isEmpty()) {
                    Toast.makeText(this, "Enter a version", Toast.LENGTH_SHORT).show()
                } else {
                    selectedVersion = version
                    log("Custom version $version selected")
                }
            }
            .setNegativeButton("Cancel", null).show()
    }

    private fun showCustomFlagsDialog() {
        val dialog = DialogCustomFlagsBinding.inflate(layoutInflater)
        dialog.helpButton.setOnClickListener { showFlagsHelp() }
        MaterialAlertDialogBuilder(this).setTitle("Custom run").setView(dialog.root)
            .setPositiveButton("Run") { _, _ ->
                val flags = dialog.flagsEditText.text.toString()
                log("Starting frida-server $flags")
                // The flags are passed on exactly as typed, without trimming.
                runJob { started(startFridaServerWithFlags(flags)) }
            }
            .setNegativeButton("Cancel", null).show()
    }

    private fun showFlagsHelp() {
        val help = DialogFlagsHelpBinding.inflate(layoutInflater)
        for ((name, description) in SERVER_FLAGS) {
            // Inflating with attach set to true adds each row to flagsContainer, one row per
            // SERVER_FLAGS entry in list order.
            val row = ItemFlagBinding.inflate(layoutInflater, help.flagsContainer, true)
            row.flagNameText.text = name
            row.flagDescriptionText.text = description
        }
        MaterialAlertDialogBuilder(this).setTitle("frida-server flags").setView(help.root)
            .setPositiveButton("OK", null).show()
    }

    private fun showAbout() {
        val about = AboutFooterExpandedBinding.inflate(layoutInflater)
        // Reads versionName from the package manager for this app's own package.
        about.versionTextView.text = "Version ${packageManager.getPackageInfo(packageName, 0).versionName}"
        // The dialog is shown first so that the back button's listener can dismiss this same
        // instance.
        val dialog = MaterialAlertDialogBuilder(this).setView(about.root).show()
        about.issuesLinkTextView.setOnClickListener { openLink("https://github.com/") }
        about.linkedinLinkTextView.setOnClickListener { openLink("https://www.linkedin.com/") }
        about.twitterLinkTextView.setOnClickListener { openLink("https://twitter.com/") }
        about.backButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Hands the address to whatever activity handles ACTION_VIEW, usually a browser.
     */
    private fun openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Each pair holds a flag's usage text and its description, the two columns of one help row.
     */
    private companion object {
        /** The options of frida-server, shown by the custom run's help. */
        val SERVER_FLAGS = listOf(
            "-l, --listen=ADDRESS" to "Listen on ADDRESS",
            "--certificate=CERTIFICATE" to "Enable TLS using CERTIFICATE",
            "--origin=ORIGIN" to "Only accept requests with \"Origin\" header matching ORIGIN",
            "--token=TOKEN" to "Require authentication using TOKEN",
            "--asset-root=ROOT" to "Serve static files inside ROOT",
            "-d, --directory=DIRECTORY" to "Store binaries in DIRECTORY",
            "-D, --daemonize" to "Detach and become a daemon",
            "--policy-softener=SOFTENER" to "Select policy softener",
            "-P, --disable-preload" to "Disable preload optimization",
            "-C, --ignore-crashes" to "Disable native crash reporter integration",
            "-v, --verbose" to "Be verbose",
            "--version" to "Output version information and exit",
        )
    }
}
