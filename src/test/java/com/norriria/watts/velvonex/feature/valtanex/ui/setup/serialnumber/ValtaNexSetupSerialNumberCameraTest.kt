package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.stubs.camera.CameraStandIn
import com.norriria.watts.stubs.camera.ShadowMlKitBarcodeDecoder
import com.norriria.watts.stubs.camera.ShadowVisionBarcodeDecoder
import com.norriria.watts.utilities.camerascanner.CameraScanner
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user points the camera at the card's QR code and its serial number is taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMlKitBarcodeDecoder::class, ShadowVisionBarcodeDecoder::class])
class ValtaNexSetupSerialNumberCameraTest {

    @Test
    fun theScannedQrCodeBecomesTheSerialNumber() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The first of the two relative roots that holds the PNG is used, so the path resolves
        // from either working directory; first throws NoSuchElementException if neither root has
        // the file.
        val image = listOf("stubs", "../stubs").map { File(it, "com/norriria/watts/stubs/camera/serial-1234567.png") }.first { it.isFile }
        System.setProperty("watts.camera.standin.image", image.path)
        CameraStandIn.start(context)
        MlKitContext.initializeIfNeeded(context) // what ML Kit's content provider does at start on a device
        // A bare LifecycleOwner stands in for an activity; the test moves its registry to RESUMED
        // before scanning and to DESTROYED afterwards.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val viewModel = ValtaNexSetupSerialNumberViewModel()
        // Every raw decoded string is kept so that a failed assertion shows what the decoder
        // actually produced, not only the view model's state.
        val scanned = mutableListOf<String>()

        // As CameraView wires it: the scanner's results go to the view model's camera input.
        val scanner = CameraScanner.Builder()
            .setLifecycle(owner)
            .setResolution(360, 640)
            .setResultListener(object : CameraScanner.ResultListener {
                override fun onSuccess(result: String) {
                    scanned += result
                    viewModel.onCameraSerialInput(result)
                }
            })
            .build()
        scanner.start(context)
        // The wait ends as soon as a decoded frame yields a Success serial; 12_000 is the limit
        // passed to awaitMain.
        awaitMain(12_000) { viewModel.serialNumber.value is Result.Success }
        // Scanner and lifecycle are shut down before the assertion, so a failing check does not
        // leave the camera running.
        scanner.stop()
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED

        val serial = viewModel.serialNumber.value
        // The safe cast gives null for Error or Loading, so a wrong state is reported as a
        // mismatch with its details rather than as a ClassCastException.
        assertEquals("$serial $scanned", "1234567", (serial as? Result.Success)?.data?.value)
    }

    @Test
    fun aPrefixedCodeKeepsItsLastSevenDigitsAndLaterFramesDoNotReplaceIt() {
        val viewModel = ValtaNexSetupSerialNumberViewModel()
        // "LC-12ab" holds only two digits, so no seven-digit serial can come from it and the state
        // becomes Error.
        viewModel.onCameraSerialInput("LC-12ab")
        assertEquals(true, viewModel.serialNumber.value is Result.Error)

        // With the "SN" prefix dropped, the last seven digits "7654321" become the serial.
        viewModel.onCameraSerialInput("SN7654321")
        // A later, equally valid frame such as "1111111" arrives as the camera keeps decoding; the
        // assertion below shows that it does not replace the first accepted serial.
        viewModel.onCameraSerialInput("1111111")
        assertEquals("7654321", (viewModel.serialNumber.value as? Result.Success)?.data?.value)
    }

    @Test
    fun allowCameraAsksForTheCameraAndTheScannedCodeLeadsOnToConnectingTheCard() {
        // The chain supplies the context, the meter holder and the repository for the setup view
        // model, and is closed at the end of the test.
        val chain = ValtaNexChain()
        val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
        System.setProperty("watts.camera.standin.image", listOf("stubs", "../stubs").map { File(it, "com/norriria/watts/stubs/camera/serial-1234567.png") }.first { it.isFile }.path)
        CameraStandIn.start(chain.context)
        MlKitContext.initializeIfNeeded(chain.context)
        // The location and Bluetooth confirmations run on the setup view model before the screen
        // is composed, so the step check below starts from the state those calls leave.
        setup.onConfirmLocation(MeterLocation(Location(LocationId("home"), "Home", 110, 2, null, null, HouseType.entries.first(), true,
            Address("a-1", "Testvej", "1", null, null, "Aarhus", 8000, 10.2, 56.15), emptyList()), listOf(MeterType.NES)))
        setup.onConfirmBluetoothPermissionsGranted()
        // With the choreographer paused, Compose frames run only when the main looper clock
        // advances, which awaitMainClock does in steps.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // The screen gets a fresh serial-number view model, but it shares the setup view model
            // with the test, which later reads setup.step.
            setContent { ValtaNexSetupSerialNumberScreen(setup, ValtaNexSetupSerialNumberViewModel(), onCloseClick = {}, onBackClick = {}) }
        }
        activity.setContentView(view)
        // The condition is never true, so this call only lets frames run in 50 ms steps until its
        // 2_000 limit, which is enough for the first composition and layout.
        awaitMainClock(Duration.ofMillis(50), 2_000) { false }

        // Flattens the semantics tree depth-first, starting with the node itself.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The "Allow camera" text often sits on a child of the clickable element, so the search
        // climbs the parents to the first node with an OnClick action and invokes that action.
        nodes((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Allow camera" } }
            .let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // ShadowActivity records the request made when the screen asks for a permission; the wait
        // ends once one has been recorded.
        awaitMainClock(Duration.ofMillis(50), 1_000) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Only the camera permission may be requested.
        assertEquals(listOf(Manifest.permission.CAMERA), request?.requestedPermissions?.toList())

        // The user allows it: the camera shows the card's QR code, and the setup moves on with its serial number
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        // The permission is granted in the shadow before the result is delivered, so a later
        // permission check also succeeds; 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(0))
        awaitMainClock(Duration.ofMillis(50), 12_000) { setup.step.value == ValtaNexNavigationStep.CONNECT_CARD }
        // The chain is closed before the assertion, so a failed check does not leave it open.
        chain.close()
        assertEquals(ValtaNexNavigationStep.CONNECT_CARD, setup.step.value)
    }
}
