package com.norriria.watts.util.time

import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Null zone means the system default zone is used.
 */
open class Calendar {
    open fun now(zone: ZoneId? = null): OffsetDateTime {
        return zone?.let {
            OffsetDateTime.now(it)
        } ?: OffsetDateTime.now()
    }
}
