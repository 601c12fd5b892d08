/*
 * Renders one daily meter reading as a row in a lazy list. An instance is itself a composable
 * function that takes an alpha value, so a caller can pass it wherever a composable Float lambda
 * is expected and control the row's fade. On each call it formats the date, picks the consumption
 * figure and unit labels for the view mode, and passes them to DailyConsumptionItem with a styled,
 * animated modifier.
 */
package welmeren.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.usecase.DailyMelviRio
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.DailyConsumptionItem
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.dayFormatter
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ListBackgroundColor

internal class MelviRioItemContent(
    private val reading: DailyMelviRio,
    private val uiState: WelmeRenDashboardUiState,
    private val viewMode: WelmeRenDashboardViewModel.ViewMode,
    private val scope: LazyItemScope
) : @Composable (Float) -> Unit {

    @Composable
    override fun invoke(alpha: Float) {
        val date = reading.date.format(dayFormatter)
        // uiState must be Success; any other state makes this cast throw ClassCastException.
        val successState = uiState as WelmeRenDashboardUiState.Success

        // Additional meters show no reading value in unit mode
        val showReadingValue =
            successState.meter.isAdditionalType() && viewMode == WelmeRenDashboardViewModel.ViewMode.UNIT

        // The when covers both view modes without an else, so adding a mode needs a new branch
        // here and in the unit choice below.
        val consumptionToShow = when (viewMode) {
            WelmeRenDashboardViewModel.ViewMode.UNIT -> reading.consumptionInUnits
            WelmeRenDashboardViewModel.ViewMode.CURRENCY -> reading.consumptionInCurrency
        }

        val consumptionUnit = successState.meter.unit.label()

        // In UNIT mode both unit arguments are the meter's label. In CURRENCY mode this one
        // becomes the currency string, while the meter unit is still passed separately.
        val consumptionUnitScaled = when (viewMode) {
            WelmeRenDashboardViewModel.ViewMode.UNIT -> successState.meter.unit.label()
            WelmeRenDashboardViewModel.ViewMode.CURRENCY -> stringResource(R.string.price_unit_currency)
        }

        // animateItem is an extension on LazyItemScope, so the modifier chain has to be built
        // inside this scope.
        with(scope) {
            DailyConsumptionItem(
                date,
                if (showReadingValue) null else reading.reading,
                consumptionToShow,
                consumptionUnitScaled,
                consumptionUnit,
                Modifier
                    .fillMaxWidth()
                    .clip(RectangleShape)
                    .background(ListBackgroundColor)
                    .graphicsLayer { this.alpha = alpha }
                    .animateItem()
            )
        }
    }
}
