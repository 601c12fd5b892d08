/*
 * Checks that HomegridSignalRDataLiveSource, reading over a SignalRSocket from a hub started by
 * HubStandIn with a temporary JSON file, emits only readings for the device it observes. The file
 * holds a reading for "other" and one for "hg-1". The first emission of observe("hg-1") must carry
 * hg-1's 64.0 battery percentage.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import android.app.Application
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.stubs.hub.HubStandIn
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Homegrid dashboard's live power flow, read from the live-data hub.
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSignalRDataLiveSourceTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun stop() = HubStandIn.stopAll()

    @Test
    fun `only the watched device's power flow arrives`() = runBlocking {
        val data = File.createTempFile("hubs", ".json").apply {
            writeText(
                """{"homeGridRawDataHub": {"target": "homegridreading", "liveModePath": "homegrid/", "intervalMs": 200,
                  "readings": [{"deviceId": "other", "batteryChargePercent": 10.0},
                               {"deviceId": "hg-1", "batteryChargePercent": 64.0, "pv": 2.7}]}}"""
            )
        }
        val url = HubStandIn.start(data.path)
        // Live mode is switched on at the path starting with the file's liveModePath, before the
        // socket is created.
        HubStandIn.liveMode("homegrid/api/v1/dashboard/startLiveMode", true)
        val socket = SignalRSocket(
            "$url/realtimedatastreaming/api?h=homeGridRawDataHub",
            object : SignalRSocket.AccessTokenProvider {
                override fun provideAccessToken() = "token"
            }
        )

        // withTimeout limits the wait for the first emission to 30 seconds. The lambda passed to
        // observe does nothing.
        val flow = withTimeout(30_000) { HomegridSignalRDataLiveSource(socket, DummyLogger()).observe("hg-1") {}.first() }

        // first() keeps only the first emission, so a reading from "other" arriving first would
        // fail this check.
        assertEquals("hg-1", flow.getOrThrow().deviceId)
        assertEquals(64.0, flow.getOrThrow().batteryChargePercent)
    }
}
