/*
 * Looks up a download URL for the given version and architecture among the fetched releases, and
 * returns null on any exception.
 */
package com.lordevan.fridalauncher.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getFridaServerUrl(version: String, architecture: String): String? = withContext(Dispatchers.IO) {
    try {
        val releases = FridaUtils.getAvailableFridaReleases()
        val selectedRelease = releases.find { it.version == version }
        
        // If the version is not listed, both finds give null, so the result goes straight to the
        // built URL.
        selectedRelease?.assets?.find { it.architecture == architecture }?.downloadUrl
            ?: selectedRelease?.assets?.find { it.name.contains("-android-$architecture") }?.downloadUrl
            ?: FridaUtils.buildCustomVersionUrl(version, architecture)
    } catch (_: Exception) {
        null
    }
}
