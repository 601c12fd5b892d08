package com.norriria.watts.core.navigation.encoder

/**
 * Bound to UriEncoder in NavigationModule.
 */
interface StringEncoder {

    /**
     * Encodes the specified [rawString].
     */
    fun encodeString(rawString: String): String
}
