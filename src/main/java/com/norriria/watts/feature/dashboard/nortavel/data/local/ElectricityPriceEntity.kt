/*
 * Converts electricity prices for a location and a UTC time range between the flat legacy entity
 * and the domain model. The domain side groups each of the three price components with its
 * percentage in a ValuePercentageOfTotal. The entity side keeps them as six separate columns.
 * priceInTotal and the percentages are copied as stored, and neither direction computes or checks
 * them.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ValuePercentageOfTotal

/**
 * Each component is paired with its own percentage column: for example, priceTransport and
 * priceTransportPercentage together become one ValuePercentageOfTotal.
 */
fun ElectricityPriceEntity.toDomainModel(): ElectricityPriceDomainModel {
    return ElectricityPriceDomainModel(
        locationId = this.locationId,
        from = this.fromUtc,
        to = this.toUtc,
        priceElectricity = ValuePercentageOfTotal(this.priceElectricity, priceElectricityPercentage),
        priceTransport = ValuePercentageOfTotal(this.priceTransport, priceTransportPercentage),
        priceTaxes = ValuePercentageOfTotal(this.priceTaxes, priceTaxesPercentage),
        priceInTotal = this.priceInTotal,
    )
}

fun ElectricityPriceDomainModel.toEntity(): ElectricityPriceEntity {
    return ElectricityPriceEntity(
        locationId = this.locationId,
        fromUtc = this.from,
        toUtc = this.to,
        priceElectricity = this.priceElectricity.value,
        priceElectricityPercentage = this.priceElectricity.percentage,
        priceTransport = this.priceTransport.value,
        priceTransportPercentage = this.priceTransport.percentage,
        priceTaxes = this.priceTaxes.value,
        priceTaxesPercentage = this.priceTaxes.percentage,
        priceInTotal = this.priceInTotal,
    )
}
