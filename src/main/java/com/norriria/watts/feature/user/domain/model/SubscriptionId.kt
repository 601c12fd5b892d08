package com.norriria.watts.feature.user.domain.model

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
