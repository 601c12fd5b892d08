/*
 * Maps one untyped argument to one of several fixed behaviours, chosen by the id given at
 * construction, so one class can stand in for many different single-argument functions. Most ids
 * only cast the argument to the type they expect and return Unit, so an argument of the wrong type
 * throws ClassCastException. The other ids build fade transitions, run a location validation,
 * return device or location ids, format a number, or check whether a Result is an error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.LocationSelection
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.SelectedLocationValidator
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingNavigation

// Shared body of several screens' single-argument lambdas, selected by id.
class PairingScreenLambdaRouter(@JvmField val id: Int) : Function1<Any?, Any?> {
    /**
     * The cast in each branch is the only type check on p1, so every caller must pass the argument
     * type that its id's branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as ActionConfig
                return Unit
            }
            1 -> {
                p1 as ActionConfig
                return Unit
            }
            2 -> {
                p1 as ActionConfig
                return Unit
            }
            3 -> {
                p1 as ActionConfig
                return Unit
            }
            4 -> {
                p1 as ActionConfig
                return Unit
            }
            5 -> {
                p1 as ActionConfig
                return Unit
            }
            6 -> {
                p1 as ActionConfig
                return Unit
            }
            7 -> {
                p1 as ActionConfig
                return Unit
            }
            8 -> {
                p1 as ActionConfig
                return Unit
            }
            9 -> {
                // Ids 9 and 10 return the same cross-fade: incoming content fades in while
                // outgoing content fades out, both over 400 ms.
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn(animationSpec = tween(durationMillis = 400)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 400))
            }
            10 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn(animationSpec = tween(durationMillis = 400)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 400))
            }
            11 -> {
                p1 as InputConfig<*>
                return Unit
            }
            12 -> {
                p1 as ActionConfig
                return Unit
            }
            13 -> {
                p1 as InputConfig<*>
                return Unit
            }
            14 -> {
                p1 as ActionConfig
                return Unit
            }
            // Validates the location input with SelectedLocationValidator(2, null); whatever
            // validate does, this branch still returns Unit.
            15 -> {
                (p1 as InputConfig<LocationSelection>).validate(SelectedLocationValidator(2, null))
                return Unit
            }
            16 -> {
                p1 as HomegridSettingsDeviceListUiState.InitializedDeviceListItem
                return Unit
            }
            17 -> {
                p1 as HomegridSettingsDeviceListUiState.InitializedDeviceListItem
                return Unit
            }
            // Returns the deviceId of the homegrid identifier resolved from the device list item.
            18 -> return (p1 as HomegridSettingsDeviceListUiState.DeviceListItem).resolveHomegridIdentifier().deviceId
            // Formats with one decimal place in the default locale, so 3.14159f gives "3.1", or
            // "3,1" where the decimal separator is a comma.
            19 -> return "%.1f".format(p1 as Float)
            20 -> {
                p1 as String
                return Unit
            }
            21 -> {
                p1 as String
                return Unit
            }
            22 -> {
                p1 as String
                return Unit
            }
            23 -> {
                p1 as String
                return Unit
            }
            // Returns the list item's location id.
            24 -> return (p1 as LocationListViewModel.LocationListItem).locationId
            25 -> {
                p1 as LocationSettingNavigation
                return Unit
            }
            26 -> {
                p1 as ActionConfig
                return Unit
            }
            27 -> {
                p1 as LocationSettingNavigation
                return Unit
            }
            28 -> {
                p1 as ActionConfig
                return Unit
            }
            else -> {
                // Any id outside 0 to 28 lands here and returns true only for a Result.Error; an
                // argument that is not a Result throws ClassCastException.
                return (p1 as Result<*>) is Result.Error
            }
        }
    }
}
