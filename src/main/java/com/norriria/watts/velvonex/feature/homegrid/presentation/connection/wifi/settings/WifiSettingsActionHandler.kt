/*
 * Provides a Function1 callback whose expected argument type is chosen by a dispatchIndex fixed at
 * construction; invoking it only checks the argument's type and returns Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

// Empty callbacks chosen by dispatchIndex; each only casts its argument and returns Unit.
class WifiSettingsActionHandler(@JvmField val dispatchIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each instance always takes the same branch; a null or wrongly typed argument makes the cast
     * throw instead of returning Unit.
     */
    override fun invoke(action: Any?): Any? = when (dispatchIndex) {
        // From 0 to 28 the type repeats every four indices: remainders 0 and 1 expect
        // ActionConfig, 2 WifiNetwork, 3 String; e.g. index 14 gives 14 mod 4 = 2, so WifiNetwork.
        0 -> { action as ActionConfig<*>; Unit }
        1 -> { action as ActionConfig<*>; Unit }
        2 -> { action as WifiNetwork; Unit }
        3 -> { action as String; Unit }
        4 -> { action as ActionConfig<*>; Unit }
        5 -> { action as ActionConfig<*>; Unit }
        6 -> { action as WifiNetwork; Unit }
        7 -> { action as String; Unit }
        8 -> { action as ActionConfig<*>; Unit }
        9 -> { action as ActionConfig<*>; Unit }
        10 -> { action as WifiNetwork; Unit }
        11 -> { action as String; Unit }
        12 -> { action as ActionConfig<*>; Unit }
        13 -> { action as ActionConfig<*>; Unit }
        14 -> { action as WifiNetwork; Unit }
        15 -> { action as String; Unit }
        16 -> { action as ActionConfig<*>; Unit }
        17 -> { action as ActionConfig<*>; Unit }
        18 -> { action as WifiNetwork; Unit }
        19 -> { action as String; Unit }
        20 -> { action as ActionConfig<*>; Unit }
        21 -> { action as ActionConfig<*>; Unit }
        22 -> { action as WifiNetwork; Unit }
        23 -> { action as String; Unit }
        24 -> { action as ActionConfig<*>; Unit }
        25 -> { action as ActionConfig<*>; Unit }
        26 -> { action as WifiNetwork; Unit }
        27 -> { action as String; Unit }
        // Index 28, and any index above 28 or below 0, expects ActionConfig.
        28 -> { action as ActionConfig<*>; Unit }
        else -> { action as ActionConfig<*>; Unit }
    }
}
