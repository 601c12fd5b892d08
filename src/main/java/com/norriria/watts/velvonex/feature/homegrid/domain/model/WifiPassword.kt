/*
 * Wraps a Wi-Fi password so it can't be passed where another String is expected; nothing validates
 * it.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline value class WifiPassword(val value: String)
