/*
 * Tests the FridaUtils helpers and the top-level frida-server functions against the device and
 * release server that StandIns sets up, resetting both before each test. The tests cover saving
 * and reading back the installed version, a failed reinstall, start and stop not holding the
 * calling thread, where download addresses come from, lookups with the release server down, and
 * the mapping from ABI to architecture name.
 */
package com.lordevan.fridalauncher.utils

import android.os.Build
import com.lordevan.fridalauncher.StandIns
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FridaUtilsTest {
    @Before
    fun setUp() = StandIns.reset()

    @Test
    fun aVersionWithAQuoteIsSavedAndReadBack() = runBlocking {
        // A freshly reset device has no installed version.
        assertNull(getInstalledFridaVersion())
        assertTrue(saveInstalledVersion("16.5.9 it's"))
        assertEquals("16.5.9 it's", getInstalledFridaVersion())
    }

    @Test
    fun aFailedCopyOverAnInstalledServerFailsAndKeepsItsVersion() = runBlocking {
        assertTrue(installFridaServer(File("stubs/frida-server"), "16.5.9"))
        // The source file does not exist, so this install must fail and keep the version saved by
        // the first one.
        assertFalse(installFridaServer(File("target/no-such-download"), "17.0.1"))
        assertEquals("16.5.9", getInstalledFridaVersion())
    }

    @Test
    fun startAndStopLeaveTheCallingThreadFree() = runBlocking {
        assertTrue(installFridaServer(File("stubs/frida-server"), "16.5.9"))
        var longestGap = 0L
        var last = System.currentTimeMillis()
        val ticker = launch {
            while (true) {
                delay(20)
                longestGap = maxOf(longestGap, System.currentTimeMillis() - last)
                last = System.currentTimeMillis()
            }
        }
        assertTrue(startFridaServerWithFlags(""))
        assertTrue(stopFridaServer())
        ticker.cancel()
        // The 400 ms limit leaves room for scheduling delays but still catches a call that blocks.
        assertTrue("the calling thread was held for $longestGap ms", longestGap < 400)
    }

    @Test
    fun urlsComeFromTheReleaseListOrAreBuiltForUnlistedVersions() = runBlocking {
        val served = System.getProperty("fridalauncher.download.base")
        // The base changes after the release server was set up, so a listed version keeps the
        // server's own address while an unlisted one is built from the new base.
        System.setProperty("fridalauncher.download.base", "https://downloads.invalid")
        assertEquals("$served/16.5.9/frida-server-16.5.9-android-x86.xz", getFridaServerUrl("16.5.9", "x86"))
        assertEquals("https://downloads.invalid/1.2.3/frida-server-1.2.3-android-x86.xz", getFridaServerUrl("1.2.3", "x86"))
        val arch = FridaUtils.getDeviceArchitecture()
        // The latest address is for 17.0.1 on this device's architecture, even though the server
        // was given the versions in another order.
        assertEquals("$served/17.0.1/frida-server-17.0.1-android-$arch.xz", getLatestFridaServerUrl())
    }

    @Test
    fun withTheReleaseServerDownLookupsGiveNull() = runBlocking {
        // No server listens on this port, so every lookup that needs the list must give null
        // instead of throwing.
        System.setProperty("fridalauncher.releases.url", "http://127.0.0.1:1/releases")
        assertNull(getLatestFridaServerUrl())
        assertNull(getFridaServerUrl("16.5.9", "arm64"))
    }

    @Test
    fun theDeviceAbiGivesFridasArchitectureName() {
        val abis = Build.SUPPORTED_ABIS
        try {
            for ((abi, arch) in listOf("arm64-v8a" to "arm64", "armeabi-v7a" to "arm", "x86" to "x86", "x86_64" to "x86_64")) {
                // Overwrites Build.SUPPORTED_ABIS so each ABI can be tested as the device's
                // primary one; the finally block puts the real array back for later tests.
                ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf(abi))
                assertEquals(arch, FridaUtils.getDeviceArchitecture())
            }
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        }
    }
}
