/*
 * Inline subscription id that flags onboarding placeholders by the temp_id_ prefix that temp()
 * generates.
 */
package com.norriria.watts.core.type.device

@JvmInline
value class SubscriptionId(val value: String) {

    fun isTemporaryIdForOnboarding(): Boolean = Companion.isTemporaryIdForOnboarding(value)

    companion object {

        // Only the prefix is checked, so any real id beginning with temp_id_ also counts as
        // temporary.
        fun isTemporaryIdForOnboarding(value: String): Boolean = value.startsWith("temp_id_")

        fun temp(): SubscriptionId {
            return SubscriptionId("temp_id_" + java.util.UUID.randomUUID().toString())
        }
    }
}
