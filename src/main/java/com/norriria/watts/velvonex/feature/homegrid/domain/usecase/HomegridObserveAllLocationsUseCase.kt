/*
 * Forwards the flow of all locations from ObserveAllLocationsUseCase unchanged, with no filtering
 * by subscription provider or device.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomegridObserveAllLocationsUseCase @Inject constructor(
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase
){
    operator fun invoke(): Flow<List<Location>> {
        return observeAllLocationsUseCase()
    }
}
