/*
 * Forwards a location result only when it is the no-locations-found error, so a collector can
 * react to empty searches; successes, Loading and other errors are dropped without emitting.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationsFound

import kotlinx.coroutines.flow.FlowCollector

class NoLocationsFoundFilter {
    suspend operator fun invoke(
        collector: FlowCollector<Result<GeoLocationDomainModel?>>,
        locationResult: Result<GeoLocationDomainModel?>
    ) {
        if (locationResult is Result.Error && locationResult.exception is HomegridOnboardingAddLocationNoLocationsFound) {
            collector.emit(locationResult)
        }
    }
}
