package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts frida-server with custom command-line flags.
 * @param flags The command-line arguments to pass to frida-server (e.g., "-l 0.0.0.0:27042")
 * @return true if the server was successfully started, false otherwise.
 */
suspend fun startFridaServerWithFlags(flags: String): Boolean = withContext(Dispatchers.IO) {
    try {
        if (isFridaServerRunning()) return@withContext true

        // Build the command with flags
        val command = if (flags.isBlank()) {
            "nohup /data/local/tmp/frida-server > /dev/null 2>&1 &"
        } else {
            val args = flags.trim().split(Regex("\\s+")).joinToString(" ") { quoteShellArg(it) }
            "nohup /data/local/tmp/frida-server $args > /dev/null 2>&1 &"
        }

        FridaUtils.executeSuCommand(command)

        // Wait for the server to start
        Thread.sleep(1500)

        // Verify it actually started
        isFridaServerRunning()
    } catch (_: Exception) {
        false
    }
}

/**
 * An embedded quote closes the quoted run, adds an escaped quote, then reopens: it's becomes
 * 'it'\''s'.
 */
private fun quoteShellArg(arg: String): String =
    "'" + arg.replace("'", "'\\''") + "'"
