/*
 * Queries processes three ways through a root shell and stops at the first that finds the server;
 * any exception counts as not running.
 */
package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isFridaServerRunning(): Boolean = withContext(Dispatchers.IO) {
    try {
        val psAllResult = FridaUtils.executeSuCommand("ps -A | grep frida-server")
        if (psAllResult.contains("frida-server")) return@withContext true
        
        val psResult = FridaUtils.executeSuCommand("ps | grep frida-server")
        if (psResult.contains("frida-server")) return@withContext true
        
        val pidofResult = FridaUtils.executeSuCommand("pidof frida-server")
        // As the last resort, any non-blank pidof output is taken as a process ID.
        pidofResult.trim().isNotEmpty()
    } catch (_: Exception) {
        false
    }
}
