/*
 * Draws the insight tab: a location top bar with a granularity menu over either the card's live
 * view or a pager of electricity, water and heating pages. `InsightScreen` reads the granularity
 * and the starting utility from `InsightViewModel` and holds two pieces of state: whether the live
 * view is shown, and the selected utility. It hands both states to the top bar and the content so
 * that either side can change them. The content fades between the live view and the pager whenever
 * the toggle flips, and Back closes the live view before it leaves the screen. Every navigation is
 * passed up through the callback parameters.
 */
package com.norriria.watts.velvonex.feature.insight

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.core.ui.appbar.rememberVelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.appbar.granularityDropDownItems
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPager
import com.norriria.watts.velvonex.feature.insight.ui.electricity.electricityPage
import com.norriria.watts.velvonex.feature.insight.ui.heating.heatingPage
import com.norriria.watts.velvonex.feature.insight.ui.water.waterPage
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreen
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBar
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import app.callbacks.ViewModelCallbackFunction

// String resource ids of the label shown for each granularity
val granularityLabels: Map<Granularity, Int> = mapOf(
    Granularity.DAY to 2131952695,
    Granularity.WEEK to 2131952698,
    Granularity.MONTH to 2131952697,
)

/**
 * `toggleState` can only open the live view when the screen first enters composition. After that,
 * the toggle is changed only by the live view's button, the pager's card button and Back.
 */
@Composable
fun InsightScreen(
    insightViewModel: InsightViewModel,
    appBarViewModel: LocationTopAppBarViewModel,
    electricityViewModel: ElectricityInsightViewModel,
    heatingViewModel: HeatingInsightViewModel,
    waterViewModel: WaterInsightViewModel,
    valtaNexViewModel: ValtaNexDashboardViewModel,
    toggleState: Boolean,
    onViewMetersClick: () -> Unit,
    onPricesWidgetClick: () -> Unit,
    onCo2WidgetClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onAddMeterClick: () -> Unit,
    onAddValtaNexToIntroClick: () -> Unit,
    onAddValtaNexToLocationSelectClick: () -> Unit,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one value sets the checked item in the top bar menu and is read by every page in the
    // pager.
    val granularity by insightViewModel.granularity.collectAsStateWithLifecycle()

    // `rememberSaveable` keeps whether the live view is shown across configuration changes and
    // saved state. It starts false, so the pager is the default.
    val toggleStateRememberable = rememberSaveable {  mutableStateOf(false) }

    // The key `true` never changes, so this effect runs once each time the screen enters
    // composition. It sets the value after the first frame, so with `toggleState` true the screen
    // fades from the pager into the live view.
    LaunchedEffect(true) {
        // This step only ever turns the live view on. A `toggleState` of false leaves the saved
        // value as it was.
        if (toggleState) {
            toggleStateRememberable.value = true
        }
    }

    // The view model decides which utility is selected first.
    val initialTabValue by insightViewModel.initialUtilitySelection.collectAsStateWithLifecycle()
    // Keying `remember` on `initialTabValue` means each new value from the view model replaces the
    // user's current pick. For example, if the user moves to water and the view model then emits
    // heating, heating is selected. The selection is not saveable, so recreation restores the view
    // model's value.
    val utilitySelectionState = remember(initialTabValue) { mutableStateOf(initialTabValue) }

    // Back is intercepted only while the live view is shown. It then returns to the pager, and
    // otherwise Back passes on to the usual handling.
    BackHandler(
        enabled = toggleStateRememberable.value,
        onBack = {
            toggleStateRememberable.value = false
        }
    )

    // The top bar and the content receive the same toggle and utility states, so a change made on
    // one side shows on the other at the next recomposition. `contentPadding` keeps the pages
    // clear of the top bar.
    VelvoNexScaffold(
        topBar = {
            InsightTopBar(
                granularity = granularity,
                granularityCallback = remember(insightViewModel) { ViewModelCallbackFunction(insightViewModel) },
                viewModel = appBarViewModel,
                onCreateLocation = onCreateLocation,
                onOpenNotificationCenter = onOpenNotificationCenter,
                utility = utilitySelectionState.value,
                isToggled = toggleStateRememberable.value,
                onUtilitySelected = { utilitySelectionState.value = it },
                onNavigateToDevice = onNavigateToDevice,
            )
        }
    ) { contentPadding ->
        InsightScreenContent(
            modifier = modifier.padding(contentPadding),
            toggleStateRememberable = toggleStateRememberable,
            valtaNexViewModel = valtaNexViewModel,
            onViewMetersClick = onViewMetersClick,
            utilitySelectionState = utilitySelectionState,
            onAddValtaNexToIntroClick = onAddValtaNexToIntroClick,
            electricityViewModel = electricityViewModel,
            onPricesWidgetClick = onPricesWidgetClick,
            onCo2WidgetClick = onCo2WidgetClick,
            onAddMeterClick = onAddMeterClick,
            onPerformanceWidgetClick = onPerformanceWidgetClick,
            onAddValtaNexToLocationSelectClick = onAddValtaNexToLocationSelectClick,
            onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
            waterViewModel = waterViewModel,
            heatingViewModel = heatingViewModel,
            granularity = granularity,
        )
    }
}

