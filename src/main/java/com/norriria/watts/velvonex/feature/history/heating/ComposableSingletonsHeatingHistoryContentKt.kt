/*
 * Holds three composable lambdas, each created once by composableLambdaInstance with its integer
 * key and the tracked flag set to false. Each one renders a heating history composable with
 * default UI state and callbacks that do nothing. A getter casts each stored ComposableLambda to
 * the Function type matching its parameters.
 */
package com.norriria.watts.velvonex.feature.history.heating

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambda instances hoisted out of the heating history content,
 * each created once under its unique key.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HeatingHistoryContentKt` {
  @JvmField
  val lambda1116716495: ComposableLambda =
      composableLambdaInstance(1116716495, false) @Composable {
    // Both callbacks are empty, so navigating up or picking a date has no effect here.
    HeatingHistoryContent(
      heatingHistoryPageUiState = HeatingHistoryPageUiState(
        heatingHistoryUiState = HeatingHistoryUiState(),
        graphUiState = HeatingHistoryGraphUiState(),
      ),
      onNavigateUp = {  },
      onDateSelection = {  },
    )
  }

  // Exposed under the mangled getter name the rest of the app links against.
  @JvmName("getLambda\$1116716495\$app_envprodRelease")
  fun getLambda1116716495(): Function2<Composer, Int, Unit> =
      lambda1116716495 as Function2<Composer, Int, Unit>

  /**
   * The ColumnScope argument is ignored, but it makes this lambda take three parameters instead of
   * two.
   */
  @JvmField
  val lambda1858670107: ComposableLambda =
      composableLambdaInstance(1858670107, false) @Composable { _: ColumnScope ->
    HeatingHistoryTab(
      onViewPeriodChange = {  },
      heatingHistoryPageUiState = HeatingHistoryPageUiState(
        heatingHistoryUiState = HeatingHistoryUiState(),
        graphUiState = HeatingHistoryGraphUiState(),
      ),
      onDateSelection = {  },
    )
  }

  /**
   * Cast to Function3 because the ColumnScope comes before the Composer and Int.
   */
  @JvmName("getLambda\$1858670107\$app_envprodRelease")
  fun getLambda1858670107(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda1858670107 as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  val lambda64533748: ComposableLambda =
      composableLambdaInstance(64533748, false) @Composable {
    // Current 100 is twice the previous 50 and 25 above the previous average of 75.
    ComparisonBarContent(
      currentConsumption = 100,
      previousTWattsConsumption = 50,
      previousConsumption = 50,
      previousAverageTWattsConsumption = 75,
      previousAverageConsumption = 75,
      currentPeriod = Period.THIS_WEEK,
    )
  }

  @JvmName("getLambda\$64533748\$app_envprodRelease")
  fun getLambda64533748(): Function2<Composer, Int, Unit> =
      lambda64533748 as Function2<Composer, Int, Unit>
}
