/*
 * Holds two reusable Compose lambda instances, created once from the content held by
 * GetBudgetPercentageUseCaseHolder and cast to the Function2<Composer, Int, Unit> shape that
 * composition calls.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import monthlygraph.GetBudgetPercentageUseCaseHolder

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AutomaticDeviceMonthlyGraphFragmentKt` {
   internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1228349060, false, GetBudgetPercentageUseCaseHolder.firstContent) as Function2<Composer, Int, Unit>

   internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2143938375, false, GetBudgetPercentageUseCaseHolder.secondContent) as Function2<Composer, Int, Unit>
}
