/*
 * Holds one composable lambda, created once on first use of the object, for the power flow card to
 * share.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectTypeComposables

// Shared composable lambda instances used by the power flow card.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PowerFlowCardKt` {
    /**
     * Wraps SelectTypeComposables.powerFlowCardLambda1 under a fixed key with tracking off, then
     * casts it to a function of Composer and Int.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1982963930, false, SelectTypeComposables.powerFlowCardLambda1) as Function2<Composer, Int, Unit>
}
