package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the installed Frida server version from the version file, or null if it is missing.
 */
suspend fun getInstalledFridaVersion(): String? = withContext(Dispatchers.IO) {
    try {
        val checkResult = FridaUtils.executeSuCommand("ls -la /data/local/tmp/frida-version.txt")
        // Output is matched as text: the path must appear with no "No such file" error.
        if (checkResult.contains("/data/local/tmp/frida-version.txt") && !checkResult.contains("No such file")) {
            val versionResult = FridaUtils.executeSuCommand("cat /data/local/tmp/frida-version.txt")
            // Trim drops the newline echo writes; empty output gives null.
            if (versionResult.isNotEmpty()) versionResult.trim() else null
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
}
