/*
 * Implements StringDecoder by delegating to Android's Uri.decode, which reverses percent-encoding;
 * it has no dependencies.
 */
package com.norriria.watts.core.navigation.decoder

import android.net.Uri
import javax.inject.Inject

class UriDecoder @Inject constructor(
) : StringDecoder {

    /**
     * Invokes [Uri.decode] with specified [encodedString].
     */
    override fun decodeString(encodedString: String): String = Uri.decode(encodedString)
}
