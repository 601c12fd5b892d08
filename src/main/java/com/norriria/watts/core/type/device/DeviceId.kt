/*
 * Serializable inline device id; an id starting with temp_id_ marks a device still onboarding, and
 * temp() creates such ids.
 */
package com.norriria.watts.core.type.device

@JvmInline
value class DeviceId(val id: String) : java.io.Serializable {

    fun isTemporaryIdForOnboarding(): Boolean = Companion.isTemporaryIdForOnboarding(id)

    companion object {

        fun isTemporaryIdForOnboarding(value: String): Boolean = value.startsWith("temp_id_")

        // The random UUID suffix keeps each temp id distinct.
        fun temp(): DeviceId {
            return DeviceId("temp_id_" + java.util.UUID.randomUUID().toString())
        }
    }
}
