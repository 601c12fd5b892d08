/*
 * Groups a set of preview composables behind one two-argument function object, and the integer
 * index fixed at construction decides what invoke does. For most indices, invoke passes both
 * arguments to render. Render treats them as a Composer and an Int change mask and runs the chosen
 * private composable with them, so those calls return Unit and only work inside a composition.
 * Four indices skip rendering and combine the arguments instead, giving a Pair, the first argument
 * alone, a KeyValueEntry or an equality result. Each preview builds fixed sample data and wires
 * every callback to a no-op.
 */
package app.ui.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCard
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanTypeSelector
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeader
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.MainValueStatus
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.`ComposableSingletons$ReadyConsumptionAmuletKt$1`
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ErrorAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.LoadingAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataArc
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoUtilityAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTile
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.StatusChangeScreenContent
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.previewDevice as statusChangePreviewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.thresholdNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.previewDevice as thresholdPreviewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.WaterTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.previewDevice as waterPreviewDevice
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.components.WifiNetworkItem
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.sampleWifiNetworks
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewScreen

import java.math.BigDecimal
import java.time.Instant

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope

import app.collections.KeyValueEntry

/**
 * Two-argument lambda whose behaviour is selected by [index]: most indices render a preview
 * composable, the rest combine their two arguments.
 */
