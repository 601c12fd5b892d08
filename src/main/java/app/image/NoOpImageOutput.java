/*
 * An ImageOutput whose callbacks do nothing, so disabling is ignored and any bitmap delivered to
 * it is dropped.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onDisabled() {
    }

    @Override
    public final void onImageAvailable(long j, Bitmap bitmap) {
    }
}
