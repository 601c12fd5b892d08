/*
 * Static pass-throughs to an ImageDecoder's dequeue and queue calls, typed with Object. Decoder
 * exceptions propagate unchanged.
 */
package app.image;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

public abstract class ImageDecoderHelper {
    public static Object dequeueOutputBuffer(ImageDecoder imageDecoder) throws ImageDecoderException {
        return imageDecoder.dequeueOutputBuffer();
    }

    public static void queueInputBuffer(ImageDecoder imageDecoder, Object obj) throws ImageDecoderException {
        // An argument that is not a DecoderInputBuffer fails here with ClassCastException before
        // reaching the decoder.
        imageDecoder.queueInputBuffer((DecoderInputBuffer) obj);
    }
}
