/*
 * Checks through a root shell whether the server binary exists at its fixed path.
 */
package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isFridaServerInstalled(): Boolean = withContext(Dispatchers.IO) {
    try {
        val result = FridaUtils.executeSuCommand("ls -la /data/local/tmp/frida-server")
        // An ls error message can also name the path, which is why output saying No such file is
        // rejected.
        result.contains("/data/local/tmp/frida-server") && !result.contains("No such file")
    } catch (_: Exception) {
        false
    }
}
