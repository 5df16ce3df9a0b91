package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uninstalls frida-server from the device using su.
 * This stops the server if it is running and removes the binary and its version file.
 * @return true if the binary is no longer present afterwards, false otherwise.
 */
suspend fun uninstallFridaServer(): Boolean = withContext(Dispatchers.IO) {
    try {
        if (isFridaServerRunning()) {
            stopFridaServer()
        }
        FridaUtils.executeSuCommand("rm -f /data/local/tmp/frida-server")
        FridaUtils.executeSuCommand("rm -f /data/local/tmp/frida-version.txt")
        val result = FridaUtils.executeSuCommand("ls -la /data/local/tmp/frida-server")
        
        // Reports failure only if the ls output names the path without "No such file", so any
        // other ls error also counts as removed.
        !(result.contains("/data/local/tmp/frida-server") && !result.contains("No such file"))
    } catch (_: Exception) {
        false
    }
}
