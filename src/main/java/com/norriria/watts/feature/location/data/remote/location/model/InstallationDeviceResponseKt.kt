/*
 * Converts a remote device record into the meter domain model. JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("InstallationDeviceResponseKt")

package com.norriria.watts.feature.location.data.remote.location.model

import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

/**
 * Type and unit are unwrapped to domain values both for the model fields and for the default price
 * lookup; provider, dates, default flag and creation time are dropped.
 */
fun InstallationDeviceResponse.toDomainModel(): DeviceDomainModel =
    DeviceDomainModel(
        locationId,
        deviceId,
        name,
        type.value.domainType,
        deviceUnit.value.domainUnit,
        production,
        DefaultDeviceUnitPrice.get(type.value.domainType, deviceUnit.value.domainUnit),
    )
