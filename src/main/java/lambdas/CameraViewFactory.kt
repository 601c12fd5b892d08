package lambdas

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.norriria.watts.utilities.camerascanner.CameraScanner
import kotlin.jvm.internal.Ref

/**
 * The view factory of CameraView: builds the camera preview, starts a scanner on it that passes
 * each scanned code to onResult, and keeps the scanner in the ref so CameraView can stop it.
 */
internal class CameraViewFactory(
    private val cameraScannerRef: Ref.ObjectRef<CameraScanner>,
    private val lifecycleOwner: LifecycleOwner,
    private val config: Configuration,
    private val context: Context,
    private val onResult: (String) -> Unit,
) : (Context) -> View {

    override fun invoke(viewContext: Context): View {
        val previewView = PreviewView(context)
        val cameraScanner = CameraScanner.Builder()
            .setLifecycle(lifecycleOwner)
            .setPreviewView(previewView)
            .setResolution(config.screenWidthDp, config.screenHeightDp)
            .setResultListener(object : CameraScanner.ResultListener {
                override fun onSuccess(result: String) = onResult(result)
            })
            .build()
        cameraScannerRef.element = cameraScanner
        cameraScanner.start(context)
        return previewView
    }
}
