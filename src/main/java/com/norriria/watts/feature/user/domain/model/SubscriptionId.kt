package com.norriria.watts.feature.user.domain.model

/** Ids made on the device during onboarding start with this, until the server gives the real id. */
const val SUBSCRIPTION_TEMPORARY_ID_PREFIX = "temp_id_"

@JvmInline
value class SubscriptionId(val value: String) {

    fun isTemporaryIdForOnboarding(): Boolean {
        return Companion.isTemporaryIdForOnboarding(value)
    }

   /**
    * Lets a raw string be checked before it is wrapped, using the same prefix rule.
    */
   companion object {
        fun isTemporaryIdForOnboarding(value: String): Boolean {
            return value.startsWith(SUBSCRIPTION_TEMPORARY_ID_PREFIX)
        }
    }
}
