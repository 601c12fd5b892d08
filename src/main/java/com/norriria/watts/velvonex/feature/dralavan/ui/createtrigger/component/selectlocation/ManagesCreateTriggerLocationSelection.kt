/*
 * Declares a holder of location-selection state: it exposes the loaded locations and the current
 * selection as flows and takes a new selection through changeSelectedLocation.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

interface ManagesCreateTriggerLocationSelection {
    val locations: Flow<Result<ImmutableList<Location>>>
    val selectedLocation: Flow<Location?>
    fun changeSelectedLocation(location: Location)
}
