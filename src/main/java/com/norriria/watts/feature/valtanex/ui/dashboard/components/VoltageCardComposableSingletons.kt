/*
 * Builds three composable lambdas once, when the object is first loaded. Each comes from
 * composableLambdaInstance with a fixed key, tracking turned off, and a ComposablePreviewLambda
 * made from a different integer.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.datepicker.ComposablePreviewLambda

/**
 * Cached composable lambdas used by VoltageCard.
 */
@Suppress("unused")
object VoltageCardComposableSingletons {
    @JvmField
    val cachedLambda1: ComposableLambda = composableLambdaInstance(-1058206205, false, ComposablePreviewLambda(4))

    @JvmField
    val cachedLambda2: ComposableLambda = composableLambdaInstance(1414112438, false, ComposablePreviewLambda(5))

    @JvmField
    val cachedLambda3: ComposableLambda = composableLambdaInstance(744223892, false, ComposablePreviewLambda(6))
}
