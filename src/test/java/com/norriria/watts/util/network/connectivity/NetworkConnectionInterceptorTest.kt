/*
 * Checks the connectivity interceptor and the status provider it reads, both backed by
 * Robolectric's connectivity manager, which activeTransport and setActiveNetworkInfo change
 * between calls. The first test lets one request through on wifi and then expects the next to
 * throw NoConnectivityException without reaching the mock server. The second test shows which
 * transport types the provider accepts.
 */
package com.norriria.watts.util.network.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Requests fail fast with the offline error while the device has no network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConnectionInterceptorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val provider = NetworkConnectionStatusProviderImpl(context)
    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder().addInterceptor(NetworkConnectionInterceptor(provider)).build()

    @After
    fun stop() = server.shutdown()

    /**
     * Gives the active network a capabilities object that has only this transport and no
     * capability flags.
     */
    private fun activeTransport(transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun requestsGoOutOnWifiAndFailBeforeTheNetworkWhenOffline() {
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI)
        server.enqueue(MockResponse().setBody("ok"))
        assertEquals("ok", client.newCall(Request.Builder().url(server.url("/")).build()).execute().body!!.string())

        // With the active network info cleared, the next call is expected to throw.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        try {
            client.newCall(Request.Builder().url(server.url("/")).build()).execute()
            fail("expected NoConnectivityException")
        } catch (expected: NoConnectivityException) {
        }
        // The count is still one, so the failed call never reached the server.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun onlyInternetCarryingTransportsCountAsAvailable() {
        // Cellular counts as available even though no internet capability was set, so here the
        // answer depends on the transport type alone.
        activeTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertTrue(provider.isNetworkAvailable())
        activeTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        assertFalse(provider.isNetworkAvailable())
    }
}
