/*
 * Turns the first Camera2 capture callback into completion of a future. Each of the five
 * overridden callbacks (started, completed, failed, sequence completed, sequence aborted) calls
 * completePending, which sets the stored completer's value to null and then clears the field.
 * Because the field is cleared, only the first callback after a completer is stored has any
 * effect, and callbacks that arrive while completer is null do nothing.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import lambdas.ResolverLambda;

public final class CaptureWaiter extends CameraCaptureSession.CaptureCallback {

    /**
     * Not assigned in this class; null means there is nothing to complete.
     */
    public CallbackToFutureAdapter.Completer completer;
    /**
     * Built once per instance by getFuture with the given resolver.
     */
    public final ListenableFuture future = CallbackToFutureAdapter.getFuture(new ResolverLambda(this, 9));

    public final void completePending() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            completer.set(null);
            this.completer = null;
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        completePending();
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        completePending();
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int sequenceId) {
        completePending();
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
        completePending();
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        // Completing on start means the future resolves before the capture result is available.
        completePending();
    }
}
