/*
 * Scope of a subscription: consumption only, production only, or both together.
 */
package com.norriria.watts.core.type.device

enum class SubscriptionKind {
    CONSUMPTION,
    PRODUCTION,
    BOTH,
}
