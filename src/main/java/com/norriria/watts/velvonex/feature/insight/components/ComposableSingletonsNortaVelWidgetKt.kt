/*
 * Keeps a single composable lambda that shows SubscriptionPricesWidget with the amount 131.42, the
 * currency code NOK, a period label and large theme padding. Despite the object's name, it calls
 * SubscriptionPricesWidget.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal object `ComposableSingletons$NortaVelWidgetKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-1718542130, false, @Composable {
        SubscriptionPricesWidget(131.42F, "NOK", "Nov 23-Dec 22", Modifier.padding(VelvoNexTheme.spacing.l))
    })

    /**
     * Accessor that casts the lambda to a Composer-and-Int function for callers needing that type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1718542130`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
