/*
 * Holds one composable lambda with a RowScope receiver that calls SubscriptionProviderLogo with
 * three false flags, a sample provider name, the number 30 and a plain Modifier.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$SubscriptionProviderLogoKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(1702166044, false, @Composable fun RowScope.() {
        SubscriptionProviderLogo(false, false, false, "Example Energy", 30, Modifier)
    })

    /**
     * Because the lambda has a RowScope receiver, the accessor casts it to a three-argument
     * function of row scope, Composer and Int. A RowScope must therefore be supplied to invoke it.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1702166044`: Function3<RowScope, Composer, Int, Unit>
        get() = lambda as Function3<RowScope, Composer, Int, Unit>
}
