/*
 * Keeps one shared composable lambda for a Box content slot and exposes it through a getter as a
 * plain three-argument function.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$HomegridSettingsDeviceSettingsFragmentKt` {
    /**
     * The lambda ignores its BoxScope receiver and passes only the composer and change flags on to
     * DeviceSettingsComposableLambda(0).
     */
    @JvmField
    val `lambda$1431233599`: ComposableLambda =
        composableLambdaInstance(1431233599, false) { _: BoxScope, composer: Composer, changed: Int ->
            DeviceSettingsComposableLambda(0)(composer, changed)
        }

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$1431233599$app_envprodRelease`(): Function3<BoxScope, Composer, Int, Unit> {
        return `lambda$1431233599` as Function3<BoxScope, Composer, Int, Unit>
    }
}
