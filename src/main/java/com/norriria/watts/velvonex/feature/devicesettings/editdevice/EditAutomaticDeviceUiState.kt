/*
 * Holds the plans shown on the edit screen. A null list is a different state from an empty one.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class EditAutomaticDeviceUiState(
    val activePricePlan: PricePlanUi?,
    val previousPlans: ImmutableList<PricePlanUi>?,
    val futurePlans: ImmutableList<PricePlanUi>?,
    val userCanAddNewPlans: Boolean = true
)
