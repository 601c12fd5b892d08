/*
 * Adapts several callbacks to one androidx Function, picking the action from id and casting target
 * to the type that action needs, so a target of the wrong type fails with ClassCastException. Id 0
 * passes the input to an a_2 and returns its result. Id 1 stores the input in a
 * LifecycleCameraController, then calls n and l(null) on it. Id 2 sets a StreamState of STREAMING
 * on its target. Any other id moves an l_2 target whose j is 2 on to 3. Every id except 0 returns
 * null.
 */
package app.camera

import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.Camera2RequestProcessor
import androidx.camera.camera2.internal.l_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.util.Preconditions
import app.provider.CameraProviderWrapper
import androidx.camera.lifecycle.a_2

/**
 * A [Function] whose behaviour is selected by [id].
 */
class CameraResultFunction(
    val target: Any?,
    val id: Int
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        when (id) {
            0 -> {
                val localCameraProviderFuture =
                    target as a_2
                // The nullable cast lets a null result pass through to the caller, while a
                // non-null result of another type throws.
                val cameraProvider = localCameraProviderFuture.invoke(t) as ProcessCameraProvider?
                return cameraProvider
            }
            1 -> {
                val cameraController: CameraController = target as LifecycleCameraController
                // A null input is stored as null rather than rejected, and n and l(null) run only
                // after y holds the new value.
                cameraController.y = t as CameraProviderWrapper?
                cameraController.n()
                cameraController.l(null)
                return null
            }
            2 -> {
                val presentationSurface = target as androidx.camera.view.a_2
                presentationSurface.a(PreviewView.StreamState.STREAMING)
                return null
            }
            else -> {
                val processingCaptureSession = target as l_2
                val captureSession = processingCaptureSession.e
                // Any j other than 2 skips the whole branch, so once j has been set to 3 a
                // repeated call does nothing.
                if (processingCaptureSession.j == 2) {
                    val surfaces: List<DeferrableSurface> = processingCaptureSession.i.surfaces
                    val sessionProcessorSurfaces: MutableList<SessionProcessorSurface> =
                        ArrayList()
                    // Every surface of the session must be a SessionProcessorSurface.
                    for (deferrableSurface in surfaces) {
                        // The first surface that is not a SessionProcessorSurface makes
                        // checkArgument throw IllegalArgumentException, which leaves h unset and j
                        // at 2.
                        Preconditions.checkArgument(
                            deferrableSurface is SessionProcessorSurface,
                            "Surface must be SessionProcessorSurface"
                        )
                        val sessionProcessorSurface = deferrableSurface as SessionProcessorSurface
                        sessionProcessorSurfaces.add(sessionProcessorSurface)
                    }
                    // An empty surface list passes the loop and still yields a processor with no
                    // surfaces.
                    processingCaptureSession.h = Camera2RequestProcessor(
                        captureSession,
                        sessionProcessorSurfaces
                    )
                    Logger.d(
                        "ProcessingCaptureSession",
                        "== onCaptureSessinStarted (id = " + processingCaptureSession.o_3 + ")"
                    )
                    // This call runs before j is set to 3, so if it throws, j stays 2 and g and k
                    // are not applied.
                    processingCaptureSession.a.onCaptureSessionStart(processingCaptureSession.h)
                    processingCaptureSession.j = 3
                    val sessionConfig: SessionConfig? = processingCaptureSession.g
                    if (sessionConfig != null) {
                        processingCaptureSession.g(sessionConfig)
                    }
                    // k is passed to a once and then cleared, so a later call does not pass it
                    // again.
                    if (processingCaptureSession.k != null) {
                        processingCaptureSession.a(processingCaptureSession.k)
                        processingCaptureSession.k = null
                    }
                }
                return null
            }
        }
    }
}
