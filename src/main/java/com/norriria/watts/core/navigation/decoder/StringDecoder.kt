package com.norriria.watts.core.navigation.decoder

/**
 * Bound to UriDecoder in NavigationModule.
 */
interface StringDecoder {

    /**
     * Decodes a [String] from the specified [encodedString].
     */
    fun decodeString(encodedString: String): String
}
