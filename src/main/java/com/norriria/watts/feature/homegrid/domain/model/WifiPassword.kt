package com.norriria.watts.feature.homegrid.domain.model

/**
 * The wrapper keeps a password from being passed where another String is expected.
 */
@JvmInline
value class WifiPassword(val value: String)

/** A password can be sent when one was entered and it is not blank. */
fun WifiPassword?.isValidPassword(): Boolean = this != null && value.isNotBlank()
