/*
 * A single function class whose constant index i, fixed at construction, picks what invoke does.
 * Most branches only cast the argument, throwing ClassCastException if it has another type, and
 * then return Unit. Branches 10 to 12 return meter sort keys, branch 16 adds list items to a
 * LazyListScope, and branch 25 returns a trigger with its active flag inverted.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem.Companion.isActive
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem.Companion.name
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem.Companion.typeOrder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.`ComposableSingletons$AvailableNotificationTriggerListScreenKt`
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.triggerTypeTitles

/**
 * Lambda class
 */
class WelmeRenDashboardLambdas(private val i: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        // Any i outside 0 to 28, including a negative one, falls to else, which expects an
        // ActionConfig.
        when (i) {
            0 -> {
                p as Int
            }
            1 -> {
                p as WelmeRenDashboardViewModel.ViewMode
            }
            2 -> {
                p as String
            }
            3 -> {
                p as ActionConfig
            }
            4 -> {
                p as ActionConfig
            }
            5 -> {
                p as ActionConfig
            }
            6 -> {
                p as String
            }
            7 -> {
                p as String
            }
            8 -> {
                p as String
            }
            9 -> {
                p as String
            }
            10 -> {
                p as MetersListItem
                // The flag is inverted, so if this is used as a sort key (false orders before
                // true), active meters sort ahead of inactive ones.
                return !p.isActive
            }
            11 -> {
                p as MetersListItem
                return p.typeOrder
            }
            12 -> {
                p as MetersListItem
                // Lowercasing makes name comparisons ignore case. A null name stays null rather
                // than becoming an empty string.
                return p.name?.lowercase()
            }
            13 -> {
                p as BaseNotificationTrigger
            }
            14 -> {
                p as BaseNotificationTrigger
            }
            15 -> {
                p as BaseNotificationTrigger
            }
            16 -> {
                p as LazyListScope

                val list = triggerTypeTitles

                // Adds a fixed total of eight items: one of the first content, six of the second
                // and one of the third. The count does not depend on any data passed in.
                p.item(content = `ComposableSingletons$AvailableNotificationTriggerListScreenKt`.INSTANCE.`getLambda$_151057690$app_envprodRelease`())

                repeat(6) {
                    p.item(content = `ComposableSingletons$AvailableNotificationTriggerListScreenKt`.INSTANCE.`getLambda$_1649151400$app_envprodRelease`())
                }

                p.item(content = `ComposableSingletons$AvailableNotificationTriggerListScreenKt`.INSTANCE.`getLambda$200204367$app_envprodRelease`())
            }
            17 -> {
                p as BaseNotificationTriggerType
            }
            18 -> {
                p as BaseNotificationTriggerType
            }
            19 -> {
                p as BaseNotificationTriggerType
            }
            20 -> {
                p as Int
            }
            21 -> {
                p as ActionConfig
            }
            22 -> {
                p as ActionConfig
            }
            23 -> {
                p as ActionConfig
            }
            24 -> {
                p as OverrunTrigger
            }
            25 -> {
                p as OverrunTrigger
                // Example: a trigger with isActive true gives a copy with isActive false. The copy
                // is returned, not Unit.
                return p.copy(isActive = !p.isActive)
            }
            26 -> {
                p as String
            }
            27 -> {
                p as ActionConfig
            }
            28 -> {
                p as ActionConfig
            }
            else -> {
                p as ActionConfig
            }
        }
        // Every branch without its own return reaches this line and yields Unit.
        return Unit
    }
}
