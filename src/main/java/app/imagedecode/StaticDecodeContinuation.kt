/*
 * Exposes the wrapped StaticImageDecoder's decode as a suspending call that returns its
 * DecodeResult unchanged.
 */
package app.imagedecode

import coil3.decode.DecodeResult
import coil3.decode.StaticImageDecoder

class StaticDecodeContinuation(
    val decoder: StaticImageDecoder,
) {
    suspend fun invokeSuspend(): DecodeResult = decoder.decode()
}
