/*
 * Gives a Wi-Fi password its own type so plain strings cannot be passed in its place.
 */
package com.norriria.watts.feature.valtanex.domain.model

@JvmInline
value class WifiPassword(val value: String)
