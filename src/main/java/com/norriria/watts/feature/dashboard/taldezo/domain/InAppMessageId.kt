/*
 * Wraps a message's string id so it can't be mixed up with other strings.
 */
package com.norriria.watts.feature.dashboard.taldezo.domain

import java.io.Serializable

@JvmInline
value class InAppMessageId(
    val id: String
) : Serializable
