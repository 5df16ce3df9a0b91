/*
 * Treats the first fetched release as the latest and returns its asset URL for this device's
 * architecture, or null when nothing matches or fetching fails.
 */
package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLatestFridaServerUrl(): String? = withContext(Dispatchers.IO) {
    try {
        val availableReleases = FridaUtils.getAvailableFridaReleases()
        if (availableReleases.isNotEmpty()) {
            val latestRelease = availableReleases.first()
            val arch = FridaUtils.getDeviceArchitecture()
            // Unlike the version lookup, this has no built-URL fallback.
            latestRelease.assets.find { it.architecture == arch }?.downloadUrl
                ?: latestRelease.assets.find { it.name.contains("-android-$arch") }?.downloadUrl
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
}
