/*
 * Maps the numeric string codes in remote JSON, read by Gson through SerializedName, onto domain
 * subscription providers, with each constant carrying its domain counterpart.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.SubscriptionProvider

enum class RemoteNovafosSubscriptionProvider(val domainProvider: SubscriptionProvider) {

    /**
     * For example, code "1" deserializes to GENTOFTE, while codes outside one to five match no
     * constant.
     */
    @SerializedName("1")
    GENTOFTE(SubscriptionProvider.NOVAFOS_GENTOFTE),
    @SerializedName("2")
    BALLERUP(SubscriptionProvider.NOVAFOS_BALLERUP),
    @SerializedName("3")
    FREDERIKSSUND(SubscriptionProvider.NOVAFOS_FREDERIKSSUND),
    @SerializedName("4")
    HORSHOLM(SubscriptionProvider.NOVAFOS_HORSHOLM),
    @SerializedName("5")
    EGEDAL(SubscriptionProvider.NOVAFOS_EGEDAL)
}
