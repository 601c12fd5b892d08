package com.norriria.watts.velvonex.feature.welmeren.addreading.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletonLambda

// Cached composable lambda instance, keyed by its composition key.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ReadingDatePickerKt` {

    /**
     * Built once and reused on every composition. Only the type arguments go unchecked in this
     * cast.
     */
    internal val `lambda$1483676764`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1483676764, false, ComposableSingletonLambda(18)) as Function2<Composer, Int, Unit>
}
