/*
 * Holds two reusable Compose lambda instances, created once from the content held by
 * DefaultNotificationKey and cast to the Function2<Composer, Int, Unit> shape that composition
 * calls.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.daily

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import dailygraph.DefaultNotificationKey

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AutomaticDeviceDailyGraphFragmentKt` {
   internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1517919224, false, DefaultNotificationKey.firstContent) as Function2<Composer, Int, Unit>

   internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(512222220, false, DefaultNotificationKey.secondContent) as Function2<Composer, Int, Unit>
}
