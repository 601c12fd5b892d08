package com.norriria.watts.feature.dashboard.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.price.chart.ComposableLambdas

/**
 * Built once, so every composition of the switcher's scaffold shares the same content lambda.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AutomaticDevicePresentationSwitcherFragmentKt` {
    val `lambda$218474587`: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(218474587, false, ComposableLambdas(8)) as @Composable (PaddingValues) -> Unit
}
