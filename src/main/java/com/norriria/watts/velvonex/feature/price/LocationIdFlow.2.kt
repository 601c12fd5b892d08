package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.norriria.watts.feature.user.domain.model.Location

/**
 * Each collect re-collects upstream, and every Location, duplicates included, yields its id.
 */
internal class LocationIdFlow(private val upstream: Flow<Location>) : Flow<LocationId> {
    override suspend fun collect(collector: FlowCollector<LocationId>) {
        upstream.collect(LocationIdCollector(collector))
    }
}
