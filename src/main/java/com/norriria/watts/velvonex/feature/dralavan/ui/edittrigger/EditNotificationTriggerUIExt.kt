/*
 * Turns Result wrappers around a utility type, a location and a trigger into plain values that the
 * edit screens can draw. Each helper is keyed on the Result instance, so it is recomputed only
 * when a new Result arrives.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger

@Composable
internal fun Result<out UtilityType>.rememberIconAsResult(): Result<Int> = remember(this) {
    // Error and Loading pass through unchanged, so only Success is mapped to a drawable id.
    when (this) {
        is Result.Error -> this
        is Result.Loading -> this
        is Result.Success -> Result.Success(
            when (value) {
                UtilityType.DISTRICT_HEATING -> R.drawable.ic_thermometer
                UtilityType.ELECTRICITY -> R.drawable.ic_flash
                UtilityType.WATER -> R.drawable.ic_droplet
                UtilityType.GAS -> R.drawable.ic_flame
            }
        )
    }
}

/**
 * Gives an empty name while the location is loading or has failed.
 */
@Composable
internal fun Result<Location>.rememberLocationName(): String = remember(this) {
    (this as? Result.Success)?.value?.name ?: ""
}

/**
 * Reports inactive until a trigger has loaded successfully.
 */
@Composable
internal fun Result<out BaseNotificationTrigger>.rememberIsActive(): Boolean = remember(this) {
    (this as? Result.Success)?.value?.isActive ?: false
}
