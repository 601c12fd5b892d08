/*
 * Chooses a one-argument behaviour by kind. Each branch first casts its argument, so an argument
 * of the wrong type throws ClassCastException. Some branches only check the type and return Unit.
 * Others build fade transitions or read fields from location, device or provider models.
 */
package app.compose.update

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.utility.ui.addutility.ProviderDeviceUiModel

// One-argument callbacks and content transitions used by several screens; [kind] selects which one.
class ScreenCallbackLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 3, 12, 13, 19, 23 and 27 only require a String.
        0, 3, 12, 13, 19, 23, 27 -> {
            p1 as String
            Unit
        }
        1, 2 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Crossfade, 400 ms each way.
            fadeIn(animationSpec = tween(400)) togetherWith fadeOut(animationSpec = tween(400))
        }
        4, 5, 15 -> with(p1 as AnimatedContentTransitionScope<*>) {
            // Same crossfade at 100 ms; using null adds no size transform.
            fadeIn(animationSpec = tween(100)) togetherWith fadeOut(animationSpec = tween(100)) using null
        }
        // A null device list becomes an empty list.
        6, 8 -> (p1 as LocationDomainModel).devices ?: emptyList<Device>()
        7 -> (p1 as Device).type == UtilityType.DISTRICT_HEATING
        9 -> (p1 as Device).type == UtilityType.WATER
        10 -> (p1 as ProviderDeviceUiModel).providerDeviceNumber
        11 -> (p1 as ProviderDeviceUiModel).type
        14 -> {
            p1 as GeoLocationDomainModel
            Unit
        }
        18, 22, 26 -> {
            p1 as WifiNetwork
            Unit
        }
        else -> {
            // All other kinds, such as 16, 17, 20 and 21, expect an ActionConfig.
            p1 as ActionConfig<*>
            Unit
        }
    }
}
