/*
 * Maps the numeric provider codes sent by the server onto the app's domain SubscriptionProvider
 * values. Gson matches each JSON value against the @SerializedName strings, and the constant it
 * picks carries its domain counterpart in domainProvider. @Keep stops shrinking from renaming or
 * removing the constants, which Gson looks up reflectively by field.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.SubscriptionProvider

/**
 * Note: The RemoteSubscriptionProvider is used by Gson annotation.
 * Please be cautious when refactoring.
 */
@Keep
enum class RemoteSubscriptionProvider(
    val domainProvider: SubscriptionProvider,
) {
    /**
     * Gson reads the enum token as a string, so the server value 0 and the string "0" both resolve
     * to MANUAL.
     */
    @SerializedName("0")
    MANUAL(SubscriptionProvider.MANUAL),

    @SerializedName("1")
    SEAS_NVE(SubscriptionProvider.SEAS_NVE),

    @SerializedName("2")
    SMAPPEE(SubscriptionProvider.SMAPPEE),

    @SerializedName("3")
    ENERGI_NET(SubscriptionProvider.ENERGI_NET),

    @SerializedName("4")
    AALBORG(SubscriptionProvider.AALBORG),

    @SerializedName("5")
    HELSINGOR(SubscriptionProvider.HELSINGOR),

    @SerializedName("6")
    KALUNDBORG(SubscriptionProvider.KALUNDBORG),

    @SerializedName("7")
    TEMPORARY(SubscriptionProvider.TEMPORARY),

    @SerializedName("8")
    WATTS_ENERGY(SubscriptionProvider.WATTS_ENERGY),

    @SerializedName("9")
    NOVAFOS_GENTOFTE(SubscriptionProvider.NOVAFOS_GENTOFTE),

    @SerializedName("10")
    NOVAFOS_BALLERUP(SubscriptionProvider.NOVAFOS_BALLERUP),

    @SerializedName("11")
    NOVAFOS_FREDERIKSSUND(SubscriptionProvider.NOVAFOS_FREDERIKSSUND),

    @SerializedName("12")
    NOVAFOS_HORSHOLM(SubscriptionProvider.NOVAFOS_HORSHOLM),

    @SerializedName("13")
    NOVAFOS_EGEDAL(SubscriptionProvider.NOVAFOS_EGEDAL),

    /**
     * The codes are not contiguous: 15 has no constant, so that value has no mapping here. Gson's
     * enum adapter yields null for an unmatched name, and callers of domainProvider must handle
     * that.
     */
    @SerializedName("14")
    LIVE_CARD(SubscriptionProvider.LIVE_CARD),

    @SerializedName("16")
    HASSELAGER_KOLT(SubscriptionProvider.HASSELAGER_KOLT),

    @SerializedName("17")
    HOME_GRID(SubscriptionProvider.HOME_GRID),

    @SerializedName("18")
    GREJS(SubscriptionProvider.GREJS),

    @SerializedName("19")
    SOENDERSOE(SubscriptionProvider.SOENDERSOE),

    @SerializedName("20")
    HILLEROED(SubscriptionProvider.HILLEROED),

    /**
     * Code 21 is likewise absent, so the server value 21 deserializes to null rather than to a
     * provider.
     */
    @SerializedName("22")
    FLOENG(SubscriptionProvider.FLOENG),

    @SerializedName("23")
    VODSKOV(SubscriptionProvider.VODSKOV),

    @SerializedName("24")
    FJERNVARME_FYN(SubscriptionProvider.FJERNVARME_FYN)
}
