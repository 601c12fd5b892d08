/*
 * Maps an address flow to a flow of booleans, one for each address, telling whether it matches the
 * given geo location; collecting it collects the upstream.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsAddressTheSameMapFlow(private val upstream: Flow<Address?>, private val geoLocation: GeoLocationDomainModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsAddressTheSameMapCollector(collector, geoLocation))
    }
}
