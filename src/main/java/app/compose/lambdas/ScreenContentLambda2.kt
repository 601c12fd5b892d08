/*
 * Supplies composable content for several screens from one class: caseIndex, fixed at
 * construction, selects one branch, and invoke forwards its four arguments to the content lambda.
 * Each branch casts the two captured values and the per-call value to the types it expects, then
 * renders one piece of UI. That UI is a camera permission fallback, an expected-consumption tile,
 * a forecast widget, two kinds of chart axis label, list cells for terms, notification triggers
 * and cards, or a power readout. The casts are unchecked, so a caller must pair caseIndex with
 * captures and values of the matching types, or a ClassCastException is thrown when the content
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.xaxislabel.dateFormatter
import com.norriria.watts.component.velvonex.barchart.xaxislabel.timeFormatter
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.extensions.toPlainStringOptimizeFraction
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer
import com.norriria.watts.velvonex.feature.insight.components.ForecastWidget
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileContent
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.TermsAndConditionsUi
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerItem
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.triggerTypeTitles
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListItem
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.PermissionRequestContent
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.termsAndConditionsItem
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.NotificationTriggerItem as AvailableNotificationTriggerItem
import java.time.ZonedDateTime
import java.time.chrono.ChronoLocalDateTime
import kotlin.math.abs

/**
 * Composable content lambdas selected by [caseIndex]. Each one receives a scope and a value
 * and uses the two captured values [firstCapture] and [secondCapture].
 */
