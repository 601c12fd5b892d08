/*
 * Bundles a set of Compose preview screens and three coroutine-context fold steps behind a single
 * two-argument function object chosen by an integer index. Each instance stores its index once,
 * and invoke dispatches on it. For most indices the two arguments are treated as a Composer and
 * its changed-flags Int, and the matching preview is composed. Indices 11 to 13 instead treat the
 * arguments as a fold accumulator and a CoroutineContext.Element, and return the new accumulator.
 * The previews only feed fixed sample data and remembered callback objects into feature
 * composables, so they share no state with each other.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines.ThreadContextState
import app.ui.callbacks.CallbackLambda
import app.ui.LambdaDispatcher
import app.input.tap.UiMappingLambda
import app.lambdas.SwitchLambda
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.DeviceNotAvailableCard
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionHeader
import com.norriria.watts.velvonex.feature.history.components.DeviceWithNoConsumptionsCard
import com.norriria.watts.velvonex.feature.history.components.ErrorCard
import com.norriria.watts.velvonex.feature.history.components.PriceIntervalBar
import com.norriria.watts.velvonex.feature.history.components.PricePlanWidget
import com.norriria.watts.velvonex.feature.history.components.ToggleableButton
import com.norriria.watts.velvonex.feature.history.components.UtilitySelector
import com.norriria.watts.velvonex.feature.history.components.samplePricePlans
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryPages
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryReady
import com.norriria.watts.velvonex.feature.history.heating.previewHeatingPage
import com.norriria.watts.velvonex.feature.history.heating.previewBravaVan
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import com.norriria.watts.velvonex.feature.insight.ui.electricity.BackgroundImage
import com.norriria.watts.velvonex.feature.insight.ui.electricity.InsightsValtaNexPromotion
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerContent
import com.norriria.watts.velvonex.feature.price.DataDimension as PriceDataDimension
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownColumn
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownRow
import com.norriria.watts.velvonex.feature.price.components.CurrencyCo2Selector
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownColumn
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownRow
import com.norriria.watts.velvonex.feature.price.components.PriceDetails
import com.norriria.watts.velvonex.feature.price.components.previewCo2Breakdown
import com.norriria.watts.velvonex.feature.price.components.previewCo2Day
import com.norriria.watts.velvonex.feature.price.components.previewPriceBreakdown
import com.norriria.watts.velvonex.feature.price.components.previewPriceDay
import com.norriria.watts.velvonex.feature.price.components.previewPriceMonth
import com.norriria.watts.velvonex.feature.price.components.sampleCo2Breakdown
import com.norriria.watts.velvonex.feature.price.components.samplePriceBreakdown
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement

/**
 * The index is fixed at construction and selects one behaviour for every call, so one class can
 * stand in for many different lambdas. The caller must pass arguments of the shape the chosen
 * branch casts to, or the cast throws ClassCastException.
 */
