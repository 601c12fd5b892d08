package com.norriria.watts.feature.dashboard.nortavel.domain

/**
 * Maps [DevicePricePlanComputed] models into their corresponding identifiers represented as [DevicePricePlanId].
 *
 * @see DevicePricePlanId
 * @see DevicePricePlanComputed
 */
object DevicePricePlanIdMapper : (DevicePricePlanComputed) -> DevicePricePlanId {
    /**
     * Returns the id the computed plan already holds; nothing is derived here.
     */
    override fun invoke(computed: DevicePricePlanComputed): DevicePricePlanId = computed.id
}
