/*
 * Maps each supported subscription provider to the path segment the remote service expects, and is
 * used by the data source for every device call.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice

import com.norriria.watts.core.type.device.SubscriptionProvider

class ProviderNameRemoteMapper {
    fun map(provider: SubscriptionProvider): String =
        when (provider) {
            // Only this value is lower case; the others use capitalized names.
            SubscriptionProvider.HELSINGOR -> "helsingor"
            SubscriptionProvider.NOVAFOS_GENTOFTE -> "NovafosGentofte"
            SubscriptionProvider.NOVAFOS_BALLERUP -> "NovafosBallerup"
            SubscriptionProvider.NOVAFOS_FREDERIKSSUND -> "NovafosFrederikssund"
            SubscriptionProvider.NOVAFOS_HORSHOLM -> "NovafosHorsholm"
            SubscriptionProvider.NOVAFOS_EGEDAL -> "NovafosEgedal"
            else -> {
                // Any provider without a mapping throws; the data source turns this into
                // InvalidApiDataException.
                throw IllegalArgumentException("Provider name mapping not supported for SubscriptionProvider.${provider.name}")
            }
        }
}
