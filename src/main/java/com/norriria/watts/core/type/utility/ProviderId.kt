/*
 * Gives provider identifier strings their own type; WATTS_LIVE stays a plain String.
 */
package com.norriria.watts.core.type.utility

@JvmInline
value class ProviderId(val value: String) {
    companion object {
        const val WATTS_LIVE = "14"
    }
}
