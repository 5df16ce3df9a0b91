package com.lordevan.fridalauncher.utils

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun installFridaServer(fridaFile: File, version: String): Boolean = withContext(Dispatchers.IO) {
    try {
        FridaUtils.executeSuCommand("cp ${fridaFile.absolutePath} /data/local/tmp/frida-server")
        FridaUtils.executeSuCommand("chmod 755 /data/local/tmp/frida-server")
        saveInstalledVersion(version)
        // Success is judged by the file check, not by the cp or chmod output.
        isFridaServerInstalled()
    } catch (_: Exception) {
        false
    }
}
