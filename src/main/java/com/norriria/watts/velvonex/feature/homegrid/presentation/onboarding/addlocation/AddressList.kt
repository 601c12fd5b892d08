/*
 * Wraps the location list so Compose can treat it as stable through @Immutable, which a plain List
 * is not.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel

@Immutable
data class AddressList(
    val value: List<GeoLocationDomainModel>,
)
