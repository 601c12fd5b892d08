package com.norriria.watts.common

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.norriria.watts.common.logger.performance.PerformanceImpl
import com.norriria.watts.common.logger.performance.PerformanceTrace
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

// Crashlytics is the real library: what it keeps for the open session is read from its files.
/** While the user uses the app, its logs reach the crash reporter and its timed steps are traced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The text of the crash reporter's open-session files whose names start with [prefix], once [done] holds. */
    private fun sessionFiles(prefix: String, timeoutMs: Long = 30_000, done: (String) -> Boolean): String {
        val until = System.currentTimeMillis() + timeoutMs
        var text = ""
        while (System.currentTimeMillis() < until) {
            text = File(context.filesDir, ".crashlytics.v3").walkTopDown()
                .filter { it.isFile && it.parentFile?.parentFile?.name == "open-sessions" && it.name.startsWith(prefix) }
                .joinToString("\n") { try { it.readText(Charsets.ISO_8859_1) } catch (e: java.io.IOException) { "" } }
            if (done(text)) return text
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return text
    }

    @Test
    fun infoAndWarningsAreLoggedErrorsCarryTheUserAndTheExceptionDebugStaysLocal() {
        // The crash reporter takes over the handler of uncaught exceptions; one from another thread would be recorded
        // as a crash and close every open session of its file folder, this test's one too. The test runs in a JVM of
        // its own (surefire execution `telemetry`), where no work of other test classes is left running; the handler
        // is swapped out all the same before the crash reporter starts and again once it took over
        // (in the background, right after opening its session); Firebase's own session client, which could throw in
        // between, is given its service below.
        val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            // Firebase keeps its apps (and the crash reporter with its file folder) across tests of one sandbox: start
            // it afresh on this test's application, which (a plain one) started no crash reporter of its own on the
            // same folder
            FirebaseApp.getApps(context).forEach { it.delete() }
            // Firebase's session client binds to its session service, which Robolectric does not run: without a binder it
            // fails in the background (a Messenger with no target), and the crash reporter, once it took over, recorded
            // that as a crash that closed this test's session. Its messages now reach a handler that drops them.
            shadowOf(context).setComponentNameAndServiceForBindService(
                ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder
            )
            FirebaseApp.initializeApp(context)
            FirebaseCrashlytics.getInstance()
            logsAndErrors()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        }
    }

    private fun logsAndErrors() {
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        storage.saveUserDetails(UserAuthorizationDetails("user-7", "ann@example.com"))
        // Called as Timber calls each planted tree
        val logger = TimberRemoteLogger(storage)
        // The crash reporter opens its session in the background; the app's logs come once it is open
        sessionFiles("report") { it.isNotEmpty() }
        val until = System.currentTimeMillis() + 10_000
        while (Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name?.contains("crashlytics") != true &&
            System.currentTimeMillis() < until) Thread.sleep(10)
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }

        logger.d("debug detail")
        logger.i("sync 50% done")
        logger.w(IllegalStateException("retrying"), "slow answer")
        logger.e(RuntimeException("socket closed"), "sync failed")

        val log = sessionFiles("userlog") { it.contains("User Id: user-7 sync failed") }
        assertTrue(log, log.contains("User Id: user-7 sync failed"))
        assertTrue(log, log.contains("sync 50% done"))
        assertTrue(log, log.contains("slow answer"))
        assertFalse(log, log.contains("debug detail"))
        // Only the error's exception is recorded, not the warning's
        // The crash reporter now and then drops a non-fatal while it sets up its session in the background: the error
        // is logged once more then
        val events = sessionFiles("event", 10_000) { it.contains("socket closed") }.takeIf { it.contains("socket closed") }
            ?: run {
                logger.e(RuntimeException("socket closed"), "sync failed")
                sessionFiles("event") { it.contains("socket closed") }
            }
        assertTrue(events, events.contains("\"exception\":{\"type\":\"java.lang.RuntimeException\",\"reason\":\"socket closed\""))
        assertFalse(events, events.contains("\"type\":\"java.lang.IllegalStateException\""))
    }

    @Test
    fun aTraceStartedAgainUnderTheSameTitleEndsTheUnfinishedOneMarked() {
        val performance = PerformanceImpl()
        @Suppress("UNCHECKED_CAST")
        val active = PerformanceImpl::class.java.getDeclaredField("activeTraces")
            .apply { isAccessible = true }.get(performance) as Map<String, Trace>

        performance.startTraceRecording(PerformanceTrace.EventsSynchronisation, mapOf("events" to "12"))
        val first = active.getValue("events_synchronisation")
        assertEquals("12", first.getAttribute("events"))

        performance.startTraceRecording(PerformanceTrace.EventsSynchronisation)
        val second = active.getValue("events_synchronisation")
        assertNotSame(first, second)
        assertEquals("true", first.getAttribute("not_finished_and_started_another"))
        assertNull(second.getAttribute("not_finished_and_started_another"))

        // Stopping one title leaves the traces of other titles running
        performance.startTraceRecording(PerformanceTrace.SingleEventHandling)
        performance.stopTraceRecording(PerformanceTrace.EventsSynchronisation)
        assertEquals(setOf("single_event_handling"), active.keys)
    }
}
