/*
 * Wraps an optional geolocation into a Result: a present address becomes Success, and a null one
 * becomes Error carrying NullAddress.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel

class ToResultOrNullAddress {
    suspend operator fun invoke(address: GeoLocationDomainModel?): Result<GeoLocationDomainModel?> {
        return if (address != null) {
            Result.Success(address)
        } else Result.Error(NullAddress)
    }
}
