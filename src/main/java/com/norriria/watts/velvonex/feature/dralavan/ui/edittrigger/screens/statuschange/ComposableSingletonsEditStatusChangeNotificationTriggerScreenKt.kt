/*
 * Keeps a single untracked composable lambda, created once with a fixed key, and hands it out cast
 * to the function type that takes a Composer and an Int.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.composables3.PreviewLambda

// Holds the shared composable lambda instance used by the screen.
object `ComposableSingletons$EditStatusChangeNotificationTriggerScreenKt` {
    @JvmField
    val composableLambda: ComposableLambda = composableLambdaInstance(-2001918884, false, PreviewLambda(16))

    /**
     * Returns the same instance on every call, cast unchecked to the two-argument function type so
     * callers can invoke it directly.
     */
    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_2001918884$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return composableLambda as Function2<Composer, Int, Unit>
    }
}
