/*
 * Enum of possible subscription sources, including MANUAL and TEMPORARY; unlike the other model
 * enums here, it is not Parcelable.
 */
package com.norriria.watts.feature.user.domain.model

enum class SubscriptionProvider {
    MANUAL,
    SEAS_NVE,
    SMAPPEE,
    ENERGI_NET,
    AALBORG,
    HELSINGOR,
    KALUNDBORG,
    TEMPORARY,
    WATTS_ENERGY,
    NOVAFOS_GENTOFTE,
    NOVAFOS_BALLERUP,
    NOVAFOS_FREDERIKSSUND,
    NOVAFOS_HORSHOLM,
    NOVAFOS_EGEDAL,
    LIVE_CARD,
    HASSELAGER_KOLT,
    HOME_GRID,
    GREJS,
    SOENDERSOE,
    HILLEROED
}