class PreviewLambda(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    @Composable
    private fun heatingHistoryReadyPreview() {
        // Shows the ready heating history with a single page stored under key 0. Every callback is
        // wrapped in remember so the same instance survives recomposition and the callee sees
        // stable parameters.
        HeatingHistoryPages(
            bookmark = null,
            targetPage = null,
            granularity = Granularity.DAY,
            dimension = DataDimension.Unit(DeviceUnit.CUBIC_METER),
            unit = DeviceUnit.CUBIC_METER,
            isLoading = false,
            onRetry = remember { CallbackLambda(16) },
            state = HeatingHistoryReady,
            pages = persistentMapOf(0 to previewHeatingPage),
            utilisation = previewBravaVan,
            imageUrl = "https://blog.jetbrains.com/wp-content/uploads/2024/10/IMG_2404.png",
            headerImageUrl = "https://blog.jetbrains.com/wp-content/uploads/2024/10/IMG_2404.png",
            onFirst = remember { UiMappingLambda(2) },
            onSecond = remember { UiMappingLambda(3) },
            onThird = remember { UiMappingLambda(4) },
            onFourth = remember { CallbackLambda(13) },
            onFifth = remember { UiMappingLambda(5) },
            )
    }

    @Composable
    private fun heatingHistoryErrorPreview() {
        // Same call as the ready preview, but the state is an Error carrying a Throwable, and
        // pages and utilisation are null, so only the error path has data to draw.
        HeatingHistoryPages(
            bookmark = null,
            targetPage = null,
            granularity = Granularity.DAY,
            dimension = DataDimension.Unit(DeviceUnit.CUBIC_METER),
            unit = DeviceUnit.CUBIC_METER,
            isLoading = false,
            onRetry = remember { CallbackLambda(14) },
            state = HeatingUiState.Error(Throwable("Error")),
            pages = null,
            utilisation = null,
            imageUrl = "https://blog.jetbrains.com/wp-content/uploads/2024/10/IMG_2404.png",
            headerImageUrl = "https://blog.jetbrains.com/wp-content/uploads/2024/10/IMG_2404.png",
            onFirst = remember { UiMappingLambda(6) },
            onSecond = remember { UiMappingLambda(7) },
            onThird = remember { UiMappingLambda(8) },
            onFourth = remember { CallbackLambda(15) },
            onFifth = remember { UiMappingLambda(9) },
            )
    }

    @Composable
    private fun currencyCo2SelectorPreview() {
        // The outer Column adds no modifier and only hosts the fixed-height inner Column.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                // Height is applied before padding, so the 64dp box keeps its size and the 16dp
                // top and bottom padding leave 64 − 32 = 32dp for the selector.
                Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 64.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                // Starts the selector on the PRICE dimension, and its change callback is
                // remembered across recompositions.
                CurrencyCo2Selector(
            PriceDataDimension.PRICE,
            remember { UiMappingLambda(11) }
            )
            }
            }
    }

    /**
     * Fills the width with 16dp padding on every side so the column breakdown is shown at full
     * width.
     */
    @Composable
    private fun priceBreakdownColumnPreview() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceBreakdownColumn(previewPriceBreakdown)
            }
    }

    /**
     * The CO2 counterpart of the price breakdown column, laid out with the same full-width 16dp
     * frame.
     */
    @Composable
    private fun co2BreakdownColumnPreview() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                Co2BreakdownColumn(previewCo2Breakdown)
            }
    }

    /**
     * Uses the sample breakdown rather than the preview breakdown that the column variant uses.
     */
    @Composable
    private fun priceBreakdownRowPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceBreakdownRow(samplePriceBreakdown)
            }
    }

    @Composable
    private fun co2BreakdownRowPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                Co2BreakdownRow(sampleCo2Breakdown)
            }
    }

    /**
     * The three PriceDetails previews differ only in the sample data and the dimension. This one
     * pairs the day sample with PRICE, and the boolean is false in all of them.
     */
    @Composable
    private fun priceDetailsPricePreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceDetails(
            previewPriceDay,
            false,
            PriceDataDimension.PRICE
            )
            }
    }

    /**
     * Same as the day price preview but fed the month sample, so the two can be compared side by
     * side.
     */
    @Composable
    private fun priceDetailsAltPricePreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceDetails(
            previewPriceMonth,
            false,
            PriceDataDimension.PRICE
            )
            }
    }

    /**
     * Pairs the CO2 day sample with the CO2 dimension, so both the data and the selected dimension
     * refer to CO2.
     */
    @Composable
    private fun priceDetailsCo2Preview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceDetails(
            previewCo2Day,
            false,
            PriceDataDimension.CO2
            )
            }
    }

    /**
     * fillMaxSize gives the card the whole preview area, minus 16dp padding on every side.
     */
    @Composable
    private fun deviceNotAvailableCardPreview() {
        Column(
            modifier = Modifier.fillMaxSize().padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                // The card's callback is remembered so recomposition does not pass it a new
                // object.
                DeviceNotAvailableCard(remember { ComposeValueLambda(0) })
            }
    }

    /**
     * The header gets a main value of 2.5 with a null second field, a price interval from 1.31 to
     * 2.85, and an average of 1.98 marked Good. The average lies inside the interval, so the
     * sample stays internally consistent.
     */
    @Composable
    private fun deviceProductionHeaderPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                DeviceProductionHeader(
            HeaderMainValue(2.5, null),
            "kWh",
            HeaderPriceInterval(1.31, 2.85),
            HeaderAveragePrice(1.98, PriceStatus.Good),
            "kr./kWh",
            Granularity.DAY
            )
            }
    }

    /**
     * Shows the empty-consumption card for the ELECTRICITY utility in a full-size padded column.
     */
    @Composable
    private fun deviceWithNoConsumptionsCardPreview() {
        Column(
            modifier = Modifier.fillMaxSize().padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                DeviceWithNoConsumptionsCard(HistoryUtility.ELECTRICITY)
            }
    }

    /**
     * Passes a long literal message straight to ErrorCard with no wrapping layout, so the card
     * sizes itself.
     */
    @Composable
    private fun errorCardPreview() {
        ErrorCard(
            "Something went wrong... Please try again. If the error persists please contact us through our message service inside the APP or support@provider.example"
            )
    }

    /**
     * A Row is used here instead of the Column used by the neighbouring previews.
     */
    @Composable
    private fun priceIntervalBarPreview() {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The value 1.56 lies 56% of the way across the interval from 1.0 to 2.0: (1.56 − 1.0)
            // / (2.0 − 1.0) = 0.56. The colour comes from the theme, so this must be composed
            // inside that theme to resolve.
            PriceIntervalBar(1.56, HeaderPriceInterval(1.0, 2.0), VelvoNexTheme.colors.valueConsumption05)
        }
    }

    /**
     * Shows the sample price plans with a remembered selection callback.
     */
    @Composable
    private fun pricePlanWidgetPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PricePlanWidget(samplePricePlans, remember { ComposeValueLambda(1) })
            }
    }

    /**
     * Stacks two toggle buttons that differ only in the first boolean, so both settings of that
     * flag appear together.
     */
    @Composable
    private fun toggleableButtonPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                ToggleableButton(
            true,
            "Forecast on",
            true,
            remember { ComposeValueLambda(2) }
            )
                // The 12dp spacer separates the two buttons vertically.
                Spacer(modifier = Modifier.height(12.dp))
                // Each button has its own remembered callback, so the two never share an instance.
                ToggleableButton(
            false,
            "Forecast on",
            true,
            remember { ComposeValueLambda(3) }
            )
            }
    }

    /**
     * Uses the same nested layout as the currency selector preview: a 64dp box with 16dp vertical
     * padding, which leaves 32dp of content height.
     */
    @Composable
    private fun utilitySelectorPreview() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 64.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                // Starts on ELECTRICITY, and its selection callback is remembered.
                UtilitySelector(
            HistoryUtility.ELECTRICITY,
            remember { LambdaDispatcher(5) }
            )
            }
            }
    }

    /**
     * Composes the background image alone, with no wrapper or arguments.
     */
    @Composable
    private fun insightsBackgroundPreview() {
        BackgroundImage()
    }

    @Composable
    private fun insightsPromotionPreview() {
        // Fixes the size at 800dp on both sides, so aspectRatio(1.0f) only confirms the square
        // shape already set.
        InsightsValtaNexPromotion(
            remember { ComposeValueLambda(4) },
            Modifier.size(size = 800.dp).aspectRatio(ratio = 1.0f)
            )
    }

    @Composable
    private fun editHeatingPreview() {
        // The trigger is shown as loaded while the second Result is Loading. Each Action pairs a
        // fresh scope built from EmptyCoroutineContext, to which CoroutineScope adds a Job, with a
        // remembered handler.
        EditHeatingOperationalStatusNotificationTriggerContent(
            Result.Success(
                OperationalStatusTrigger(
                    OperationalStatusTriggerType.DAILY,
                    DeviceId("id"),
                    true,
                    null
                )
            ), Result.Loading, Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(5) }
            ), Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(6) }
            ), remember { ComposeValueLambda(26) },
            remember { ComposeValueLambda(27) },
            remember { ComposeValueLambda(28) }
            )
    }

    /**
     * One step for CoroutineContext.fold: p1 is the running accumulator and p2 the current
     * element. Only ThreadContextElement instances change the result; any other element returns p1
     * unchanged.
     */
    private fun countThreadElements(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if the fold passes something that is not a context element.
        val element = p2 as CoroutineContext.Element
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator, including null, counts as 1. For example, p1 = 2 with a
            // thread element gives 3.
            val count = p1 as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return p1
    }

    /**
     * A fold step that returns the first ThreadContextElement met. For example, folding over a
     * Job, then X, then Y, where X and Y are thread elements, gives X.
     */
    private fun findThreadElement(p1: Any?, p2: Any?): Any? {
        // A null accumulator means no thread element has been found yet. Any other
        // non-ThreadContextElement value throws.
        val found = p1 as ThreadContextElement<*>?
        val element = p2 as CoroutineContext.Element
        // Once a match is held it is returned unchanged, so later elements cannot replace the
        // first one.
        if (found != null) {
            return found
        }
        // Until a match is found, non-thread elements keep the accumulator at null.
        return if (element is ThreadContextElement<*>) element else null
    }

    /**
     * A fold step that installs each thread element on the current thread and records the value it
     * replaced. p1 must be a ThreadContextState, which is threaded through every step and
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateThreadState(p1: Any?, p2: Any?): Any? {
        val state = p1 as ThreadContextState
        val element = p2 as CoroutineContext.Element
        if (element is ThreadContextElement<*>) {
            // updateThreadContext sets the element's value for this thread and returns the
            // previous value, which is kept so the two arrays stay paired.
            val oldValue = element.updateThreadContext(state.context)
            val position = state.index
            // The slot at the current index must already exist; writing past the end throws.
            state.values[position] = oldValue
            val elements = state.elements
            // The index advances after the value is stored and before the element is stored, so
            // both writes use the same position. After three thread elements it is 3.
            state.index = position + 1
            // The unchecked cast makes the element type match the array, so it can be stored
            // alongside the value it replaced.
            elements[position] = element as ThreadContextElement<Any?>
        }
        // Non-thread elements pass through untouched, and the same state object is returned either
        // way.
        return state
    }

    @Composable
    private fun editSpotPricePreview() {
        // Built like the heating edit preview, but the trigger targets a LocationId instead of a
        // DeviceId, and the three trailing callbacks are CallbackLambda instances.
        EditSpotPriceNotificationTriggerContent(
            Result.Success(
                SpotPricesTrigger(
                    SpotPricesTriggerType.DAILY,
                    LocationId("id"),
                    true,
                    null
                )
            ), Result.Loading, Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(10) }
            ), Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(11) }
            ), remember { CallbackLambda(1) },
            remember { CallbackLambda(2) },
            remember { CallbackLambda(3) }
            )
    }

    @Composable
    private fun consumptionBreakdownPreview() {
        // Shows the breakdown in kWh for DAY granularity, with a null fourth argument and a
        // remembered handler.
        ConsumptionBreakdown(
            DataDimension.Unit(DeviceUnit.KWH),
            ConsumptionBreakdown(4.2, 1.5, 70, 30),
            Granularity.DAY,
            null,
            remember { SwitchLambda(21) }
            )
    }

    @Composable
    private fun editStatusChangePreview() {
        // Unlike the other edit previews, this one takes a third Result, already resolved to
        // WATER, between the loading state and the two actions.
        EditStatusChangeNotificationTriggerContent(
            Result.Success(
                StatusChangeTrigger(
                    StatusChangeTriggerType.GREEN_TO_YELLOW,
                    DeviceId("id"),
                    true,
                    null
                )
            ), Result.Loading, Result.Success(
                UtilityType.WATER
            ), Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(22) }
            ), Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(23) }
            ), remember { CallbackLambda(6) },
            remember { CallbackLambda(7) },
            remember { CallbackLambda(8) }
            )
    }

    @Composable
    private fun scaffoldPreview() {
    }

    @Composable
    private fun editWaterPreview() {
        // Shows a BURST water trigger on a device id, with the same loading state, action and
        // callback pattern as the other edit previews.
        EditWaterNotificationTriggerContent(
            Result.Success(
                WaterTrigger(
                    WaterTriggerType.BURST,
                    DeviceId("id"),
                    true,
                    null
                )
            ), Result.Loading, Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(26) }
            ), Action(
                CoroutineScope(EmptyCoroutineContext),
                remember { SwitchLambda(27) }
            ), remember { CallbackLambda(9) },
            remember { CallbackLambda(10) },
            remember { CallbackLambda(11) }
            )
    }

    @Composable
    private fun priceDetailsErrorPreview() {
        // Pairs an Error state, whose exception has an empty message, with the CO2 dimension, so
        // PriceDetails takes its failure path.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
                PriceDetails(
            PriceScreenUiState.Error(Exception("")),
            false,
            PriceDataDimension.CO2
            )
            }
    }

    // A composable lambda is compiled to a (Composer, Int) -> Unit function, so it can be run with the given composer.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)

    /**
     * For preview indices, p1 must be a Composer and p2 the Int changed flags; render casts both.
     * For indices 11 to 13, p1 is the fold accumulator and p2 the element. Render branches return
     * Unit, while fold branches return the new accumulator.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            // Indices 0 to 10 map to the feature-component previews in the order their helpers
            // appear.
            0 -> render(p1, p2) { deviceNotAvailableCardPreview() }
            1 -> render(p1, p2) { deviceProductionHeaderPreview() }
            2 -> render(p1, p2) { deviceWithNoConsumptionsCardPreview() }
            3 -> render(p1, p2) { errorCardPreview() }
            4 -> render(p1, p2) { priceIntervalBarPreview() }
            5 -> render(p1, p2) { pricePlanWidgetPreview() }
            6 -> render(p1, p2) { toggleableButtonPreview() }
            7 -> render(p1, p2) { utilitySelectorPreview() }
            8 -> render(p1, p2) { insightsBackgroundPreview() }
            9 -> render(p1, p2) { insightsPromotionPreview() }
            10 -> render(p1, p2) { editHeatingPreview() }
            // These three indices are the only branches that do not compose anything; they run the
            // thread-context fold steps.
            11 -> countThreadElements(p1, p2)
            12 -> findThreadElement(p1, p2)
            13 -> updateThreadState(p1, p2)
            14 -> render(p1, p2) { editSpotPricePreview() }
            15 -> render(p1, p2) { consumptionBreakdownPreview() }
            16 -> render(p1, p2) { editStatusChangePreview() }
            17 -> render(p1, p2) { scaffoldPreview() }
            18 -> render(p1, p2) { editWaterPreview() }
            // Indices 19 to 28 cover the heating history, currency selector, breakdown and price
            // detail previews.
            19 -> render(p1, p2) { heatingHistoryReadyPreview() }
            20 -> render(p1, p2) { heatingHistoryErrorPreview() }
            21 -> render(p1, p2) { currencyCo2SelectorPreview() }
            22 -> render(p1, p2) { priceBreakdownColumnPreview() }
            23 -> render(p1, p2) { co2BreakdownColumnPreview() }
            24 -> render(p1, p2) { priceBreakdownRowPreview() }
            25 -> render(p1, p2) { co2BreakdownRowPreview() }
            26 -> render(p1, p2) { priceDetailsPricePreview() }
            27 -> render(p1, p2) { priceDetailsAltPricePreview() }
            28 -> render(p1, p2) { priceDetailsCo2Preview() }
            else -> render(p1, p2) { priceDetailsErrorPreview() }
        }
}
