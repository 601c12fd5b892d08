/*
 * An image output buffer that, when released, hands itself back through releaseOutputBuffer to the
 * BitmapFactoryImageDecoder given at construction.
 */
package app.image;

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

public final class DecoderOutputBuffer2 extends ImageOutputBuffer {
    public final BitmapFactoryImageDecoder decoder;

    public DecoderOutputBuffer2(BitmapFactoryImageDecoder bitmapFactoryImageDecoder) {
        this.decoder = bitmapFactoryImageDecoder;
    }

    @Override
    public final void release() {
        this.decoder.releaseOutputBuffer(this);
    }
}
