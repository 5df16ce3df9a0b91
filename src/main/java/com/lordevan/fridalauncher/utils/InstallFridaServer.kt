package com.lordevan.fridalauncher.utils

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun installFridaServer(fridaFile: File, version: String): Boolean = withContext(Dispatchers.IO) {
    try {
        // "copied" is printed only when cp succeeds, so a failed copy over an older server file fails here.
        val copied = FridaUtils.executeSuCommand("cp ${fridaFile.absolutePath} /data/local/tmp/frida-server && echo copied")
        if (!copied.lines().contains("copied")) return@withContext false
        FridaUtils.executeSuCommand("chmod 755 /data/local/tmp/frida-server")
        saveInstalledVersion(version)
        // After the copy, success is judged by the file check, not by the chmod output.
        isFridaServerInstalled()
    } catch (_: Exception) {
        false
    }
}
