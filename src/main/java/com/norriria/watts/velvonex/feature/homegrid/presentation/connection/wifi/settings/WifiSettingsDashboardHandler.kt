/*
 * Provides a Function1 callback that checks its argument against a type picked by dispatchIndex
 * and returns Unit. The index is fixed at construction, so each instance accepts exactly one
 * argument type, and the types follow two repeating four-step cycles.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import java.time.Instant

// Empty callbacks chosen by dispatchIndex; each only casts its argument and returns Unit.
class WifiSettingsDashboardHandler(@JvmField val dispatchIndex: Int) : Function1<Any?, Any?> {
    /**
     * A null or mismatched argument throws at the cast rather than returning Unit, so callers must
     * pass the type matching this instance's index.
     */
    override fun invoke(action: Any?): Any? = when (dispatchIndex) {
        // Indices 0 to 20 cycle every four: remainder 0 expects WifiNetwork, 1 String, 2 and 3
        // ActionConfig; e.g. index 20 gives 20 mod 4 = 0, so WifiNetwork.
        0 -> { action as WifiNetwork; Unit }
        1 -> { action as String; Unit }
        2 -> { action as ActionConfig<*>; Unit }
        3 -> { action as ActionConfig<*>; Unit }
        4 -> { action as WifiNetwork; Unit }
        5 -> { action as String; Unit }
        6 -> { action as ActionConfig<*>; Unit }
        7 -> { action as ActionConfig<*>; Unit }
        8 -> { action as WifiNetwork; Unit }
        9 -> { action as String; Unit }
        10 -> { action as ActionConfig<*>; Unit }
        11 -> { action as ActionConfig<*>; Unit }
        12 -> { action as WifiNetwork; Unit }
        13 -> { action as String; Unit }
        14 -> { action as ActionConfig<*>; Unit }
        15 -> { action as ActionConfig<*>; Unit }
        16 -> { action as WifiNetwork; Unit }
        17 -> { action as String; Unit }
        18 -> { action as ActionConfig<*>; Unit }
        19 -> { action as ActionConfig<*>; Unit }
        20 -> { action as WifiNetwork; Unit }
        // From 21 a second cycle runs Boolean, Instant, HomegridEnergyPowerFlowSchemeType,
        // HomegridDashboardReloadData; e.g. 26 is one step past the restart at 25, so Instant.
        21 -> { action as Boolean; Unit }
        22 -> { action as Instant; Unit }
        23 -> { action as HomegridEnergyPowerFlowSchemeType; Unit }
        24 -> { action as HomegridDashboardReloadData; Unit }
        25 -> { action as Boolean; Unit }
        26 -> { action as Instant; Unit }
        27 -> { action as HomegridEnergyPowerFlowSchemeType; Unit }
        // Any index above 28 or below 0 falls to else, which expects Boolean.
        28 -> { action as HomegridDashboardReloadData; Unit }
        else -> { action as Boolean; Unit }
    }
}
