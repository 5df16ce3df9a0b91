package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isFridaServerRunning(): Boolean = withContext(Dispatchers.IO) {
    try {
        // Three probes in turn, ps -A, plain ps, then pidof; the first hit counts as running.
        val result = FridaUtils.executeSuCommand("ps -A | grep frida-server")
        if (result.contains("frida-server")) return@withContext true
        
        val result2 = FridaUtils.executeSuCommand("ps | grep frida-server")
        if (result2.contains("frida-server")) return@withContext true
        
        val result3 = FridaUtils.executeSuCommand("pidof frida-server")
        result3.trim().isNotEmpty()
    } catch (_: Exception) {
        false
    }
}
