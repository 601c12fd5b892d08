/*
 * Implements StringEncoder by delegating to Android's Uri.encode, which percent-escapes characters
 * that are not URI-safe.
 */
package com.norriria.watts.core.navigation.encoder

import android.net.Uri
import javax.inject.Inject

class UriEncoder @Inject constructor(
) : StringEncoder {

    /**
     * Invokes [Uri.encode] with specified [rawString].
     */
    override fun encodeString(rawString: String): String = Uri.encode(rawString)
}
