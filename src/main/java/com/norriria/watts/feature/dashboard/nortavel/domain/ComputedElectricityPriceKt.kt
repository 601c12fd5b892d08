/*
 * Converts a stored price record into the domain model, placing its timestamp in a caller-chosen
 * zone. `JvmName` fixes the Java-visible class name for this file's function.
 */
@file:JvmName("ComputedElectricityPriceKt")

package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.database.legacy.entity.ComputedElectricityPriceDto

import java.time.ZoneId

/**
 * Only `fromUtc` changes, through `atZone(zoneId)`; every price field and the plan type are copied
 * unchanged.
 */
public fun ComputedElectricityPriceDto.toDomainModel(zoneId: ZoneId): ComputedElectricityPrice {
    return ComputedElectricityPrice(
        fromUtc = fromUtc.atZone(zoneId),
        priceElectricity = priceElectricity,
        priceTransport = priceTransport,
        priceTaxes = priceTaxes,
        priceMarkup = priceMarkup,
        priceInTotal = priceInTotal,
        pricePlanType = pricePlanType
    )
}
