/*
 * Renders one fixed sample state of a homegrid screen or component, chosen by an integer index, as
 * a function object that a Compose host can call with its composer and changed flags. The
 * constructor stores the index and builds one composable lambda around Content. invoke forwards to
 * that lambda, and Content switches on the index to call one private builder. Each builder passes
 * hard-coded state objects and sample data from the feature packages, with empty callback lambdas
 * and Action or Input wrappers over a new CoroutineScope. The index is the only state; it is read
 * on every composition and never changes after construction.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result.Success
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridConnectionWifiScreenContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.previewOfflineState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.previewOnlineState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.sampleWifiNetworks
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PowerFlowUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.accumulatedEnergyHistory
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energyHistory
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.readyControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressList
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationContent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * index is the only input. Values 0 to 28 pick the cases in Content, and any other value,
 * including a negative one, falls through to the add-location content. Because the class
 * implements (Composer, Int) -> Unit, an instance can be passed wherever a composable lambda of
 * that shape is expected.
 */
class ComponentLambda(@JvmField val index: Int) : (Composer, Int) -> Unit {

    // A composable lambda is compiled to a function taking the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { Content() }) as (Composer, Int) -> Unit

    /**
     * Passes the caller's composer and changed flags to the stored lambda unchanged, so Content is
     * composed as part of the caller's composition and does not start one of its own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * Maps the index onto a sample: 0 to 2 are top bars, 3 to 22 are Wi-Fi settings steps, 23 to
     * 26 are dashboard states, 27 is the navigation switcher, 28 is the description text, and
     * everything else is the add-location content with a default state and a successful, empty
     * address suggestion list. Most Wi-Fi steps are reachable from two indices; for example, 3 and
     * 14 both call loadingOffline. Renumbering one case therefore means checking its partner as
     * well.
     */
    @Composable
    private fun Content() {
        when (index) {
            // region TopBar
            0 -> HomegridTopBar({}, Modifier, "Screen title", null)
            // Stacks two top bars 8 dp apart with the same repeated title. The first call passes a
            // leading lambda, and the second uses the form that starts with the Modifier.
            1 -> Column {
                HomegridTopBar({}, Modifier, "Screen title Screen title Screen title", {})
                Spacer(Modifier.height(8.dp))
                HomegridTopBar(Modifier, "Screen title Screen title Screen title", {})
            }
            // Uses the same pairing as index 1 but with a null title, so both top bar forms are
            // shown when no title text is given.
            2 -> Column {
                HomegridTopBar({}, Modifier, null, {})
                Spacer(Modifier.height(8.dp))
                HomegridTopBar(Modifier, null, {})
            }
            // endregion

            // region WifiSettingsScreen
            3, 14 -> loadingOffline()
            // Index 13 sits beside 4 here rather than in numeric order. Both show the Connect step
            // with the online location state.
            4, 13 -> connectOnline()
            5, 15 -> loadingOnline()
            6, 16 -> noNetworksOffline()
            7, 17 -> noNetworksOnline()
            8, 18 -> errorOffline()
            9, 19 -> errorOnline()
            10, 20 -> selectWifiOffline()
            11, 21 -> selectWifiOnline()
            // Index 12 goes through connectOffline and index 22 through connectOfflineAlt. Both
            // pass the Connect step for the first sample network with the offline location state.
            12 -> connectOffline()
            22 -> connectOfflineAlt()
            // endregion

            // region Dashboard
            23 -> dashboardReady()
            // Indices 24 to 26 give the loading, no-data and error variants. Each is built like
            // index 23 but with a different state object.
            24 -> dashboardLoading()
            25 -> dashboardReadyWithoutFlow()
            26 -> dashboardError()
            // endregion

            // region NavigationSwitcherScreen
            27 -> navigationSwitcher()
            // endregion

            // region AddLocationContent
            28 -> addLocationDescription()
            else -> HomegridOnboardingAddLocationContent(
                state = AddLocationUiState(),
                onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
                onAddressInputInput = StringInput(CoroutineScope(EmptyCoroutineContext)) {},
                onAddressSuggestionInput = Input(CoroutineScope(EmptyCoroutineContext)) {},
                addressSuggestionsResult = Success(AddressList(emptyList())),
                onBackPress = {},
                onCancelPress = {},
                onEdgeCaseAction = {}
            )
            // endregion
        }
    }