/**
 * Wraps the location top bar and adds the granularity menu items for the insight tab.
 */
@Composable
fun InsightTopBar(
    granularity: Granularity,
    granularityCallback: ViewModelCallbackFunction,
    viewModel: LocationTopAppBarViewModel,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    utility: InsightUtility,
    isToggled: Boolean,
    onUtilitySelected: (InsightUtility) -> Unit,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
) {
    // This one menu state is given to both the top bar and the menu items, so they act on the same
    // drop-down.
    val dropDownState = rememberVelvoNexDropDownTopAppBarState()

    // Keeps the top bar and its drop-down above the screen content
    Box(modifier = Modifier.zIndex(1f)) {
        // Arguments are positional, so their order must match VelvoNexLocationTopBar's parameter
        // list.
        VelvoNexLocationTopBar(
            dropDownState,
            viewModel,
            null,
            onNavigateToDevice,
            onCreateLocation,
            onOpenNotificationCenter,
        ) {
            // This lambda supplies the drop-down items, running in the scope that
            // `VelvoNexLocationTopBar` provides.
            InsightTopBarContent(
                utility,
                dropDownState,
                isToggled,
                onUtilitySelected,
                granularity,
                granularityCallback,
            )
        }
    }
}

/**
 * The granularity choices of the top bar menu; none is marked chosen while the live view is shown.
 */
private fun VelvoNexAppBarDropDownScope.InsightTopBarContent(
    utility: InsightUtility,
    state: VelvoNexDropDownTopAppBarState,
    isToggled: Boolean,
    onUtilitySelected: (InsightUtility) -> Unit,
    granularity: Granularity,
    granularityCallback: ViewModelCallbackFunction,
) {
    // Clicking an item passes its granularity to `granularityCallback`, which `InsightScreen`
    // built from `insightViewModel`. The check mark follows the `granularity` passed in, so it
    // moves only after `insightViewModel.granularity` emits and this composable recomposes. For
    // example, with WEEK in use and the pager shown, only the WEEK item is checked.
    granularityDropDownItems(
        state,
        granularityLabels,
        { !isToggled && it == granularity },
        { granularityCallback(it) },
    )
}

/**
 * The live view of the card, or the pager of the utility pages with their widgets. The card button
 * of the pager switches to the live view and the live view's button switches back.
 */
