/*
 * Runs the wrapped BitmapFactoryDecoder's decode as a suspending call and returns its
 * DecodeResult.
 */
package app.imagedecode

import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult

class DecodeContinuation(val decoder: BitmapFactoryDecoder) {
    suspend fun invokeSuspend(): DecodeResult = decoder.decode()
}
