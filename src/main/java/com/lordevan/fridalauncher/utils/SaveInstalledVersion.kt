package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the installed Frida server version to the version file.
 */
suspend fun saveInstalledVersion(version: String): Boolean = withContext(Dispatchers.IO) {
    try {
        // Escape single quotes so the version stays one shell literal
        val quotedVersion = version.replace("'", "'\\''")
        // Example: a'b is written as 'a'\''b'.
        val command = "echo '$quotedVersion' > /data/local/tmp/frida-version.txt"
        FridaUtils.executeSuCommand(command)
        // True means the command was issued; its output is not checked.
        true
    } catch (_: Exception) {
        false
    }
}
