package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stops the frida-server process on the device using su.
 * @return true if the server was successfully stopped, or if it's verified to be already stopped, false otherwise.
 */
suspend fun stopFridaServer(): Boolean = withContext(Dispatchers.IO) {
    try {
        // Try various methods to kill the frida-server process
        FridaUtils.executeSuCommand("kill -9 $(ps -A | grep frida-server | awk '{ print $2 }')")
        Thread.sleep(500)

        // Verify it stopped
        var running = isFridaServerRunning()
        if (!running) return@withContext true

        // Try alternative methods
        FridaUtils.executeSuCommand("kill -9 $(pidof frida-server)")
        Thread.sleep(300)
        running = isFridaServerRunning()
        if (!running) return@withContext true

        FridaUtils.executeSuCommand("kill -9 $(ps | grep frida-server | awk '{ print $2 }')")
        Thread.sleep(300)
        running = isFridaServerRunning()
        if (!running) return@withContext true

        FridaUtils.executeSuCommand("pkill -9 -f frida-server")
        Thread.sleep(500)

        // Final check
        running = isFridaServerRunning()
        // The result comes from this final check, not from any kill command; an empty PID list
        // just makes kill fail.
        !running
    } catch (_: Exception) {
        false
    }
}
