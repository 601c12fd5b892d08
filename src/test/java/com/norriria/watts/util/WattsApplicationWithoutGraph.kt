package com.norriria.watts.util

import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The real WattsApplication without its Dagger start: a test wires the classes of its job itself. Firebase and
 * WorkManager start as their manifest providers would on a device.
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
        FirebaseApp.initializeApp(app)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
    }
}