@Composable
private fun InsightScreenContent(
    modifier: Modifier,
    toggleStateRememberable: MutableState<Boolean>,
    valtaNexViewModel: ValtaNexDashboardViewModel,
    onViewMetersClick: () -> Unit,
    utilitySelectionState: MutableState<InsightUtility>,
    onAddValtaNexToIntroClick: () -> Unit,
    electricityViewModel: ElectricityInsightViewModel,
    onPricesWidgetClick: () -> Unit,
    onCo2WidgetClick: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onAddValtaNexToLocationSelectClick: () -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    waterViewModel: WaterInsightViewModel,
    heatingViewModel: HeatingInsightViewModel,
    granularity: Granularity,
) {
    // The same theme duration is used for the fade-in and the fade-out, so the two views
    // cross-fade over the same span.
    val fadeDuration = VelvoNexTheme.animationDuration.fadeInOutShort
    // The pages read the granularity through a function, so they see the latest value.
    val currentGranularity = rememberUpdatedState(granularity)
    // The animation is keyed on the toggle's boolean value. During the fade the outgoing view
    // stays composed next to the incoming one, and `label` only names the transition for tooling.
    AnimatedContent(
        targetState = toggleStateRememberable.value,
        modifier = modifier.fillMaxSize(),
        transitionSpec = { fadeIn(tween(fadeDuration)) togetherWith fadeOut(tween(fadeDuration)) },
        label = "Watts Live and Main Content Transition",
    ) { isLive ->
        if (isLive) {
            // Closing through the icon button only flips the shared toggle. The fade back to the
            // pager and the disabling of the Back handler follow from that one change.
            ValtaNexScreen(
                valtaNexViewModel = valtaNexViewModel,
                onValtaNexIconButtonClick = { toggleStateRememberable.value = false },
                // Switches back first, so returning from the add flow shows the pages, not this view that opens it again
                onAddValtaNexClick = { toggleStateRememberable.value = false; onAddValtaNexToIntroClick() },
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // Every page receives the same horizontal padding taken from the theme spacing.
            val widgetPaddingValues = PaddingValues(horizontal = VelvoNexTheme.spacing.m)
            // The pager reads the selected utility from the same state the top bar receives and
            // writes a new selection back into it. Its card button is what opens the live view.
            InsightsPager(
                currentUtility = utilitySelectionState.value,
                onViewMetersClick = onViewMetersClick,
                onValtaNexIconButtonClick = { toggleStateRememberable.value = true },
                onUtilitySelected = { utilitySelectionState.value = it },
            ) {
                // Every `InsightUtility` entry is visited in the order set by
                // `InsightUtilityComparator`, and each entry needs its own branch below to get a
                // page.
                for (utility in InsightUtility.entries.sortedWith(InsightUtilityComparator())) {
                    when (utility) {
                        // Only the electricity page gets the prices, CO2 and add-card-to-location
                        // callbacks.
                        InsightUtility.ELECTRICITY -> electricityPage(
                            electricityViewModel,
                            { currentGranularity.value },
                            onPricesWidgetClick,
                            onCo2WidgetClick,
                            onAddMeterClick,
                            onPerformanceWidgetClick,
                            onAddValtaNexToLocationSelectClick,
                            onNavigateToEnerginetOnboarding,
                            widgetPaddingValues,
                        )
                        // The page is given a function instead of a value, so it reads the latest
                        // granularity through `rememberUpdatedState`.
                        InsightUtility.WATER -> waterPage(
                            waterViewModel,
                            { currentGranularity.value },
                            onAddMeterClick,
                            onPerformanceWidgetClick,
                            onNavigateToEnerginetOnboarding,
                            widgetPaddingValues,
                        )
                        // The heating page takes the same callbacks as the water page.
                        InsightUtility.HEATING -> heatingPage(
                            heatingViewModel,
                            { currentGranularity.value },
                            onAddMeterClick,
                            onPerformanceWidgetClick,
                            onNavigateToEnerginetOnboarding,
                            widgetPaddingValues,
                        )
                    }
                }
            }
        }
    }
}
