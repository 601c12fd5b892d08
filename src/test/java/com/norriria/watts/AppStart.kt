package com.norriria.watts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.stubs.backend.BackendStandIn
import com.norriria.watts.stubs.camera.CameraStandIn
import com.norriria.watts.stubs.camera.ShadowMlKitBarcodeDecoder
import com.norriria.watts.stubs.camera.ShadowVisionBarcodeDecoder
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.stubs.hub.HubStandIn
import com.norriria.watts.stubs.push.ShadowCloudMessagingRpc
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The start command (README): runs the app in Robolectric from its launcher activity, with the backend, hub,
 * sign-in, device and camera stand-ins, follows each activity it starts, and prints what each screen shows and
 * saves a PNG of it in target/start/. Its name keeps it out of `mvn test`; run it with `-Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [ShadowMlKitBarcodeDecoder::class, ShadowVisionBarcodeDecoder::class, ShadowCloudMessagingRpc::class, AppStart.ShadowWattsApplication::class],
    instrumentedPackages = ["com.google.mlkit.vision.barcode.internal.zzo", "com.google.mlkit.vision.barcode.internal.zzq", "com.google.android.gms.cloudmessaging.Rpc"],
)
class AppStart {

    companion object {
        /** Robolectric creates the application before it loads this class, so the application's shadow starts these first. */
        private val standIns by lazy {
            System.setProperty("watts.signin.standin", System.getProperty("watts.signin.standin", "true"))
            System.setProperty("watts.review.standin", System.getProperty("watts.review.standin", "true"))
            val stubs = listOf("stubs/com/norriria/watts/stubs", "../stubs/com/norriria/watts/stubs").first { File(it).isDirectory }
            println("backend stand-in: " + BackendStandIn.start("$stubs/backend/data"))
            println("hub stand-in: " + HubStandIn.start("$stubs/hub/hubs.json"))
            System.setProperty("watts.devices.standin", System.getProperty("watts.devices.standin", "true"))
            System.setProperty("watts.camera.standin.image", System.getProperty("watts.camera.standin.image", "$stubs/camera/serial-1234567.png"))
        }

        fun startStandIns() = standIns

        /** The unique work the app enqueues when it comes to the foreground (SynchronisationsImpl). */
        private const val FOREGROUND_SYNCHRONISATION = "FOREGROUND_SYNCHRONISATION"
    }

    /**
     * On a device the manifest's content providers start before the application's onCreate; Robolectric starts none,
     * so the host starts them first, as a phone does ([startAsPhone]).
     */
    @Implements(WattsApplication::class)
    class ShadowWattsApplication : ShadowApplication() {
        @RealObject lateinit var application: WattsApplication

        @Implementation
        protected fun onCreate() {
            startStandIns()
            // The device is online: its default network reaches the internet (WorkManager's network constraint reads this)
            val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // As Android's own default handler does, a crash on any thread is reported (Crashlytics hands on to it)
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("FATAL EXCEPTION: ${thread.name}")
                e.printStackTrace()
            }
            // Animations off, as a device's developer setting allows: an endless animation (a loading shimmer) would
            // keep Robolectric's looper from ever being idle
            Settings.Global.putFloat(application.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            // Robolectric runs no bound services: Firebase's session client gets a binder for its session service, as on a
            // device (without one it throws on its background threads, a Messenger with no target)
            shadowOf(application).setComponentNameAndServiceForBindService(
                ComponentName(application, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder
            )
            startAsPhone(application)
            reflector(WattsApplicationReflector::class.java, application).onCreate()
        }
    }

    @ForType(WattsApplication::class)
    interface WattsApplicationReflector {
        @Direct
        fun onCreate()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Frames come only as the clock moves: a screen's endless spinner asks for a frame on every frame
        ShadowChoreographer.setPaused(true)
        println("application: " + app.javaClass.name)
        println("devices stand-in: " + DevicesStandIn.start(app))
        println("camera stand-in: " + CameraStandIn.start(app))
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var screen = 1
        val shown = mutableListOf<String>()
        var last: ActivityController<Activity>? = null
        while (intent != null && screen <= 4) {
            val name = intent.component?.className
                ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            last = controller
            val activity = controller.get()
            var next: Intent? = null
            idle(Duration.ofSeconds(30)) {
                next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
                next != null
            }
            idle(Duration.ofSeconds(2)) { false }
            while (shadowOf(app).nextStartedActivity != null) Unit
            show(screen++, activity)
            shown += activity.javaClass.name
            // A finishing activity is destroyed, as the system does on a device
            if (activity.isFinishing) controller.pause().stop().destroy()
            intent = next
        }
        // Signed in through the sign-in stand-in, the start ends on the dashboard
        assertEquals(DashboardActivity::class.java.name, shown.last())
        // The user leaves the app for the home screen and comes back to it, as a phone's home button and launcher do
        BackendStandIn.takeRequests()
        last!!.pause().stop()
        idle(Duration.ofSeconds(5)) { false }
        report("to the background", app)
        val earlier = foregroundWork(app).map { it.id }
        last.restart().resume()
        idle(Duration.ofSeconds(30)) {
            foregroundWork(app).let { work -> work.isNotEmpty() && work.none { it.id in earlier } && work.all { it.state.isFinished } }
        }
        report("back to the foreground", app)
    }

    private fun foregroundWork(app: android.app.Application) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FOREGROUND_SYNCHRONISATION).get()

    /** Prints the process lifecycle's state, the foreground sync's work and the requests the backend stand-in received. */
    private fun report(step: String, app: android.app.Application) {
        println("$step: process lifecycle ${ProcessLifecycleOwner.get().lifecycle.currentState}")
        foregroundWork(app).forEach { work ->
            println("  foreground sync work: ${work.tags.first { it.contains('.') }.substringAfterLast('.')} ${work.state}")
        }
        BackendStandIn.takeRequests().forEach { println("  backend stand-in received: $it") }
    }

    private fun idle(timeout: Duration, done: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("screen $screen: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        texts(root).forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/$screen-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.absolutePath}")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { semantics(it) }
}
