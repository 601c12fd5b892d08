/*
 * Wraps a device id string and flags ids carrying the temporary onboarding prefix.
 */
package com.norriria.watts.feature.user.domain.model

import java.io.Serializable

@JvmInline
value class DeviceId(
    val id: String
) : Serializable {
    fun isTemporaryIdForOnboarding(): Boolean {
        return id.startsWith("temp_id_")
    }
}
