/*
 * Replaces the application's onCreate under Robolectric. It points the app at a lazily started
 * shared mock server, sets the sign-in and review settings as system properties, reports the
 * active network as validated wifi with internet and installs a crash handler that prints the
 * stack trace. It then starts the manifest's providers and only after that calls the real onCreate
 * through a direct reflector. All of this setup is in place before the real onCreate runs.
 */
package com.norriria.watts.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.norriria.watts.startAsPhone
import com.norriria.watts.stubs.signin.SignInStandIn
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The real WattsApplication with its Dagger graph, its backend at [backend] and the sign-in stand-in; the device is
 * online, and the manifest's providers start first as on a phone ([startAsPhone]).
 */
@Implements(WattsApplication::class)
class WattsApplicationWithGraph : ShadowApplication() {
    /**
     * The application instance this shadow belongs to, which Robolectric injects.
     */
    @RealObject lateinit var application: WattsApplication

    companion object {
        /**
         * One server per JVM, started on first use and never shut down here. Tests swap its
         * dispatcher to answer their own calls.
         */
        val backend: MockWebServer by lazy { MockWebServer().apply { start() } }
    }

    @Implementation
    protected fun onCreate() {
        System.setProperty("watts.backend.url", backend.url("/").toString())
        System.setProperty(SignInStandIn.SETTING, "true")
        System.setProperty("watts.review.standin", "true")
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to whatever network the shadow reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
        }
        startAsPhone(application)
        // @Direct runs WattsApplication's own onCreate and bypasses this shadow; a plain call
        // would land back in this method.
        reflector(OnCreate::class.java, application).onCreate()
    }

    @ForType(WattsApplication::class)
    interface OnCreate {
        @Direct
        fun onCreate()
    }
}
