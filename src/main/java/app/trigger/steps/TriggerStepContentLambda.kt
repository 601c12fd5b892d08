/*
 * Renders the body of a step-based screen as a Compose content lambda, choosing one of four
 * layouts by the integer variant. Variants 0, 1 and 2 build a column with an animated step title,
 * a description card for the chosen trigger type, a pager the user cannot swipe that follows the
 * current step through a launched effect, and a save button shown only on the device step. The
 * remaining variant draws a production card with a chart, built from electricity state. Both
 * constructors fill the same fields, whose meaning depends on the variant, and invoke casts them
 * back to the types its branch expects, so the constructor used and the variant value must agree.
 * The file-wide opt-in is required because rememberComposableLambda lives in an internal Compose
 * runtime package.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.trigger.steps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionCardWithChart
import com.norriria.watts.velvonex.feature.history.electricity.DeviceProductionChartContent
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.NotificationTriggerDescriptionCard
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.`ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt`
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerScreenKt
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.`ComposableSingletons$CreateStatusChangeNotificationTriggerScreenKt`
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerScreenKt
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.`ComposableSingletons$CreateWaterNotificationTriggerScreenKt`
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerScreenKt
import app.database.LambdaDispatcher
import app.trigger.statuschange.StatusChangeScrollEffect
import app.ui.callbacks.MultiCallbackLambda
import app.ui.callbacks2.PagerScrollToStepLambda
import app.ui.composables.MappingLambda

/**
 * Shared content lambda: variants 0, 1 and 2 render the create-trigger screens for
 * operational status, status change and water triggers; variant 3 renders the
 * electricity production card.
 */
class TriggerStepContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 is operational status, 1 is status change and 2 is water.
     * Any other value, including the 3 set by the production constructor, takes the production
     * branch.
     */
    @JvmField val variant: Int
    /**
     * Holds the current step enum for variants 0 to 2 and the production state for the production
     * branch. The other dual-named fields split the same way, so every read must cast to the type
     * its own branch expects.
     */
    @JvmField val stepOrProductionState: Any?
    @JvmField val typeOrDimension: Any?
    @JvmField val resultOrUnit: Any?
    @JvmField val pagerState: PagerState
    /**
     * Holds the second result in the trigger variants and the electricity UI state in the
     * production branch. In the production branch its Loading case alone sets the card's loading
     * flag.
     */
    @JvmField val secondResultOrUiState: Any?
    @JvmField val callbackOrGranularity: Any?
    @JvmField val deviceOrValues: Any?
    @JvmField val firstCallback: Function1<*, *>
    /**
     * Goes to the save button content in the trigger variants and to the chart content in the
     * production branch.
     */
    @JvmField val flag: Boolean
    /**
     * Holds an Action in the trigger variants and a nullable Boolean in the production branch.
     * That Boolean reaches the chart as secondFlag.
     */
    @JvmField val actionOrFlag: Any?
    @JvmField val secondCallback: Function1<*, *>

    /**
     * This is the production constructor. It stores secondFlag in actionOrFlag and granularity in
     * callbackOrGranularity, and invoke reads them back under the same casts.
     */
    constructor(
        productionState: ProductionUiState?,
        dimension: DataDimension?,
        unit: DeviceUnit?,
        pagerState: PagerState,
        uiState: ElectricityUiState?,
        granularity: Granularity?,
        values: ImmutableMap<*, *>?,
        firstCallback: Function1<*, *>,
        flag: Boolean,
        secondFlag: Boolean?,
        secondCallback: Function1<*, *>,
    ) {
        // The variant is fixed here, so an instance built this way never reaches the trigger
        // branches.
        variant = 3
        stepOrProductionState = productionState
        typeOrDimension = dimension
        resultOrUnit = unit
        this.pagerState = pagerState
        secondResultOrUiState = uiState
        callbackOrGranularity = granularity
        deviceOrValues = values
        this.firstCallback = firstCallback
        this.flag = flag
        actionOrFlag = secondFlag
        this.secondCallback = secondCallback
    }

    /**
     * This is the trigger constructor, and the caller chooses the variant. The trigger branches
     * expect 0 with operational status steps, 1 with status change steps and 2 with water steps.
     * Any other number sends the call to the production branch, which casts the step enum to
     * ProductionUiState; that cast succeeds only when step is null.
     */
    constructor(
        step: Enum<*>?,
        selectedType: Enum<*>?,
        pagerState: PagerState,
        result: Result<*>?,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        secondResult: Result<*>?,
        device: Device?,
        onSelect: Function1<*, *>?,
        action: Action<*>?,
        flag: Boolean,
        variant: Int,
    ) {
        this.variant = variant
        stepOrProductionState = step
        typeOrDimension = selectedType
        this.pagerState = pagerState
        resultOrUnit = result
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        secondResultOrUiState = secondResult
        deviceOrValues = device
        callbackOrGranularity = onSelect
        actionOrFlag = action
        this.flag = flag
    }

    /**
     * Compose calls this with the content parameter, the composer and the change mask. The first
     * argument is the PaddingValues in the trigger variants; the production branch does not read
     * it.
     */
    override fun invoke(scopeOrPadding: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Function3 passes the composer as an untyped argument, so it is cast back before any
        // branch uses it.
        val composer = composerArg as Composer
        when (variant) {
            0 -> {
                // This checked cast throws ClassCastException if the stored step belongs to a
                // different enum than this variant expects.
                val step = stepOrProductionState as CreateNotificationTriggerOperationalStatusStep
                val selectedType = typeOrDimension as OperationalStatusTriggerType?
                val result = resultOrUnit as Result<*>?
                val secondResult = secondResultOrUiState as Result<*>?
                val device = deviceOrValues as Device?
                val onSelect = callbackOrGranularity as Function1<*, *>?
                val action = actionOrFlag as Action<*>?
                val paddingValues = scopeOrPadding as PaddingValues
                // This is the caller's change mask, and its low bits describe the padding
                // argument.
                var changed = changedArg as Int
                // If the caller left the padding's state undetermined (bits 1 to 3 clear), the
                // lambda compares the padding itself. It then records 4 in the mask if the padding
                // changed, or 2 if it did not.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body is skipped only when the masked bits equal 18 and bit 0, the force
                // flag, is clear. For example, 18 and 0x5b is 18, so with bit 0 clear the group is
                // skipped; 20 and 0x5b is 16, so the body runs.
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    // Apply padding and fill available size
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                            .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Step title
                        Crossfade(
                            targetState = step,
                            label = "title crossfade",
                            content = `ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt`.INSTANCE.`getLambda$1499927102$app_envprodRelease`(),
                        )

                        // Description of the selected trigger type, or a generic one when none is selected
                        val mappedType = if (selectedType == null) {
                            -1
                        } else {
                            // Maps the enum ordinal through the enum-switch table into branch
                            // numbers. A null type becomes -1, which selects the generic
                            // description.
                            CreateOperationalStatusNotificationTriggerScreenKt.WhenMappings.`$EnumSwitchMapping$0`[selectedType.ordinal]
                        }
                        // Only the mapped values -1 and 1 have a string here. Any other value from
                        // the table throws NoWhenBranchMatchedException during composition.
                        val descriptionRes = when (mappedType) {
                            -1 -> 2131952065
                            1 -> 2131951957
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Shows the chosen description, resolved from resources for the current
                        // configuration, with vertical padding from the theme spacing.
                        NotificationTriggerDescriptionCard(
                            stringResource(id = descriptionRes),
                            modifier = Modifier.padding(
                                vertical = VelvoNexTheme.spacing.l
                            )
                        )

                        // Runs again whenever the step changes
                        val scrollToStepEffect = remember(pagerState, step.ordinal) {
                            // The effect object is rebuilt only when pagerState or the step's
                            // ordinal changes. Otherwise the same instance survives recomposition.
                            ScrollToStepEffect(pagerState, step)
                        }
                        // Step is the only key, and scrollToStepEffect is the suspend block. A new
                        // step cancels the running block and starts the remembered one. Because
                        // the pager below has user scrolling disabled, its page follows program
                        // calls rather than swipes.
                        LaunchedEffect(step, scrollToStepEffect)

                        // Step detail
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.Top,
                            userScrollEnabled = false,
                            key = remember { MappingLambda(15) },
                            pageContent = rememberComposableLambda(
                                1504576169,
                                true,
                                TriggerStepPagerContent(result, firstCallback, secondCallback, this, secondResult, device, onSelect, 0),
                            ),
                        )

                        // The save button animates in only on STEP_DEVICE. Its content receives
                        // the action, the flag and the selector 0.
                        AnimatedVisibility(
                            visible = step == CreateNotificationTriggerOperationalStatusStep.STEP_DEVICE,
                            content = rememberComposableLambda(1864008242, true, SaveButtonContent(action, flag, 0)),
                        )
                    }
                } else {
                    // Nothing reported as changed and no force flag, so the composer keeps the
                    // output of the previous composition for this group.
                    composer.skipToGroupEnd()
                }
            }
            // The status change branch has the same layout and padding logic as variant 0, with
            // its own step and type enums, title lambda, description table and scroll effect.
            1 -> {
                // Throws ClassCastException if the stored step is not a status change step.
                val step = stepOrProductionState as CreateNotificationTriggerStatusChangeStep
                val selectedType = typeOrDimension as StatusChangeTriggerType?
                val result = resultOrUnit as Result<*>?
                val secondResult = secondResultOrUiState as Result<*>?
                val device = deviceOrValues as Device?
                val onSelect = callbackOrGranularity as Function1<*, *>?
                val action = actionOrFlag as Action<*>?
                val paddingValues = scopeOrPadding as PaddingValues
                var changed = changedArg as Int
                // Same padding comparison as in variant 0: 4 if the padding changed, 2 if it did
                // not, and only when the caller left these bits clear.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Same skip rule as variant 0: the body runs unless the masked bits equal 18 with
                // bit 0 clear.
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    // Apply padding and fill available size
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                            .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Step title
                        Crossfade(
                            targetState = step,
                            label = "title crossfade",
                            content = `ComposableSingletons$CreateStatusChangeNotificationTriggerScreenKt`.INSTANCE.`getLambda$_535290910$app_envprodRelease`(),
                        )

                        // Description of the selected trigger type, or a generic one when none is selected
                        val mappedType = if (selectedType == null) {
                            -1
                        } else {
                            // This branch uses the status change table; -1 still means no type is
                            // selected.
                            CreateStatusChangeNotificationTriggerScreenKt.WhenMappings.`$EnumSwitchMapping$0`[selectedType.ordinal]
                        }
                        // Two mapped types are handled here, each with its own description, and
                        // null shares the generic string with the other variants. Any other table
                        // value throws.
                        val descriptionRes = when (mappedType) {
                            -1 -> 2131952065
                            1 -> 2131951953
                            2 -> 2131951952
                            else -> throw NoWhenBranchMatchedException()
                        }
                        NotificationTriggerDescriptionCard(
                            stringResource(id = descriptionRes),
                            modifier = Modifier.padding(
                                vertical = VelvoNexTheme.spacing.l
                            )
                        )

                        // Runs again whenever the step changes
                        val scrollToStepEffect = remember(pagerState, step.ordinal) {
                            // Uses the same remember keys as variant 0, with the status change
                            // effect object that LaunchedEffect runs below.
                            StatusChangeScrollEffect(pagerState, step)
                        }
                        LaunchedEffect(step, scrollToStepEffect)

                        // Step detail
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.Top,
                            userScrollEnabled = false,
                            key = remember { MultiCallbackLambda(20) },
                            pageContent = rememberComposableLambda(
                                1931441741,
                                true,
                                TriggerStepPagerContent(result, firstCallback, secondCallback, this, secondResult, device, onSelect, 1),
                            ),
                        )

                        // The save button selector here is 2, not the variant number 1. The
                        // visibility still depends only on reaching STEP_DEVICE.
                        AnimatedVisibility(
                            visible = step == CreateNotificationTriggerStatusChangeStep.STEP_DEVICE,
                            content = rememberComposableLambda(-1343293980, true, SaveButtonContent(action, flag, 2)),
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The water branch has the same layout, skip rule and effect wiring as variant 0, with
            // three mapped trigger types.
            2 -> {
                val step = stepOrProductionState as CreateNotificationTriggerWaterStep
                val selectedType = typeOrDimension as WaterTriggerType?
                val result = resultOrUnit as Result<*>?
                val secondResult = secondResultOrUiState as Result<*>?
                val device = deviceOrValues as Device?
                val onSelect = callbackOrGranularity as Function1<*, *>?
                val action = actionOrFlag as Action<*>?
                val paddingValues = scopeOrPadding as PaddingValues
                // The mask is read the same way as in the other trigger branches before the
                // padding check below.
                var changed = changedArg as Int
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    // Apply padding and fill available size
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                            .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Step title
                        Crossfade(
                            targetState = step,
                            label = "title crossfade",
                            content = `ComposableSingletons$CreateWaterNotificationTriggerScreenKt`.INSTANCE.`getLambda$2063803424$app_envprodRelease`(),
                        )

                        // Description of the selected trigger type, or a generic one when none is selected
                        val mappedType = if (selectedType == null) {
                            -1
                        } else {
                            // This branch uses the water table. An ordinal that maps to a value
                            // outside -1 to 3 reaches the throwing else branch below.
                            CreateWaterNotificationTriggerScreenKt.WhenMappings.`$EnumSwitchMapping$0`[selectedType.ordinal]
                        }
                        // For example, a type that maps to 3 shows resource 2131951959, and no
                        // selection shows the generic resource shared by all three trigger
                        // variants.
                        val descriptionRes = when (mappedType) {
                            -1 -> 2131952065
                            1 -> 2131951961
                            2 -> 2131951962
                            3 -> 2131951959
                            else -> throw NoWhenBranchMatchedException()
                        }
                        NotificationTriggerDescriptionCard(
                            stringResource(id = descriptionRes),
                            modifier = Modifier.padding(
                                vertical = VelvoNexTheme.spacing.l
                            )
                        )

                        // Runs again whenever the step changes
                        val scrollToStepEffect = remember(pagerState, step.ordinal) {
                            // Uses the same remember keys as the other trigger branches, with the
                            // water effect object.
                            PagerScrollToStepLambda(pagerState, step)
                        }
                        LaunchedEffect(step, scrollToStepEffect)

                        // Step detail
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.Top,
                            userScrollEnabled = false,
                            key = remember { LambdaDispatcher(10) },
                            pageContent = rememberComposableLambda(
                                1246253918,
                                true,
                                TriggerStepPagerContent(result, firstCallback, secondCallback, this, secondResult, device, onSelect, 2),
                            ),
                        )

                        // The save button selector here is 4, and the button appears only on the
                        // water STEP_DEVICE.
                        AnimatedVisibility(
                            visible = step == CreateNotificationTriggerWaterStep.STEP_DEVICE,
                            content = rememberComposableLambda(270087975, true, SaveButtonContent(action, flag, 4)),
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The production branch does not check the change mask, so its content is emitted
                // on every invocation. Casting a null stored value gives null here, which the card
                // call handles below.
                val productionState = stepOrProductionState as ProductionUiState?
                val dimension = typeOrDimension as DataDimension?
                val unit = resultOrUnit as DeviceUnit?
                val uiState = secondResultOrUiState as ElectricityUiState?
                val granularity = callbackOrGranularity as Granularity?
                val values = deviceOrValues as ImmutableMap<*, *>?
                val secondFlag = actionOrFlag as Boolean?
                Column {
                    // Adds a fixed 10 dp gap above the production card.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Header data is only available once production data is ready
                    val headerData: ElectricityProductionHeaderData? =
                        (productionState as? ProductionUiState.Ready)?.headerData
                    // Header data is null unless production is Ready, and unit falls back to KWH
                    // when null. The loading flag is true only for ElectricityUiState.Loading, so
                    // a null uiState counts as not loading. The chart lambda gets granularity,
                    // values, both callbacks and both flags.
                    DeviceProductionCardWithChart(
                        headerData,
                        dimension,
                        unit ?: DeviceUnit.KWH,
                        pagerState,
                        uiState is ElectricityUiState.Loading,
                        granularity,
                        rememberComposableLambda(
                            1562456249,
                            true,
                            DeviceProductionChartContent(granularity, values, firstCallback, flag, secondFlag, secondCallback),
                        ),
                    )
                }
            }
        }
        // Function3 must return a value, so every branch ends by returning Unit.
        return Unit
    }
}
