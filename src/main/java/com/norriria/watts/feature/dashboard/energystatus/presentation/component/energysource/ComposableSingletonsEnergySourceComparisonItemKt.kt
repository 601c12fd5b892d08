/*
 * Keeps three composable lambdas, each wrapping the INSTANCE of one of
 * EnergySourceComparisonItemLambda1 to 3 through composableLambdaInstance. Each wrapper is kept in
 * a static field, so every reader shares a single object per lambda.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.energysource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import energysourcelambdas.EnergySourceComparisonItemLambda1
import energysourcelambdas.EnergySourceComparisonItemLambda2
import energysourcelambdas.EnergySourceComparisonItemLambda3

internal object ComposableSingletonsEnergySourceComparisonItemKt {
    /**
     * The fields are var and are built when the object first loads, so reassigning one changes
     * what every later reader gets.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-928406087, false, EnergySourceComparisonItemLambda1.INSTANCE) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-14954831, false, EnergySourceComparisonItemLambda2.INSTANCE) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-2020445710, false, EnergySourceComparisonItemLambda3.INSTANCE) as Function2<Composer, Int, Unit>
}
