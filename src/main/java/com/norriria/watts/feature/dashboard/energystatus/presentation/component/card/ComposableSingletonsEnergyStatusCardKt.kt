/*
 * Holds the header and body lambdas from EnergyStatusCardLambda1, each wrapped once with
 * composableLambdaInstance and kept in a static field, so every reader shares one object per
 * lambda.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import cardlambdas.EnergyStatusCardLambda1

internal object ComposableSingletonsEnergyStatusCardKt {
    /**
     * Both wrappers are built when this object first loads.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1799578261, false, EnergyStatusCardLambda1.header) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-148778284, false, EnergyStatusCardLambda1.body) as Function2<Composer, Int, Unit>
}
