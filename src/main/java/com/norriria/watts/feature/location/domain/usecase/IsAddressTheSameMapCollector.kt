/*
 * Turns each stored Address into whether it matches a picked geo location, comparing city, door,
 * floor, house number, postal code and street name one field at a time.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import kotlinx.coroutines.flow.FlowCollector

internal class IsAddressTheSameMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val geoLocation: GeoLocationDomainModel
) : FlowCollector<Address?> {
    /**
     * Every field must be equal; the postal code is compared through its value, and the geo
     * location's name is compared with the street name.
     */
    override suspend fun emit(value: Address?) {
        // A location without an address never matches.
        collector.emit(
            value != null &&
                    value.city == geoLocation.city &&
                    value.door == geoLocation.door &&
                    value.floor == geoLocation.floor &&
                    value.houseNumber == geoLocation.houseNumber &&
                    value.postalCode.value == geoLocation.postalCode &&
                    value.streetName == geoLocation.name
        )
    }
}
