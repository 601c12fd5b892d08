package com.norriria.watts.util

import com.norriria.watts.startAsPhone
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The real WattsApplication without its Dagger start: a test wires the classes of its job itself. The manifest's
 * providers start as on a phone ([startAsPhone]).
 */
@Implements(WattsApplication::class)
class WattsApplicationWithoutGraph : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = RuntimeEnvironment.getApplication()
        // As Android's own default handler does, a crash on any thread is reported (Crashlytics hands on to it)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
        }
        startAsPhone(app)
    }
}
