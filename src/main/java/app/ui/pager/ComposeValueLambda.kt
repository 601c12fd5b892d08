/*
 * Renders one pager page for one of three flows chosen by caseIndex: the overrun trigger steps,
 * the threshold-exceeded trigger steps, or a price or CO2 bar chart. Constructor arguments go into
 * untyped slots whose meaning depends on the case, and invoke casts them back at composition time.
 * A slot value that does not match its case therefore fails with a ClassCastException only when
 * the page is drawn. In both trigger flows, the selection pages wrap their callbacks with
 * selectAndAdvance, so picking a location or a device also moves the flow to the next step.
 */
package app.ui.pager

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue.InputNotificationTriggerNumericValue
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.InputTriggerSliderValue
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.CreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.price.ChartItemClickHandler
import com.norriria.watts.velvonex.feature.price.components.chart.ChartType
import com.norriria.watts.velvonex.feature.price.components.chart.PricesScreenBarChart
import com.norriria.watts.velvonex.feature.price.model.ChartDataItems
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.math.BigDecimal

/**
 * Pager page content shared by the overrun trigger screen (case 0), the threshold exceeded
 * trigger screen (case 1) and the price chart pager (case 2).
 */
class ComposeValueLambda(
    caseIndex: Int,
    state: Any?,
    onLocationSelected: Function1<*, Unit>?,
    onStepChanged: Function1<*, Unit>?,
    scope: Any?,
    result: Any?,
    onDeviceSelected: Function1<*, Unit>?,
    value: Any?,
    extra: Any?,
    onValueChanged: Function1<*, Unit>?,
) {
    /**
     * In case 2, scope holds the chart moving value, value holds the skeleton flag, extra holds
     * the animation-finished callback and result holds the granularity. In the trigger cases,
     * scope must be the enclosing ColumnScope.
     */
    private val onDeviceSelected = onDeviceSelected
    private val scope = scope
    private val onValueChanged = onValueChanged
    private val onLocationSelected = onLocationSelected
    private val caseIndex = caseIndex
    private val result = result
    private val extra = extra
    private val state = state
    private val value = value
    private val onStepChanged = onStepChanged

    /**
     * Always selects case 2. The order differs from the primary constructor: granularity lands in
     * the result slot, which invoke later reads back as Granularity.
     */
    constructor(
        state: PriceScreenUiState,
        granularity: Granularity,
        onLocationSelected: Function1<*, Unit>,
        onStepChanged: Function1<*, Unit>,
        onDeviceSelected: Function1<*, Unit>,
        onValueChanged: Function1<*, Unit>,
        scope: Function1<*, Unit>,
        value: Boolean?,
        extra: Function1<*, Unit>,
    ) : this(2, state, onLocationSelected, onStepChanged, scope, granularity, onDeviceSelected, value, extra, onValueChanged)

    // Values are held untyped because each case stores different things in the same slots.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.castTo(): T = this as T

    // Forwards the selection and then moves the flow on to the given step.
    @Suppress("UNCHECKED_CAST")
    private fun selectAndAdvance(
        onSelected: Function1<*, Unit>?,
        onStepChanged: Function1<*, Unit>?,
        nextStep: Any,
    ): (Any?) -> Unit = { selection ->
        (onSelected as (Any?) -> Unit)(selection)
        (onStepChanged as (Any?) -> Unit)(nextStep)
    }

    /**
     * Called once per page with that page's index. The index is matched against each step's order,
     * and an index that matches no step draws nothing.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        when (this.caseIndex) {
            0 -> {
                // A plain cast, so a null or non-column scope throws here in cases 0 and 1.
                val scope = this.scope as ColumnScope
                // Modifier.weight needs the ColumnScope receiver, which is why it sits inside
                // with. It makes the step fill the column's remaining height.
                val modifier = with(scope) { Modifier.weight(1f) }
                // Negated checks: the location index falls through to the bottom block, the device
                // index reaches the middle block, the threshold index reaches the slider, and any
                // other index returns early.
                if (index != CreateNotificationTriggerOverrunStep.STEP_LOCATION.order) {
                    if (index != CreateNotificationTriggerOverrunStep.STEP_DEVICE.order) {
                        if (index != CreateNotificationTriggerOverrunStep.STEP_THRESHOLD.order) {
                            return
                        }
                        // The value slot is the current slider position and the extra slot is the
                        // list of selectable slider values.
                        InputTriggerSliderValue(
                            value = this.value.castTo(),
                            unit = stringResource(id = R.string.velvonex_usage_unit),
                            sliderValues = this.extra.castTo(),
                            maxValueContentDescription = stringResource(id = R.string.velvonex_usage_threshold_value_slider_accessibility_above),
                            onValueChanged = this.onValueChanged.castTo(),
                            modifier = modifier,
                        )
                        return
                    }
                    // Reached only for the device step. Choosing a device reports it, then asks
                    // onStepChanged to move to STEP_THRESHOLD.
                    CreateTriggerDeviceSelection(
                        result = this.result.castTo(),
                        viewModel = null,
                        onDeviceSelected = remember(this.onDeviceSelected, this.onStepChanged) {
                            selectAndAdvance(
                                this.onDeviceSelected,
                                this.onStepChanged,
                                CreateNotificationTriggerOverrunStep.STEP_THRESHOLD,
                            )
                        },
                        modifier = modifier,
                    )
                    return
                }
                // Reached only when index equals STEP_LOCATION.order. A chosen location advances
                // the flow to STEP_DEVICE.
                CreateTriggerLocationSelection(
                    state = this.state.castTo(),
                    locationSelectionViewModel = null,
                    onLocationSelected = remember(this.onLocationSelected, this.onStepChanged) {
                        selectAndAdvance(
                            this.onLocationSelected,
                            this.onStepChanged,
                            CreateNotificationTriggerOverrunStep.STEP_DEVICE,
                        )
                    },
                    modifier = modifier,
                )
            }
            // Uses the same three steps as case 0 but with the threshold-exceeded step enum, and a
            // numeric text field in place of the slider.
            1 -> {
                val scope = this.scope as ColumnScope
                // These casts are to nullable types, so empty threshold and device slots are
                // accepted here, unlike scope.
                val thresholdValue = this.value as BigDecimal?
                val selectedDevice = this.extra as Device?
                val modifier = with(scope) { Modifier.weight(1f) }
                if (index == CreateNotificationTriggerThresholdExceededStep.STEP_LOCATION.order) {
                    CreateTriggerLocationSelection(
                        state = this.state.castTo(),
                        locationSelectionViewModel = null,
                        onLocationSelected = remember(this.onLocationSelected, this.onStepChanged) {
                            selectAndAdvance(
                                this.onLocationSelected,
                                this.onStepChanged,
                                CreateNotificationTriggerThresholdExceededStep.STEP_DEVICE,
                            )
                        },
                        modifier = modifier,
                    )
                    return
                }
                if (index == CreateNotificationTriggerThresholdExceededStep.STEP_DEVICE.order) {
                    CreateTriggerDeviceSelection(
                        result = this.result.castTo(),
                        viewModel = null,
                        onDeviceSelected = remember(this.onDeviceSelected, this.onStepChanged) {
                            selectAndAdvance(
                                this.onDeviceSelected,
                                this.onStepChanged,
                                CreateNotificationTriggerThresholdExceededStep.STEP_THRESHOLD,
                            )
                        },
                        modifier = modifier,
                    )
                    return
                }
                // Indexes outside the three steps draw nothing.
                if (index != CreateNotificationTriggerThresholdExceededStep.STEP_THRESHOLD.order) {
                    return
                }
                // toPlainString avoids exponent form, so a BigDecimal of 1E+3 shows as "1000". A
                // null threshold gives an empty field. The text is recomputed only when the
                // threshold changes.
                val thresholdText = remember(thresholdValue) {
                    thresholdValue?.toPlainString().orEmpty()
                }
                // Empty when no device is selected or the device has no unit.
                val unitText = selectedDevice?.unit?.unit().orEmpty()
                InputNotificationTriggerNumericValue(
                    value = thresholdText,
                    unit = unitText,
                    onValueChanged = this.onValueChanged.castTo(),
                    modifier = modifier,
                )
            }
            else -> {
                // Any caseIndex other than 0 or 1 lands here, so state must be a
                // PriceScreenUiState and result a Granularity.
                val state = this.state as PriceScreenUiState
                val granularity = this.result as Granularity
                // Picks this page's series by index. getOrNull returns null past the end, so a
                // page beyond the data gets an empty series instead of throwing. For PriceDay, the
                // whole hourly list may also be null.
                val listPrices = when (state) {
                    is PriceMonth -> state.months.getOrNull(index)?.dailyPrices
                    is PriceDay -> state.dayWithHourlyPrices?.getOrNull(index)?.second
                    is Co2Day -> state.hourlyCo2.getOrNull(index)?.second
                    is Co2Month -> state.months.getOrNull(index)?.dailyCo2
                    // Loading and Error carry no series, so the chart receives no data.
                    PriceScreenUiState.Loading -> null
                    is PriceScreenUiState.Error -> null
                }
                // Keyed on the series, so chart items are rebuilt only when this page's data
                // changes.
                val chartDataItems = remember(listPrices) { ChartDataItems(listPrices) }
                // The chart type follows the same state variant as the series above, and is null
                // for Loading and Error.
                val chartType = when (state) {
                    is PriceMonth -> ChartType.MonthPrice
                    is PriceDay -> ChartType.DayPrice
                    is Co2Day -> ChartType.DayCo2
                    is Co2Month -> ChartType.MonthCo2
                    PriceScreenUiState.Loading -> null
                    is PriceScreenUiState.Error -> null
                }
                // The remaining slots map directly to chart parameters: onValueChanged, scope,
                // value and extra.
                PricesScreenBarChart(
                    granularity = granularity,
                    chartData = chartDataItems,
                    chartType = chartType,
                    onItemClicked = remember(this.onLocationSelected, this.onStepChanged, this.onDeviceSelected, state) {
                        ChartItemClickHandler(
                            this.onLocationSelected.castTo(),
                            this.onStepChanged.castTo(),
                            this.onDeviceSelected.castTo(),
                            state,
                            1,
                        )
                    },
                    onChartMovingValue = this.onValueChanged.castTo(),
                    chartMovingValue = this.scope.castTo(),
                    skeletonVisible = this.value.castTo(),
                    onChartAnimationFinished = this.extra.castTo(),
                )
            }
        }
    }
}
