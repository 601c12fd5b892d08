/*
 * Keeps two composable lambdas as object fields, so each is created once and then reused.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.PreviewComposableLambda

// Composable lambda singletons used by the location settings screen.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$LocationSettingsScreenKt` {
    /**
     * The key -1795861142 matches the field name, where the underscore stands for the minus sign;
     * false leaves the lambda untracked.
     */
    internal val `lambda$_1795861142`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1795861142, false, PreviewComposableLambda(22)) as Function2<Composer, Int, Unit>

    /**
     * Follows the same pattern with key 145726671, cast to (Composer, Int) -> Unit for callers.
     */
    internal val `lambda$145726671`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(145726671, false, PreviewComposableLambda(23)) as Function2<Composer, Int, Unit>
}