class ComposablePreviewLambda(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Reached through index 18. The consumption range runs from one Instant.now() call up to, but
     * excluding, a second one, so it spans at most the time between the two calls. The figures
     * 35.1 and 42.2 go to ConsumptionData at monthly granularity in kWh, and the trailing lambda
     * does nothing.
     */
    @Composable
    private fun expectedTilePreview() {
            ExpectedTile(DeviceUnit.KWH, Result.Success(ConsumptionData(Instant.now()..<Instant.now(), 35.1, 42.2)), Granularity.MONTH) {}
    }

    /**
     * Reached through index 19. It shows the water trigger flow on its device step with the burst
     * type selected, an empty group list and a single sample device. No entity is chosen yet and
     * Next is enabled.
     */
    @Composable
    private fun waterTriggerPreview() {
            // The singleEvent Action is built on a new CoroutineScope over EmptyCoroutineContext
            // every time this composable runs, and its action is empty, like every other callback
            // here.
            WaterTriggerContent(
                currentStep = CreateNotificationTriggerWaterStep.STEP_DEVICE,
                onPreviousStep = {  },
                selectedTriggerType = WaterTriggerType.BURST,
                deviceGroups = Result.Success(emptyList()),
                onGroupSelected = {  },
                devices = Result.Success(listOf(waterPreviewDevice)),
                selectedEntity = null,
                onEntitySelected = {  },
                canGoNext = true,
                singleEvent = Action(scope = CoroutineScope(EmptyCoroutineContext), action = {  }),
                onDoneClick = {  },
                onCancelClicked = {  }
            )
    }

    /**
     * Reached through index 24. It draws the left-chevron drawable rotated by 180 degrees so it
     * faces the other way, and the null content description leaves the icon without an
     * accessibility label.
     */
    @Composable
    private fun settingsIconPreview() {
            Icon(
                painterResource(R.drawable.wds_ic_chevron_left),
                null,
                Modifier.rotate(180F)
            )
    }

    /**
     * Reached through index 25. It draws the external-link drawable unrotated, again with a null
     * content description.
     */
    @Composable
    private fun settingsTrailingIconPreview() {
            Icon(
                painterResource(R.drawable.wds_ic_external_link),
                null
            )
    }

    /**
     * Reached through index 28, this preview fills every header slot. Consumption is 2.5 and price
     * is 1.543, both with a null second argument. The forecast comparison is 202, marked below
     * forecast, and the price interval runs from 1.31 to 2.85. The plan average is 1.98, rated
     * bad, and there are four additional-info rows, all at daily granularity in kWh.
     */
    @Composable
    private fun deviceConsumptionHeaderPreview() {
            Column(modifier = Modifier.padding(16.dp)) {
                // The three percentage rows give 20%, 65% and 15%, which sum to 100. The fourth
                // row instead carries a pair of values with a degree-Celsius label.
                DeviceConsumptionHeader(
                    headerTitle = "Received",
                    headerIcon = R.drawable.wds_delivered_power,
                    consumptionValueDisplayable = HeaderMainValue(2.5, null),
                    priceValueDisplayable = HeaderMainValue(1.543, null),
                    consumptionValuePrimaryUnit = "kWh",
                    consumptionVsForecastValueDisplayable = HeaderMainValueToForecastDetails(
                        202,
                        MainValueStatus.BELOW_FORECAST
                    ),
                    priceIntervalDisplayable = HeaderPriceInterval(1.31, 2.85),
                    consumptionVsPricePlanAverageValueDisplayable = HeaderAveragePrice(
                        1.98,
                        PriceStatus.Bad
                    ),
                    priceValuePrimaryUnit = "kr./kWh",
                    additionalInfoDisplayable = AdditionalInfo(
                        listOf(
                            AdditionalInfo.LabelWithValueItem(
                                R.drawable.wds_electricity,
                                "20%",
                                "Electricity"
                            ),
                            AdditionalInfo.LabelWithValueItem(
                                R.drawable.wds_transport,
                                "65%",
                                "Transport"
                            ),
                            AdditionalInfo.LabelWithValueItem(
                                R.drawable.wds_tax_standalone,
                                "15%",
                                "Tax"
                            ),
                            AdditionalInfo.LabelWithValueItem(R.drawable.wds_heat, "20/30", "℃")
                        )
                    ),
                    granularity = Granularity.DAY,
                    dataDimension = DataDimension.Unit(DeviceUnit.KWH),
                    deviceUnit = DeviceUnit.KWH,
                    isNoUtilitySelected = false,
                    isProFeatureLocked = false
                )
            }
    }

    /**
     * Reached through the else branch, so any index not matched above lands here, for example 29
     * or -1. Every optional displayable is null, which gives the empty counterpart of the filled
     * header.
     */
    @Composable
    private fun deviceConsumptionHeaderDefaultPreview() {
            Column(modifier = Modifier.padding(16.dp)) {
                DeviceConsumptionHeader(
                    headerTitle = "Received",
                    headerIcon = R.drawable.wds_delivered_power,
                    consumptionValueDisplayable = null,
                    priceValueDisplayable = null,
                    consumptionValuePrimaryUnit = "kWh",
                    consumptionVsForecastValueDisplayable = null,
                    priceIntervalDisplayable = null,
                    consumptionVsPricePlanAverageValueDisplayable = null,
                    priceValuePrimaryUnit = "kr./kWh",
                    additionalInfoDisplayable = null,
                    granularity = Granularity.DAY,
                    dataDimension = DataDimension.Unit(DeviceUnit.KWH),
                    deviceUnit = DeviceUnit.KWH,
                    isNoUtilitySelected = false,
                    isProFeatureLocked = false
                )
            }
    }

    /**
     * Reached through index 0. It draws the wds_from string resource in the theme's secondary text
     * colour and body style, with padding of 24 dp at the start, 16 dp at the top and 12 dp at the
     * end.
     */
    @Composable
    private fun pricePlanDatePreview() {
            Text(
                text = stringResource(id = R.string.wds_from),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 12.dp),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.body
            )
    }

    /**
     * Reached through index 1. It offers every DevicePricePlanType entry in declaration order with
     * VARIABLE preselected, and a selection goes to a no-op.
     */
    @Composable
    private fun pricePlanTypeSelectorPreview() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The inner column is full width and 100 dp tall, and it centres the selector
                // vertically within that band. The outer column keeps the whole block at
                // top-start.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The entries list is converted to a persistent list before it is handed to
                    // the values parameter.
                    PricePlanTypeSelector(
                        values = DevicePricePlanType.entries.toPersistentList(),
                        selected = DevicePricePlanType.VARIABLE,
                        onSelected = {  }
                    )
                }
            }
    }

    /**
     * Reached through index 2. It shows the status-change trigger flow on its device step with the
     * yellow-to-red trigger type, no groups, one sample device, nothing selected and Next enabled.
     */
    @Composable
    private fun statusChangeTriggerPreview() {
            StatusChangeScreenContent(
                selectedStep = CreateNotificationTriggerStatusChangeStep.STEP_DEVICE,
                onPreviousStep = {  },
                selectedTriggerType = StatusChangeTriggerType.YELLOW_TO_RED,
                deviceGroups = Result.Success(emptyList()),
                onGroupSelected = {  },
                devices = Result.Success(listOf(statusChangePreviewDevice)),
                selectedEntity = null,
                onEntitySelected = {  },
                canGoNext = true,
                singleEvent = Action(
                    scope = CoroutineScope(EmptyCoroutineContext),
                    action = {  }
                ),
                onDoneClick = {  },
                onCancelClicked = {  }
            )
    }

    /**
     * Reached through index 3. It stacks two full-width rows 12 dp apart. One is a secured network
     * at signal strength 50, and the other is an open network with a long name at -65. Together
     * they cover both lock states, a short and a long name, and positive and negative strength
     * values.
     */
    @Composable
    private fun wifiNetworkItemPreview() {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                WifiNetworkItem(
                    network = WifiNetwork(
                        ssid = "Network 1",
                        isSecured = true,
                        signalStrength = 50
                    ),
                    modifier = Modifier.fillMaxWidth()
                )

                WifiNetworkItem(
                    network = WifiNetwork(
                        ssid = "Network with very very very very very very long name",
                        isSecured = false,
                        signalStrength = -65
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
    }

    /**
     * Reached through index 4. The phase values are 0.0, 2812345.0 and 2.69909898, which put a
     * zero, a seven-digit whole number and a value with eight decimals side by side on one card.
     */
    @Composable
    private fun voltageCardPreview1() {
            VoltageCard(
                phases = LiveMeterData.Phases(
                    l1 = 0.0,
                    l2 = 2812345.0,
                    l3 = 2.69909898
                )
            )
    }

    /**
     * Reached through index 5. It pairs zero with a nine-digit negative value carrying six
     * decimals and a nine-digit positive value with seven decimals.
     */
    @Composable
    private fun voltageCardPreview2() {
            VoltageCard(
                phases = LiveMeterData.Phases(
                    l1 = 0.0,
                    l2 = -999999999.123456,
                    l3 = 456567632.6666666
                )
            )
    }

    /**
     * Reached through index 6. All three phases are null, so the card gets no value for any phase.
     */
    @Composable
    private fun voltageCardPreview3() {
            VoltageCard(
                phases = LiveMeterData.Phases(
                    l1 = null,
                    l2 = null,
                    l3 = null
                )
            )
    }

    /**
     * Reached through index 7. The error amulet sits in a column 85% of the available width,
     * filled with the theme's surfacePrimary colour and centred on both axes.
     */
    @Composable
    private fun errorAmuletPreview() {
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.85F)
                    .background(VelvoNexTheme.colors.surfacePrimary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ErrorAmulet(
                    error = Exception("")
                )
            }
    }

    /**
     * Reached through index 8. It shows the loading amulet with the small fractional progress
     * 0.0696, placed at top-start in a column 85% of the available width.
     */
    @Composable
    private fun loadingAmuletPreview() {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 0.85F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LoadingAmulet(
                    progress = 0.0696F
                )
            }
    }

    /**
     * Reached through index 9. The no-data amulet is sized to 400 by 400 dp, and aspectRatio(1F)
     * asks for equal width and height.
     */
    @Composable
    private fun noDataAmuletPreview() {
            NoDataAmulet(Modifier
                .size(400.dp)
                .aspectRatio(1F))
    }

    /**
     * Reached through index 10. It draws the no-data arc using only its default arguments.
     */
    @Composable
    private fun noDataArcPreview() {
            NoDataArc()
    }

    /**
     * Reached through index 11. It shows the no-utility amulet with the water-wave icon and the
     * title Water, inside a column padded by 16 dp.
     */
    @Composable
    private fun noUtilityAmuletPreview() {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NoUtilityAmulet(
                    iconRes = R.drawable.wds_water_wave,
                    title = "Water"
                )
            }
    }

    /**
     * Reached through index 12. The consumed figures 120.3 and 100.7 are measured against a budget
     * of 200.0 in kWh, and the range again spans two Instant.now() calls. The header icon is
     * passed as a raw resource id number, and maxValueOnArc gets a new instance of the imported
     * singleton class.
     */
    @Composable
    private fun readyConsumptionAmuletPreview() {
            ReadyConsumptionAmulet(
                maxValueOnArc = `ComposableSingletons$ReadyConsumptionAmuletKt$1`(),
                consumed = Result.Success(
                    ConsumptionData(Instant.now()..<Instant.now(), 120.3, 100.7)
                ),
                budgetAmount = 200.0,
                primaryUnit = DeviceUnit.KWH,
                headerIcon = 2131231062
            )
    }

    /**
     * Reached through index 13. It shows the threshold trigger flow with the hourly type. Groups
     * are still loading while devices already hold one sample device, so both result states appear
     * at once.
     */
    @Composable
    private fun thresholdTriggerPreview() {
            // Building the threshold from the string 100.0010 keeps it exact with scale 4,
            // trailing zero included. A double literal would not record that scale.
            thresholdNotificationTriggerContent(
                currentStep = CreateNotificationTriggerThresholdExceededStep.STEP_DEVICE,
                onPreviousStep = {  },
                selectedTriggerType = ThresholdExceededTriggerType.HOURLY,
                deviceGroups = Result.Loading,
                onGroupSelected = {  },
                devices = Result.Success(listOf(thresholdPreviewDevice)),
                selectedEntity = null,
                onEntitySelected = {  },
                threshold = BigDecimal("100.0010"),
                onThresholdChanged = {  },
                canGoNext = true,
                singleEvent = Action(
                    scope = CoroutineScope(EmptyCoroutineContext),
                    action = {  }
                ),
                onDoneClick = {  },
                onCancelClicked = {  }
            )
    }

    /**
     * Reached through index 14. It shows the Wi-Fi setup screen on the network-list step, with the
     * UI state holding the sample networks as a success result.
     */
    @Composable
    private fun wifiSetupPreview() {
            ValtaNexWifiSetupScreen(
                navigateUpTap = {  },
                cancelDialogDismissTap = {  },
                currentStep = ValtaNexWifiSetupViewModel.Step.WIFI_LIST,
                wifiPassword = "",
                onWifiSelected = {  },
                onWifiPasswordChanged = {  },
                uiState = ValtaNexWifiSetupViewModel.WifiSetupUiState(wifiNetworks = Result.Success(sampleWifiNetworks)),
                onLoadWifiNetworks = {  },
                onWifiPasswordGoBackTap = {  },
                onWifiPasswordDoneTap = {  },
                valtaNexDeviceName = "Strandhytten • Selvomex omni power"
            )
    }

    /**
     * Reached through index 15. It shows the same screen, step and callbacks, but the network list
     * is an error result, so the failure state can be compared with the success preview.
     */
    @Composable
    private fun wifiSetupErrorPreview() {
            ValtaNexWifiSetupScreen(
                navigateUpTap = {  },
                cancelDialogDismissTap = {  },
                currentStep = ValtaNexWifiSetupViewModel.Step.WIFI_LIST,
                wifiPassword = "",
                onWifiSelected = {  },
                onWifiPasswordChanged = {  },
                uiState = ValtaNexWifiSetupViewModel.WifiSetupUiState(wifiNetworks = Result.Error(Exception())),
                onLoadWifiNetworks = {  },
                onWifiPasswordGoBackTap = {  },
                onWifiPasswordDoneTap = {  },
                valtaNexDeviceName = "Strandhytten • Selvomex omni power"
            )
    }

    /**
     * Reached through index 17. It draws a 60 by 4 dp pill with 9 dp of padding above and below,
     * filled with the primary icon colour at 10% opacity. On a box only 4 dp tall, CircleShape
     * rounds both short ends fully.
     */
    @Composable
    private fun bottomSheetPreview() {
            Box(
                modifier = Modifier
                    .padding(
                        vertical = 9.dp
                    )
                    .size(width = 60.dp, height = 4.dp)
                    .background(
                        color = VelvoNexTheme.colors.iconPrimary.copy(alpha = 0.1F),
                        shape = CircleShape
                    )
                    .clip(CircleShape)
            )
    }

    /**
     * Reached through index 20. It opens the webview screen at a fixed sample address and ignores
     * any navigation callback.
     */
    @Composable
    private fun webviewPreview() {
            VelvoNexWebviewScreen(
                url = "https://shop.example/market",
                onNavigate = {  }
            )
    }

    /**
     * On every rendering index, first must be a Composer and second an Int, because render casts
     * them. A null or a value of another type throws at that cast before anything is drawn.
     * Rendering branches return Unit, while indices 16 and 21 to 23 return a value built from the
     * arguments.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each index has exactly one branch, and rendering and non-rendering cases are interleaved
        // rather than grouped. Renumbering a branch therefore changes what every caller using that
        // index receives.
        return when (index) {
            // Render treats the composable content as a plain function of a Composer and an Int
            // change mask, which is the form the Compose runtime uses to call composable lambdas.
            // It then runs that function with this invocation's two arguments.
            0 -> render(first, second) { pricePlanDatePreview() }

            1 -> render(first, second) { pricePlanTypeSelectorPreview() }

            2 -> render(first, second) { statusChangeTriggerPreview() }

            3 -> render(first, second) { wifiNetworkItemPreview() }

            4 -> render(first, second) { voltageCardPreview1() }

            5 -> render(first, second) { voltageCardPreview2() }

            6 -> render(first, second) { voltageCardPreview3() }

            7 -> render(first, second) { errorAmuletPreview() }

            8 -> render(first, second) { loadingAmuletPreview() }

            9 -> render(first, second) { noDataAmuletPreview() }

            10 -> render(first, second) { noDataArcPreview() }

            11 -> render(first, second) { noUtilityAmuletPreview() }

            12 -> render(first, second) { readyConsumptionAmuletPreview() }

            13 -> render(first, second) { thresholdTriggerPreview() }

            14 -> render(first, second) { wifiSetupPreview() }

            15 -> render(first, second) { wifiSetupErrorPreview() }

            // Returns a Pair of the two arguments. Nothing is cast, so nulls and values of any
            // type pass through unchanged.
            16 -> first to second

            17 -> render(first, second) { bottomSheetPreview() }

            18 -> render(first, second) { expectedTilePreview() }

            19 -> render(first, second) { waterTriggerPreview() }

            20 -> render(first, second) { webviewPreview() }

            // Returns the first argument untouched and ignores the second.
            21 -> first

            // Wraps both arguments in a KeyValueEntry in argument order, first then second,
            // without any casting.
            22 -> KeyValueEntry(first, second)

            // Compares the arguments with equals and returns the Boolean result. Two nulls give
            // true, and a single null gives false.
            23 -> first == second

            24 -> render(first, second) { settingsIconPreview() }

            25 -> render(first, second) { settingsTrailingIconPreview() }

            // Indices 26 and 27 still go through render and so still need a valid Composer and
            // Int, but their composables have empty bodies and emit nothing.
            26 -> render(first, second) { emptySettingsPreview() }

            27 -> render(first, second) { emptySettingsSectionPreview() }

            // Index 28 gives the fully populated header. Its all-null counterpart has no index of
            // its own and is reached only through the else branch below.
            28 -> render(first, second) { deviceConsumptionHeaderPreview() }

            else -> render(first, second) { deviceConsumptionHeaderDefaultPreview() }
        }
    }

    // Runs the composable content with the Composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    // Slot content that intentionally draws nothing.
    @Composable
    private fun emptySettingsPreview() {}

    // Slot content that intentionally draws nothing.
    @Composable
    private fun emptySettingsSectionPreview() {}
}
