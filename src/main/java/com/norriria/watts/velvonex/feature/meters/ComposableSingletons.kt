/*
 * Keeps two composable lambdas as object-level values, each built once by composableLambdaInstance
 * with its own fixed integer key and a PreviewComposableLambda body.
 */
package com.norriria.watts.velvonex.feature.meters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.PreviewComposableLambda

/**
 * Both fields cast to the plain (Composer, Int) -> Unit type, and these casts are unchecked, so
 * this suppression silences their warnings.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MetersScreenKt` {
    internal val `lambda$-413213977`: (Composer, Int) -> Unit =
        composableLambdaInstance(-413213977, false, PreviewComposableLambda(26)) as (Composer, Int) -> Unit

    internal val `lambda$903659852`: (Composer, Int) -> Unit =
        composableLambdaInstance(903659852, false, PreviewComposableLambda(27)) as (Composer, Int) -> Unit
}
