package com.norriria.watts.feature.homegrid.domain.model

/**
 * The wrapper keeps a password from being passed where another String is expected.
 */
@JvmInline
value class WifiPassword(val value: String)
