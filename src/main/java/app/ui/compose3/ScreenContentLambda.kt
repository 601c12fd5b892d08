/*
 * Packs five composable bodies and one subcomposition measure policy into one Function2, and
 * caseIndex picks the branch when it is invoked. The six captured fields are untyped, and each
 * branch casts them to its own types, so the constructor arguments must match what that branch
 * expects. Composable branches take a Composer and change flags, then either build a screen's top
 * bar or scaffold or skip to the group end. Branch 0 instead takes a SubcomposeMeasureScope and
 * Constraints and returns a layout result for a segmented selector. Branch 3 and the fallback nest
 * further lambdas through rememberComposableLambda, so the composer keeps the same lambda objects
 * across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.database.lambdas.MixedActionFunction
import app.homegrid.TopAppBarContent
import app.ui.callbacks.CallbackContentLambda
import homegrid.ethernet.ui.EthernetConnectionLambda
import locationsettings.name.ScrollAndInputFunctionReference
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardTopBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.ActionDispatcher
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.DeviceSettingsScaffold
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsViewModel
import kotlinx.collections.immutable.ImmutableSet

// Several lambda bodies share this class; caseIndex selects which one runs.
internal class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * invoke reads this to pick a branch: 0 to 3 each pick their own branch, and every other value
     * falls to the else branch. It is fixed at construction.
     */
    val caseIndex: Int
    /**
     * The six captured values have no fixed meaning. For example, primary is a view model in
     * branch 1, a callback in branch 2, a Modifier in branch 3, a SelectorWidth in branch 0 and a
     * scroll behavior in the fallback.
     */
    val primary: Any?
    val secondary: Any?
    val content: Any?
    val tertiary: Any?
    val quaternary: Any?
    val stateHolder: Any?

    constructor(
        primary: HomegridDashboardViewModel,
        secondary: LocationTopAppBarViewModel,
        content: Function2<*, *, *>,
        tertiary: Function0<*>,
        quaternary: Function0<*>,
        stateHolder: State<*>
    ) {
        // This constructor always builds the dashboard top-bar branch, so its parameters are typed
        // to exactly what branch 1 casts.
        this.caseIndex = 1
        this.primary = primary
        this.secondary = secondary
        this.content = content
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.stateHolder = stateHolder
    }

    /**
     * Every composable branch returns Unit, while branch 0 returns the MeasureResult from layout.
     * A capture of the wrong type fails with a ClassCastException at the cast inside invoke, not
     * at construction.
     */
    override operator fun invoke(param1: Any?, param2: Any?): Any = when (caseIndex) {
        1 -> {
            val composer = param1 as Composer
            val changed = param2 as Int

            val viewModel = primary as HomegridDashboardViewModel
            val locationTopAppBarViewModel = secondary as LocationTopAppBarViewModel
            val usageHistoryContent = content as @Composable () -> Unit
            val onSelectEnergyPowerFlowScheme = tertiary as () -> Unit
            val onFeedbackClicked = quaternary as () -> Unit
            // The State is held rather than its value, so uiState.value is read inside this
            // restartable body and a new dashboard state invalidates this body.
            val uiState = stateHolder as State<HomeGridDashboardUiState>

            // The body runs unless the change flags report no changed inputs and the composer
            // allows skipping. In that case skipToGroupEnd keeps the top bar emitted last time.
            if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                if (isTraceInProgress()) {
                    // Trace markers are emitted only while a trace is being recorded, and the
                    // start and end calls must stay paired around the body.
                    traceEventStart(
                        -1131731763,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardScreen.<anonymous> (HomegridDashboardScreen.kt:81)"
                    )
                }
                // The == true comparison turns a null onboarding flag into false. The
                // report-problem callback is built from the view model here instead of being
                // passed in.
                HomegridDashboardTopBar(
                    currentEnergyPowerFlowScheme = uiState.value.energyPowerFlowSchemeType,
                    isHomegridOnboarded = uiState.value.isHomegridOnboarded == true,
                    usageHistoryContent = usageHistoryContent,
                    onSelectEnergyPowerFlowScheme = onSelectEnergyPowerFlowScheme,
                    onReportProblemSelect = ScrollAndInputFunctionReference(viewModel, 28),
                    onFeedbackClicked = onFeedbackClicked,
                    locationTopAppBarViewModel = locationTopAppBarViewModel,
                    composer = composer,
                    changed = 4096
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val composer = param1 as Composer
            val changed = param2 as Int

            // Branch 2 reads its callbacks from primary, content, secondary and tertiary, and
            // reads the view model from quaternary.
            val scrollToTop = primary as () -> Unit
            val onNavigateBack = content as () -> Unit
            val onNavigateToChooseLocation = secondary as (Any?, Any?, Any?) -> Unit
            val onNavigateToManageConnectedDevice = tertiary as (Any?, Any?, Any?) -> Unit
            val viewModel = quaternary as HomegridSettingsDeviceSettingsViewModel
            val uiState = stateHolder as State<HomegridDeviceSettingsUiState>

            if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1319109006,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreen.<anonymous>.<anonymous> (HomegridSettingsDeviceSettingsScreen.kt:131)"
                    )
                }
                // The scaffold gets the current settings snapshot. Save and delete both route to
                // the captured view model: save goes through an ActionDispatcher wrapper and
                // delete through its actionDeleteDevice property.
                DeviceSettingsScaffold(
                    state = uiState.value,
                    scrollToTop = scrollToTop,
                    onNavigateBack = onNavigateBack,
                    onNavigateToChooseLocation = onNavigateToChooseLocation,
                    onNavigateToManageConnectedDevice = onNavigateToManageConnectedDevice,
                    saveName = ActionDispatcher(viewModel, 13),
                    deleteDevice = viewModel.actionDeleteDevice,
                    modifier = Modifier.fillMaxSize(),
                    composer = composer,
                    changed = 12582912
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            // Branch 3 casts primary to the Modifier and content to the scroll behavior. The
            // fallback branch instead takes the scroll behavior from primary.
            val contentModifier = primary as Modifier
            val topAppBarScrollBehavior = content as TopAppBarScrollBehavior
            val onBack = secondary as () -> Unit
            val onSave = tertiary as () -> Unit
            // subnetMask is a plain String captured at construction, so showing a new value needs
            // a new ScreenContentLambda instance.
            val subnetMask = quaternary as String
            val setSubnetMask = stateHolder as () -> Unit
            val composer = param1 as Composer
            val changed = param2 as Int

            if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1109647290,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreen.<anonymous> (HomegridConnectionEthernetScreen.kt:47)"
                    )
                }
                // The top bar and content are wrapped with rememberComposableLambda under fixed
                // keys. The lambda objects persist across recompositions while their captured
                // values are updated.
                VelvoNexScaffold(
                    modifier = contentModifier,
                    topBar = rememberComposableLambda(
                        403691476,
                        true,
                        TopAppBarContent(
                            topAppBarScrollBehavior,
                            onBack,
                            onSave,
                            3
                        ),
                        composer,
                        54
                    ),
                    content = rememberComposableLambda(
                        570850714,
                        true,
                        EthernetConnectionLambda(subnetMask, setSubnetMask),
                        composer,
                        54
                    ),
                    composer = composer,
                    changed = 24624
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // This measure policy first measures the segments at natural width and picks one shared
        // segment width. It then remeasures the segments at that width, sizes the indicator to one
        // segment and lays everything out in one row.
        0 -> {
            val selectorWidth = primary as SelectorWidth
            val scaffoldContent = content as @Composable () -> Unit
            val textContent = secondary as @Composable () -> Unit
            val selections = tertiary as ImmutableSet<Selection>
            val translateX = quaternary as MutableIntState
            val expanded = stateHolder as MutableState<Boolean>
            val measureScope = param1 as SubcomposeMeasureScope
            val containerConstraints = param2 as Constraints

            // Options with icons need extra horizontal room, which the width rules below try to
            // add.
            val hasOptionWithIcon = selections.any { it.iconResId != null }

            // The same segment content is subcomposed twice under two slot keys, because each slot
            // key is composed once per measure pass. This first pass only reads natural widths.
            val segmentsMeasurables = measureScope.subcompose(
                AddPricePlanFragmentSubcomponentImpl.Segments,
                scaffoldContent
            )
            val segmentsFirstPlaceables = segmentsMeasurables.map { measurable ->
                measurable.measure(containerConstraints)
            }

            // There is one gap per boundary, so n segments have n - 1 gaps, each the pixel size of
            // spacing8Dp. If that size is 16px, three segments give 32. A rounding failure counts
            // as 0.
            val segmentBorderStrokeWidth = segmentsFirstPlaceables.size - 1
            val segmentBorderWithPadding = with(measureScope) {
                val density = LayoutDimens.spacing8Dp.toPx()
                segmentBorderStrokeWidth * density
            }.roundToIntOrNull() ?: 0

            // This extra width is added to each segment when icons fit. It is the sum of three
            // layout dimensions, rounded, and a rounding failure counts as 0.
            val paddingTotal = with(measureScope) {
                (LayoutDimens.spacing18Dp + LayoutDimens.strokeWidth2Dp + LayoutDimens.spacingSmallPadding).toPx()
            }.roundToIntOrNull() ?: 0

            // WrapContent example: three segments, widest 100px, minimum 124px, padding 40px, gaps
            // 32px. In a 600px container, (124+40)*3+32 = 524 fits, so each segment gets 164. In a
            // 400px container, the icon padding does not fit and expanded is cleared; then
            // 124*3+32 = 404 > 400, so each segment gets (400-32)/3 = 122.
            val segmentWidth = when (selectorWidth) {
                SelectorWidth.WrapContent -> {
                    val minWidth =
                        with(measureScope) { LayoutDimens.spacing62Dp.toPx() }.roundToIntOrNull()
                            ?: 0
                    var maxWidth =
                        segmentsFirstPlaceables.maxOf { it.width }.coerceAtLeast(minWidth)
                    if (hasOptionWithIcon) {
                        if (((maxWidth + paddingTotal) * segmentsFirstPlaceables.size) + segmentBorderWithPadding <= containerConstraints.maxWidth) {
                            maxWidth += paddingTotal
                        } else if (expanded.value) {
                            expanded.value = false
                        }
                    }
                    // This final cap keeps the row within the container width. coerceAtLeast(1)
                    // keeps the division defined.
                    if ((segmentsFirstPlaceables.size * maxWidth) + segmentBorderWithPadding > containerConstraints.maxWidth) {
                        maxWidth = (containerConstraints.maxWidth - segmentBorderWithPadding) / segmentsFirstPlaceables.size.coerceAtLeast(
                            1
                        )
                    }
                    maxWidth
                }

                // FillMaxWidth always splits the container evenly: 600px minus 32px of gaps over
                // three segments gives 189 each. Icons never widen segments here; they only clear
                // expanded when padded segments would not fit.
                SelectorWidth.FillMaxWidth -> {
                    var maxWidth = containerConstraints.maxWidth - segmentBorderWithPadding
                    if (hasOptionWithIcon) {
                        val maxSegmentWidth = segmentsFirstPlaceables.maxOf { it.width }
                        if (((maxSegmentWidth + paddingTotal) * segmentsFirstPlaceables.size) + segmentBorderWithPadding > containerConstraints.maxWidth) {
                            if (expanded.value) {
                                expanded.value = false
                            }
                        }
                    }
                    maxWidth / segmentsFirstPlaceables.size.coerceAtLeast(1)
                }
            }

            // The second pass fixes every segment to exactly segmentWidth and keeps the
            // container's minimum height, so all segments come out the same width.
            val segmentsSecondPlaceables = measureScope.subcompose(
                AddPricePlanFragmentSubcomponentImpl.SegmentsResized,
                scaffoldContent
            ).map { measurable ->
                measurable.measure(
                    containerConstraints.copy(
                        minWidth = segmentWidth,
                        maxWidth = segmentWidth,
                        minHeight = containerConstraints.minHeight
                    )
                )
            }

            // This value is used as a vertical inset: the indicator is shorter than the row by
            // this amount at the top and at the bottom.
            val placeableHorizontalPadding =
                with(measureScope) { LayoutDimens.spacing4Dp.toPx() }.roundToIntOrNull() ?: 0
            // The row width is the equal segments plus the gaps, e.g. 3*164+32 = 524. The height
            // is that of the tallest resized segment.
            val rowWidth = segmentsSecondPlaceables.sumOf { it.measuredWidth } +
                    segmentBorderWithPadding
            val totalRowHeight =
                segmentsSecondPlaceables.maxOf { it.measuredHeight }

            val indicatorMeasurables =
                measureScope.subcompose(AddPricePlanFragmentSubcomponentImpl.Indicator, textContent)
            // The indicator is forced to one segment's width and to the row height minus both
            // insets, e.g. 48 - 2*8 = 32, never below 0.
            val indicatorPlaceables = indicatorMeasurables.map { measurable ->
                val indicatorHeight =
                    (totalRowHeight - 2 * placeableHorizontalPadding).coerceAtLeast(0)
                measurable.measure(
                    Constraints(
                        minWidth = segmentWidth,
                        maxWidth = segmentWidth,
                        minHeight = indicatorHeight,
                        maxHeight = indicatorHeight
                    )
                )
            }

            val selectedPlaceable = indicatorPlaceables.first()
            // Only the first indicator placeable is used. Its width is stored in translateX, an
            // int state shared with the caller.
            translateX.intValue = selectedPlaceable.measuredWidth

            // Placing the indicator and the segments is delegated to MixedActionFunction, which
            // gets the inset, the resized segments and the measure scope.
            measureScope.layout(
                width = rowWidth,
                height = totalRowHeight,
                placementBlock = MixedActionFunction(
                    selectedPlaceable,
                    placeableHorizontalPadding,
                    segmentsSecondPlaceables,
                    measureScope
                )
            )
        }

        else -> {
            // This fallback branch serves any other caseIndex and builds a scaffold whose top bar
            // and body come from the five captured callbacks. onContentAction is the only callback
            // that takes an argument.
            val topAppBarScrollBehavior = primary as TopAppBarScrollBehavior
            val onBack = content as () -> Unit
            val onTopBarAction = secondary as () -> Unit
            val onContentAction = tertiary as (Any?) -> Unit
            val onPrimaryAction = quaternary as () -> Unit
            val onSecondaryAction = stateHolder as () -> Unit
            val composer = param1 as Composer
            val changed = param2 as Int

            if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -76683031,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreen.<anonymous> (DraleRoIntroScreen.kt:64)"
                    )
                }
                VelvoNexScaffold(
                    topBar = rememberComposableLambda(
                        -407821541,
                        true,
                        TopAppBarContent(
                            topAppBarScrollBehavior,
                            onBack,
                            onTopBarAction,
                            5
                        ),
                        composer,
                        54
                    ),
                    content = rememberComposableLambda(
                        479147541,
                        true,
                        CallbackContentLambda(onContentAction, onPrimaryAction, onSecondaryAction, 21),
                        composer,
                        54
                    ),
                    composer = composer,
                    changed = 24624
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * This generic constructor is used for every branch. Its parameter order (primary, content,
     * secondary) differs from the field order, so the second argument lands in content and the
     * third in secondary, which must be a function.
     */
    constructor(
        primary: Any?,
        content: Any?,
        secondary: Function<*>,
        tertiary: Any?,
        quaternary: Any?,
        stateHolder: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.content = content
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.stateHolder = stateHolder
    }
}
