/*
 * Provides one (Any) -> Any? function type whose behavior is chosen by the caseIndex fixed at
 * construction. Each call first casts its argument to the type expected for that case and then
 * returns a value. Cases 7 and 14 return something useful; every other branch only checks the
 * argument's type and returns Unit. A wrong argument type therefore fails with a
 * ClassCastException rather than being ignored.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType

import java.time.Instant

// Shared single-argument callbacks: most are no-ops, case 7 builds the fade transition
// and case 14 maps a location to its id.
private class DashboardActionLambda(val caseIndex: Int) : (Any) -> Any? {
    /**
     * The result is typed Any? so that one class can stand in for callbacks returning Unit, a
     * content transform or a location id.
     */
    override operator fun invoke(p0: Any): Any? {
        // Because p0 is a non-null Any, the casts below only check the type. They throw when the
        // argument is of any other type.
        when (caseIndex) {
            0 -> {
                p0 as Instant
                return Unit
            }
            1 -> {
                p0 as HomegridEnergyPowerFlowSchemeType
                return Unit
            }
            2 -> {
                p0 as HomegridDashboardReloadData
                return Unit
            }
            3 -> {
                p0 as Boolean
                return Unit
            }
            4 -> {
                p0 as Instant
                return Unit
            }
            5 -> {
                p0 as HomegridEnergyPowerFlowSchemeType
                return Unit
            }
            6 -> {
                p0 as HomegridDashboardReloadData
                return Unit
            }
            7 -> {
                // The transform does not depend on the scope. Every transition pairs a default
                // fade-in of the new content with a default fade-out of the old.
                p0 as AnimatedContentTransitionScope<*>
                return (fadeIn() togetherWith fadeOut())
            }
            8 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            9 -> {
                p0 as InputConfig<*, *>
                return Unit
            }
            10 -> {
                p0 as InputConfig<*, *>
                return Unit
            }
            11 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            12 -> {
                p0 as InputConfig<*, *>
                return Unit
            }
            13 -> {
                p0 as InputConfig<*, *>
                return Unit
            }
            14 -> {
                // The result is exactly the location's id, so two locations with the same id give
                // the same value.
                val location = p0 as GeoLocationDomainModel
                return location.id
            }
            15 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            16 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            17 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            18 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            19 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            20 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            21 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            22 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            23 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            24 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            25 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            26 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            27 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            28 -> {
                p0 as ActionConfig<*>
                return Unit
            }
            else -> {
                // Any caseIndex not listed above, including negative values and values above 28,
                // lands here and needs an ActionConfig argument.
                p0 as ActionConfig<*>
                return Unit
            }
        }
    }
}
