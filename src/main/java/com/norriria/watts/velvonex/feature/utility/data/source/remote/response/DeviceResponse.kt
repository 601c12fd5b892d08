/*
 * Decodes a remote device entry with kotlinx.serialization and maps it into the domain
 * ProviderDevice model.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDeviceId
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDeviceNumber
import kotlinx.serialization.Serializable

@Serializable
data class DeviceResponse(
    val providerDeviceId: String,
    val providerDeviceNumber: String,
    val type: UtilityType,
)

/**
 * Wraps each raw string in its own value type and maps type through domainType; the arguments are
 * positional, so their order must follow ProviderDevice's constructor.
 */
internal fun DeviceResponse.toDomain(): ProviderDevice = ProviderDevice(
    ProviderDeviceId(providerDeviceId),
    ProviderDeviceNumber(providerDeviceNumber),
    type.domainType,
)
