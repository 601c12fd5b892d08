/*
 * Holds five composable lambdas for the power flow scheme, each created once when the object is
 * first loaded. Every field wraps the matching lambda from SelectTypeComposables under its own
 * fixed key, with the tracked flag false, and casts the result to a function of Composer and Int.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectTypeComposables

// Shared composable lambda instances used by the power flow scheme.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PowerFlowSchemeKt` {
    /**
     * Wraps powerFlowSchemeLambda1; since the field is a var, reassigning it changes it for every
     * reader.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2095792854, false, SelectTypeComposables.powerFlowSchemeLambda1) as Function2<Composer, Int, Unit>

    /**
     * Wraps powerFlowSchemeLambda2 under its own key.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1678501272, false, SelectTypeComposables.powerFlowSchemeLambda2) as Function2<Composer, Int, Unit>

    /**
     * Wraps powerFlowSchemeLambda3.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1514365178, false, SelectTypeComposables.powerFlowSchemeLambda3) as Function2<Composer, Int, Unit>

    /**
     * Wraps powerFlowSchemeLambda4.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1336274708, false, SelectTypeComposables.powerFlowSchemeLambda4) as Function2<Composer, Int, Unit>

    /**
     * Wraps powerFlowSchemeLambda5.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1341248588, false, SelectTypeComposables.powerFlowSchemeLambda5) as Function2<Composer, Int, Unit>
}