class ScreenContentLambda2(
    val caseIndex: Int,
    val firstCapture: Any?, val secondCapture: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Receives the scope, which is ignored, and the per-call value. Because caseIndex never
     * changes, one instance always renders the same branch. Any caseIndex other than 0 through 8,
     * including negative ones, falls through to the power readout branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Any?, Any?) -> Unit = { _, value ->
    when (caseIndex) {
        // Camera scan content: the permission request, or an empty box
        0 -> {
            // The retry callback and the snackbar host are handed unchanged to the permission
            // request content.
            val onRetry = firstCapture as () -> Unit
            val snackbarHostState = secondCapture as SnackbarHostState
            // value is cast to a non-null Boolean, so a null value throws here instead of being
            // read as false.
            val hasPermission = value as Boolean
            if (!hasPermission) {
                PermissionRequestContent(onRetry, snackbarHostState, Modifier.fillMaxSize())
            } else {
                // With permission granted, only an empty full-size box is emitted, so the slot
                // keeps its size but draws nothing.
                Box(modifier = Modifier.fillMaxSize())
            }
        }

        // Expected tile content for a loaded result
        1 -> {
            val granularity = firstCapture as Granularity
            val deviceUnit = secondCapture as DeviceUnit
            val result = value as Result<ConsumptionData?>
            // Error and Loading emit nothing, and a Success holding null data also emits nothing,
            // because the let below skips a null value.
            when (result) {
                is Result.Error, Result.Loading -> {
                    // Nothing is shown while loading or on error
                }
                is Result.Success -> {
                    // Only non-null data reaches the tile, together with the captured granularity
                    // and device unit.
                    result.value?.let { data ->
                        ExpectedTileContent(data, granularity, deviceUnit)
                    }
                }
            }
        }

        // Forecast widget on the electricity page
        2 -> {
            val paddingValues = firstCapture as PaddingValues
            // Reading currentDateTimeState.value inside this content subscribes it to the state,
            // so a new date-time recomposes the widget.
            val currentDateTimeState = secondCapture as State<ZonedDateTime>
            val result = value as Result<List<Nothing>>
            // Any result other than Success emits nothing, so the widget is absent while loading
            // or on error.
            if (result is Result.Success) {
                // The caller's padding is applied first, then 12 dp more at the top; for example,
                // a top padding of 8 dp gives 20 dp above the widget.
                ForecastWidget(
                    result.value,
                    currentDateTimeState.value,
                    Modifier
                        .fillMaxWidth()
                        .padding(paddingValues = paddingValues)
                        .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
                )
            }
        }

        // X axis label of the history chart
        3 -> {
            // firstCapture is not cast in this branch; it is used only through
            // renderer.conversion, which turns it into the value that the formatters and the
            // skipping strategy take.
            val renderer = secondCapture as HistoryChartXAxisLabelRenderer
            val skippingStrategy = renderer.skippingStrategy
            val conversion = renderer.conversion
            // value packs three facts about this label: whether it is for the selected value,
            // whether it is the first label, and its index, which the skipping strategy receives.
            val values = value as Triple<Boolean, Boolean, Int>
            val isForSelectedValue = values.first
            val isFirstLabel = values.second
            val index = values.third

            // A null firstCapture gives an empty label. Otherwise the checks run in order: the
            // selected value always gets the long format, the first label is always blank, a
            // delimiter wins over a short label, and anything the strategy skips is blank. For
            // example, with both flags false and index 3, the label is the delimiter if
            // isShowDelimiter is true for index 3, else the short format if isShowLabel is true,
            // else empty.
            val label = firstCapture?.let {
                when {
                    // conversion runs again for each check that is reached, up to three times for
                    // a single short label.
                    isForSelectedValue -> renderer.formatterLong.format(conversion(it))
                    isFirstLabel -> ""
                    skippingStrategy.isShowDelimiter(conversion(it), index) -> renderer.delimiter
                    skippingStrategy.isShowLabel(conversion(it), index) -> renderer.formatterShort.format(conversion(it))
                    else -> ""
                }
            } ?: ""

            // Colors are read before the density override; the selected label uses surfaceInvert,
            // while every other label uses shade30.
            val colors = VelvoNexTheme.colors
            val labelHeight = remember { mutableFloatStateOf(0f) }
            // Font scaling is capped at 1 for the label
            CompositionLocalProvider(
                LocalDensity provides Density(
                    density = LocalDensity.current.density,
                    fontScale = LocalDensity.current.fontScale.coerceAtMost(1f),
                ),
            ) {
                // Under the capped density a system font scale of 1.3 draws this text at 1.0,
                // while a scale of 0.85 is kept, because coerceAtMost only lowers values above 1.
                Text(
                    text = label,
                    modifier = Modifier.onSizeChanged { labelHeight.floatValue = it.height.toFloat() },
                    color = if (isForSelectedValue) colors.surfaceInvert else colors.shade30,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }
        }

        // Terms and conditions list item
        4 -> {
            // Only the Ready state carries the list, so this branch works only once the terms have
            // loaded; any other state fails the cast.
            val uiState = firstCapture as TermsAndConditionsUiState.Ready
            val onItemClicked = secondCapture as (TermsAndConditionsUi) -> Unit
            // value is the list index; an index outside termsAndConditionsList throws
            // IndexOutOfBoundsException.
            val index = value as Int
            termsAndConditionsItem(
                termsAndConditions = uiState.termsAndConditionsList[index],
                onItemClicked = onItemClicked,
                modifier = Modifier
                    .padding(VelvoNexTheme.spacing.xxs),
            )
        }

        // Notification trigger list cell
        5 -> {
            // The location model supplies both the trigger list, read by index below, and the
            // location name used as the subtitle of every cell.
            val dralaVanUiState = firstCapture as LocationDralaVanUiModel
            val onClick = secondCapture as (NotificationTriggerUiModel) -> Unit
            val index = value as Int

            // index must be within dralaVan, or the lookup throws
            // IndexOutOfBoundsException.
            val item = dralaVanUiState.dralaVan[index]

            // Device triggers get an icon by utility type. Location triggers get the spot prices
            // icon only for a SpotPricesTrigger rule; any other location rule falls back to the
            // gas icon.
            val iconId = when (item) {
                is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel -> when (item.utilityType) {
                    UtilityType.ELECTRICITY -> R.drawable.devicetypeiconsfill_electricity
                    UtilityType.WATER -> R.drawable.devicetypeiconsfill_watermeter
                    UtilityType.GAS -> R.drawable.devicetypeiconsfill_gas
                    UtilityType.DISTRICT_HEATING -> R.drawable.devicetypeiconsfill_heating
                }
                is NotificationTriggerUiModel.LocationNotificationTriggerUiModel -> when (item.rule) {
                    is SpotPricesTrigger -> R.drawable.devicetypeiconsfill_spotprices
                    else -> R.drawable.devicetypeiconsfill_gas
                }
            }
            // Each rule and notification type maps to a list title resource plus its format
            // arguments. A null resource id marks a rule this branch does not recognise, and it is
            // resolved to the unknown title below.
            val (titleTextId: Int?, titleArgs: Array<out Any>) = when (item) {
                is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel -> when (val rule = item.rule) {
                    is OperationalStatusTrigger -> when (rule.notificationType) {
                        OperationalStatusTriggerType.DAILY -> {
                            R.string.notification_trigger_not_communicating_list_title to arrayOf<Any>()
                        }
                    }
                    is OverrunTrigger -> when (rule.notificationType) {
                        OverrunTriggerType.DAILY -> {
                            // Overrun titles take the raw threshold as their single argument,
                            // without the plain-string formatting used for threshold-exceeded
                            // titles.
                            R.string.notification_trigger_consumption_exceeds_previous_day_list_title to arrayOf<Any>(rule.threshold)
                        }
                        OverrunTriggerType.QUARTERLY -> {
                            R.string.notification_trigger_consumption_exceeds_previous_quarter_title to arrayOf<Any>(rule.threshold)
                        }
                    }
                    is StatusChangeTrigger -> when (rule.notificationType) {
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> {
                            R.string.notification_trigger_consumption_status_green_list_title to arrayOf<Any>()
                        }
                        StatusChangeTriggerType.YELLOW_TO_RED -> {
                            R.string.notification_trigger_consumption_status_yellow_list_title to arrayOf<Any>()
                        }
                    }
                    is ThresholdExceededTrigger -> when (rule.notificationType) {
                        ThresholdExceededTriggerType.DAILY -> {
                            // The threshold is formatted with toPlainStringOptimizeFraction and
                            // followed by the unit text of the item's device unit, filling the two
                            // arguments of the title resource.
                            R.string.notification_trigger_exceeds_daily_list_title to arrayOf<Any>(
                                rule.threshold.toPlainStringOptimizeFraction(),
                                item.deviceUnit.unit(),
                            )
                        }
                        ThresholdExceededTriggerType.HOURLY -> {
                            R.string.notification_trigger_exceeds_hourly_list_title to arrayOf<Any>(
                                rule.threshold.toPlainStringOptimizeFraction(),
                                item.deviceUnit.unit(),
                            )
                        }
                    }
                    is WaterTrigger -> when (rule.notificationType) {
                        WaterTriggerType.BURST -> {
                            R.string.notification_trigger_burst_list_title to arrayOf<Any>()
                        }
                        WaterTriggerType.LEAKAGE -> {
                            R.string.notification_trigger_continuous_flow_list_title to arrayOf<Any>()
                        }
                        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> {
                            R.string.notification_trigger_various_rates_list_title to arrayOf<Any>()
                        }
                    }
                    else -> null to arrayOf<Any>()
                }
                is NotificationTriggerUiModel.LocationNotificationTriggerUiModel -> when (item.rule) {
                    is SpotPricesTrigger -> R.string.notification_trigger_spot_prices_list_title to arrayOf<Any>()
                    else -> null to arrayOf<Any>()
                }
            }
            // The spread passes the arguments as varargs; titles without arguments pass an empty
            // array. An unrecognised rule also passes an empty array, together with the unknown
            // title resource.
            val title = stringResource(titleTextId ?: R.string.notification_trigger_unknown_list_title, *titleArgs)

            // The cell's active flag mirrors the rule's isActive. The click lambda is remembered
            // with onClick and item as keys, so it is recreated only when either changes, and it
            // passes this cell's item back to the caller.
            NotificationTriggerItem(
                modifier = Modifier
                    .padding(vertical = VelvoNexTheme.spacing.xxs)
                    .testTag(tag = "notifications_triggerList_cell"),
                iconId = iconId,
                title = title,
                subtitle = dralaVanUiState.locationName,
                active = item.rule.isActive,
                onClick = remember(onClick, item) { { onClick(item) } },
            )
        }

        // Cell of the list of notification triggers that can be created
        6 -> {
            // firstCapture is the whole list of trigger types that can be created; value is an
            // index into it and must lie within the list.
            val items = firstCapture as List<BaseNotificationTriggerType>
            val onClick = secondCapture as (BaseNotificationTriggerType) -> Unit
            val index = value as Int

            val notificationTrigger = items[index]
            // A trigger type with no entry in triggerTypeTitles gets an empty test tag.
            val cellTestTag = triggerTypeTitles.getOrDefault(notificationTrigger, "")

            // Each trigger type maps to an icon and an optional background color. Only
            // status-change types set a background: rank05 for green to yellow and rank06 for
            // yellow to red.
            val (iconId, iconBackground) = when (notificationTrigger) {
                is DeviceNotificationTriggerType -> when (notificationTrigger) {
                    is OperationalStatusTriggerType -> R.drawable.ic_traffic_bolt_fill_24 to null
                    is OverrunTriggerType -> R.drawable.ic_trending_up_24 to null
                    is StatusChangeTriggerType -> 2131231082 to when (notificationTrigger) {
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> VelvoNexTheme.colors.rank05
                        StatusChangeTriggerType.YELLOW_TO_RED -> VelvoNexTheme.colors.rank06
                    }
                    is ThresholdExceededTriggerType -> R.drawable.svg_battery_low_24 to null
                    is WaterTriggerType -> when (notificationTrigger) {
                        WaterTriggerType.BURST -> R.drawable.ic_water_drop_24 to null
                        WaterTriggerType.LEAKAGE -> R.drawable.ic_water_drop_outline_24 to null
                        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> 2131231029 to null
                    }
                    else -> TODO()
                }
                is LocationNotificationTriggerType -> when (notificationTrigger) {
                    is SpotPricesTriggerType -> R.drawable.devicetypeiconsfill_spotprices to null
                    else -> TODO()
                }
                else -> TODO()
            }

            // The title resource is chosen by concrete type. These resources differ from the list
            // titles in the trigger list branch and take no arguments, since stringResource is
            // called without any.
            val triggerTypeText = when (notificationTrigger) {
                is DeviceNotificationTriggerType -> when (notificationTrigger) {
                    is OperationalStatusTriggerType -> R.string.notification_trigger_not_communicating
                    is OverrunTriggerType -> when (notificationTrigger) {
                        OverrunTriggerType.DAILY -> R.string.notification_trigger_consumption_exceeds_previous_day
                        OverrunTriggerType.QUARTERLY -> R.string.notification_trigger_consumption_exceeds_previous_quarter
                    }
                    is StatusChangeTriggerType -> when (notificationTrigger) {
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> R.string.notification_trigger_consumption_status_to_yellow
                        StatusChangeTriggerType.YELLOW_TO_RED -> R.string.notification_trigger_consumption_status_to_red
                    }
                    is ThresholdExceededTriggerType -> when (notificationTrigger) {
                        ThresholdExceededTriggerType.HOURLY -> R.string.notification_trigger_exceeds_hourly
                        ThresholdExceededTriggerType.DAILY -> R.string.notification_trigger_exceeds_daily
                    }
                    is WaterTriggerType -> when (notificationTrigger) {
                        WaterTriggerType.BURST -> R.string.notification_trigger_burst
                        WaterTriggerType.LEAKAGE -> R.string.notification_trigger_continuous_flow
                        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> R.string.notification_trigger_various_rates
                    }
                    else -> TODO()
                }
                is LocationNotificationTriggerType -> when (notificationTrigger) {
                    is SpotPricesTriggerType -> R.string.notification_trigger_spot_prices
                    else -> TODO()
                }
                else -> TODO()
            }

            // The click lambda is remembered with onClick and the trigger as keys, so it is
            // recreated only when either changes, and it hands the chosen trigger type back to the
            // caller.
            AvailableNotificationTriggerItem(
                modifier = Modifier
                    .padding(vertical = VelvoNexTheme.spacing.xxs)
                    .testTag(tag = cellTestTag),
                iconId = iconId,
                iconBackground = iconBackground,
                title = stringResource(triggerTypeText),
                onClick = remember(onClick, notificationTrigger) { { onClick(notificationTrigger) } },
            )
        }

        // Watts Live card list item
        7 -> {
            // Only the Ready state holds cardList; value is the index of the card and must lie
            // within that list.
            val uiState = firstCapture as ValtaNexCardListUiState.Ready
            val onCardClick = secondCapture as (ValtaNexCardListItemUi) -> Unit
            val index = value as Int
            // onCardClick is passed unchanged as the content click handler, and the item receives
            // the whole card model at this index.
            ValtaNexCardListItem(
                onContentClick = onCardClick,
                cardItem = uiState.cardList[index],
                modifier = Modifier
                    .padding(all = VelvoNexTheme.spacing.xxs)
            )
        }

        // X axis label of the bar chart with temporal delimiters
        8 -> {
            // The label rules match the history chart branch, except that formatterLong may be
            // null for this renderer.
            val renderer = secondCapture as TemporalWithDelimitersXAxisLabelRenderer
            val skippingStrategy = renderer.skippingStrategy
            val conversion = renderer.conversion
            val values = value as Triple<Boolean, Boolean, Int>
            val isForSelectedValue = values.first
            val isFirstLabel = values.second
            val index = values.third

            val label = firstCapture?.let {
                when {
                    // For the selected value, a null formatterLong falls back by type: a
                    // ChronoLocalDateTime gets timeFormatter and any other temporal gets
                    // dateFormatter. For example, a LocalDateTime is shown with timeFormatter and
                    // a LocalDate with dateFormatter.
                    isForSelectedValue -> {
                        val temporal = conversion(it)
                        val formatterLong = renderer.formatterLong
                        when {
                            formatterLong != null -> formatterLong.format(temporal)
                            temporal is ChronoLocalDateTime<*> -> timeFormatter.format(temporal)
                            else -> dateFormatter.format(temporal)
                        }
                    }
                    isFirstLabel -> ""
                    // The delimiter check still comes before the short label, so an index the
                    // strategy marks for both gets the delimiter.
                    skippingStrategy.isShowDelimiter(conversion(it), index) -> renderer.delimiter
                    skippingStrategy.isShowLabel(conversion(it), index) -> renderer.formatterShort.format(conversion(it))
                    else -> ""
                }
            } ?: ""

            val colors = VelvoNexTheme.colors
            val surfaceInvert = VelvoNexTheme.colors.surfaceInvert
            val labelHeight = remember { mutableFloatStateOf(0f) }
            // Font scaling is capped at 1 for the label
            CompositionLocalProvider(
                LocalDensity provides Density(
                    density = LocalDensity.current.density,
                    fontScale = LocalDensity.current.fontScale.coerceAtMost(1f),
                ),
            ) {
                // The selected label is drawn in surfaceInvert and every other label in shade30,
                // both taken from the theme colors.
                Text(
                    text = label,
                    modifier = Modifier.onSizeChanged { labelHeight.floatValue = it.height.toFloat() },
                    color = if (isForSelectedValue) surfaceInvert else colors.shade30,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }
        }

        // Power value with its unit
        else -> {
            // A null test tag becomes an empty tag on the value text.
            val powerTestTag = firstCapture as String?
            val colorState = secondCapture as State<Color>
            // power may be null, for example when no reading exists, and is then shown as a dash.
            val power = value as Double?
            Row(
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // abs drops the sign before roundToString rounds to zero decimals, so -1234.6 and
                // 1234.6 give the same text. Reading colorState.value here recomposes this text
                // whenever the color changes.
                Text(
                    text = power?.let { abs(it).roundToString(0) } ?: "-",
                    modifier = Modifier
                        .alignByBaseline()
                        .testTag(powerTestTag ?: ""),
                    color = colorState.value,
                    style = VelvoNexTheme.typography.subHeadline2,
                )

                // Both texts align by baseline, so the smaller unit text sits on the number's
                // baseline despite the different styles. animateContentSize on the row animates
                // the width change when the number of digits changes.
                Text(
                    text = stringResource(id = R.string.valtanex_setup_pulse_length_unit),
                    modifier = Modifier.alignByBaseline(),
                    color = VelvoNexTheme.colors.shade30,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }
        }
    }
    }

    // The compiled composable lambda takes the scope, the value, the Composer and the change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        (content as (Any?, Any?, Composer, Int) -> Unit)(p1, p2, p3 as Composer, p4 as Int)
    }
}