    /**
     * Shows the Loading step against the offline location-check sample. Like every Wi-Fi builder
     * here, it keeps the checking dialog hidden, the progress indicator on and partially granted
     * banners hidden, varying only the step and the location state.
     */
    @Composable
    private fun loadingOffline() {
        // Each Action wrapper gets its own new CoroutineScope with an empty context, and its
        // handler body is empty. Nothing remembers these scopes, so they are built again on every
        // composition of this builder.
        HomegridConnectionWifiScreenContent(
            step = Step.Loading,
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Builds the Connect step for the first entry of sampleWifiNetworks, with the offline location
     * state. first() throws NoSuchElementException if that list is empty.
     */
    @Composable
    private fun connectOffline() {
        HomegridConnectionWifiScreenContent(
            step = Step.Connect(sampleWifiNetworks.first()),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Online counterpart of loadingOffline: the same Loading step, with previewOnlineState as the
     * location check.
     */
    @Composable
    private fun loadingOnline() {
        HomegridConnectionWifiScreenContent(
            step = Step.Loading,
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOnlineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows the NoNetworks step, which carries no data, against the offline location state.
     */
    @Composable
    private fun noNetworksOffline() {
        HomegridConnectionWifiScreenContent(
            step = Step.NoNetworks,
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows the same NoNetworks step as above, this time with the online location state.
     */
    @Composable
    private fun noNetworksOnline() {
        HomegridConnectionWifiScreenContent(
            step = Step.NoNetworks,
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOnlineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows an Error step wrapping a newly built Exception, with the offline location state. A new
     * exception object is created on each composition.
     */
    @Composable
    private fun errorOffline() {
        HomegridConnectionWifiScreenContent(
            step = Step.Error(Exception("")),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows the same Error step as errorOffline, with previewOnlineState in place of the offline
     * sample.
     */
    @Composable
    private fun errorOnline() {
        HomegridConnectionWifiScreenContent(
            step = Step.Error(Exception("")),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOnlineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows the SelectWifi step listing every sample network through WifiList, with the offline
     * location state.
     */
    @Composable
    private fun selectWifiOffline() {
        HomegridConnectionWifiScreenContent(
            step = Step.SelectWifi(WifiList(sampleWifiNetworks)),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Shows the SelectWifi step over the full sample network list, with the online location state.
     */
    @Composable
    private fun selectWifiOnline() {
        HomegridConnectionWifiScreenContent(
            step = Step.SelectWifi(WifiList(sampleWifiNetworks)),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOnlineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Builds the same Connect step on the first sample network, with the offline location state,
     * as connectOffline does. Index 22 reaches this builder, while index 12 reaches
     * connectOffline.
     */
    @Composable
    private fun connectOfflineAlt() {
        HomegridConnectionWifiScreenContent(
            step = Step.Connect(sampleWifiNetworks.first()),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOfflineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Builds the Connect step on the first sample network with the online location state. Indices
     * 4 and 13 both reach it.
     */
    @Composable
    private fun connectOnline() {
        HomegridConnectionWifiScreenContent(
            step = Step.Connect(sampleWifiNetworks.first()),
            onAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
            onInput = Action(CoroutineScope(EmptyCoroutineContext)) {},
            layoutMode = "",
            locationCheckState = previewOnlineState,
            showCheckingConditionsDialog = false,
            showProgressIndicator = true,
            hidePartiallyGrantedBanners = true,
            onNextPress = {},
            onBackPress = {},
            onRetryPress = {},
            onCancelPress = {},
            onSettingsPress = {}
        )
    }

    /**
     * Calls the navigation switcher screen with no arguments, so it renders with whatever defaults
     * that composable declares.
     */
    @Composable
    private fun navigationSwitcher() {
        HomegridNavigationSwitcherScreen()
    }

    /**
     * Renders the location description string resource in the theme's secondary text colour and
     * body style, both read from VelvoNexTheme during composition.
     */
    @Composable
    private fun addLocationDescription() {
        Text(
            text = stringResource(R.string.create_group_location_description),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body
        )
    }

    /**
     * Ready dashboard for a group owner. The power flow carries the fixed sample values below, and
     * yesterday and today share the same energyHistory and accumulatedEnergyHistory samples.
     * Forecast is a failed Result, so one overview shows both loaded and failed periods.
     */
    @Composable
    private fun dashboardReady() {
        // The unnamed arguments go by position: an empty leading lambda, the state, null, and then
        // five empty lambdas. Every dashboard builder repeats this shape.
        HomegridDashboardScreen(
            {},
            HomeGridDashboardUiState(
                isGroupOwner = true,
                powerFlowState = PowerFlowUiState.ReadyWithPowerFlow(
                    HomegridPowerFlow(
                        powerFlowId = "",
                        fromSolar = 29.43,
                        fromGrid = 12.3,
                        fromHeatPump = 76.3,
                        fromBattery = 56.22,
                        toBattery = 0.2,
                    )
                ),
                energyOverviewState = EnergyOverviewUiState.ReadyWithEnergyFlow(
                    HomegridEnergyAccumulatedOverviewUi(
                        yesterday = Result.success(
                            HomegridEnergyAccumulatedOverviewUi.History(energyHistory, accumulatedEnergyHistory)
                        ),
                        today = Result.success(
                            HomegridEnergyAccumulatedOverviewUi.History(energyHistory, accumulatedEnergyHistory)
                        ),
                        forecast = Result.failure(Exception()),
                    )
                ),
                HomegridEnergyPowerFlowSchemeType.LIVE,
                HomegridEnergyAccumulatedOverviewDates(),
                controlPlanState = readyControlPlanState,
            ),
            null,
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Every section is in its loading form. PowerFlowUiState.Loading takes a Boolean, which is
     * passed as true here.
     */
    @Composable
    private fun dashboardLoading() {
        // In the state below, LIVE and the dates follow named arguments without names of their
        // own. Kotlin accepts this only while the named arguments before them stay in their
        // declared positions, so reordering those breaks compilation.
        HomegridDashboardScreen(
            {},
            HomeGridDashboardUiState(
                isGroupOwner = true,
                powerFlowState = PowerFlowUiState.Loading(true),
                energyOverviewState = EnergyOverviewUiState.Loading,
                HomegridEnergyPowerFlowSchemeType.LIVE,
                HomegridEnergyAccumulatedOverviewDates(),
                controlPlanState = HomegridControlPlanUiState.Loading,
            ),
            null,
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Dashboard for a non-owner, where power flow and energy overview report no data.
     * controlPlanState and performanceState are not passed, so the state class's defaults apply.
     */
    @Composable
    private fun dashboardReadyWithoutFlow() {
        HomegridDashboardScreen(
            {},
            HomeGridDashboardUiState(
                isGroupOwner = false,
                powerFlowState = PowerFlowUiState.ReadyWithoutPowerFlow,
                energyOverviewState = EnergyOverviewUiState.ReadyWithoutEnergyFlow,
                HomegridEnergyPowerFlowSchemeType.LIVE,
                HomegridEnergyAccumulatedOverviewDates(),
            ),
            null,
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Error dashboard: power flow, energy overview, control plan and performance each hold an
     * Error wrapping a new Exception, so every section shows its failure form at once.
     */
    @Composable
    private fun dashboardError() {
        HomegridDashboardScreen(
            {},
            HomeGridDashboardUiState(
                isGroupOwner = true,
                powerFlowState = PowerFlowUiState.Error(Exception()),
                energyOverviewState = EnergyOverviewUiState.Error(Exception()),
                HomegridEnergyPowerFlowSchemeType.LIVE,
                HomegridEnergyAccumulatedOverviewDates(),
                controlPlanState = HomegridControlPlanUiState.Error(Exception()),
                performanceState = PerformanceUiState.Error(Exception()),
            ),
            null,
            {},
            {},
            {},
            {},
            {},
        )
    }
}
