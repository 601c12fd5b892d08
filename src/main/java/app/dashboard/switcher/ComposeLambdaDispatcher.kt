// SafeCollector's context check relies on kotlinx.coroutines internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dashboard.switcher

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.microsoft.identity.common.internal.providers.oauth2.WebViewAuthorizationFragment
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.alert.WattsAlert
import com.norriria.watts.core.ui.bottomnavigation.BottomNavConfiguration
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.core.ui.bottomnavigation.BottomNav
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.feature.dashboard.navigation.`ComposableSingletons$AutomaticDevicePresentationSwitcherFragmentKt`
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCardHeader
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCardPhases
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import com.norriria.watts.feature.valtanex.ui.settings.remove.`ComposableSingletons$RemoveValtaNexScreenKt`
import com.norriria.watts.homegrid.flowscheme.ui.Direction
import com.norriria.watts.homegrid.flowscheme.ui.Directions
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardBackground
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeStyle
import com.norriria.watts.homegrid.flowscheme.ui.PowerFlowDirectionArrow
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.BottomSheetContentType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardBase
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationCallbacks
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.`ComposableSingletons$HomegridSettingsDeviceListScreenKt`
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.DevicesListDimensions
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.ConnectionTypeIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsViewModel
import com.norriria.watts.velvonex.feature.meters.MetersFragment
import com.norriria.watts.velvonex.feature.meters.MetersFragmentDirections
import app.dispatch.MultiCaseFunction1
import app.homegrid.ui.FlowSchemeDefaults
import app.database.lambdas.IndexedLambda
import app.valtanex.settings2.SettingsViewModelActionLambda
import java.util.HashMap
import java.util.concurrent.CompletionException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.internal.toImmutableMap

/**
 * Two-argument function shared by several lambdas; [caseIndex] selects the body that runs
 * on [capturedValue].
 */
@OptIn(InternalCoroutinesApi::class)
class ComposeLambdaDispatcher(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts capturedValue to the type its body needs, so a dispatcher whose caseIndex
     * does not match its captured object fails with ClassCastException on first call. What p1 and
     * p2 mean depends on the branch: composable bodies take them as the Composer and change flags,
     * and other branches take them as plain arguments. The branch's last expression is the return
     * value. Composable bodies return Unit; other branches return a Boolean, Modifier, state
     * object, navigation result or count.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 through 19 have their own branches. Every other value, negative ones included,
        // reaches the final else branch, which expects a HomegridEnergyPowerFlowSchemeMode.
        return when (caseIndex) {
            0 -> {
                // The captured fragment supplies both the view model whose navigation event flow
                // is observed and the object bound into the event handler.
                val self = capturedValue as AutomaticDevicePresentationSwitcherFragment
                composeContent(p1, p2) {
                    // Observation is set up in the same composable body before the scaffold is
                    // emitted, and viewModel.value is read each time this body runs.
                    self.observeAsEvents(
                        self.viewModel.value.velvoNexNavigationEventChannelFlow,
                        IndexedLambda(self, 6),
                    )
                    // The scaffold content is a prebuilt composable singleton, so nothing from the
                    // fragment is captured in it.
                    VelvoNexScaffold(
                        content = `ComposableSingletons$AutomaticDevicePresentationSwitcherFragmentKt`.`lambda$218474587`,
                    )
                }
            }
            1 -> {
                // This branch is the save half of a Saver for a MutableState: p1 is the
                // SaverScope, p2 is the state being saved, and capturedValue is the Saver for the
                // value held inside that state.
                val saver = capturedValue as Saver<Any?, Any>
                val scope = p1 as SaverScope
                val value = p2 as MutableState<Any?>
                // Only snapshot-backed state exposes the mutation policy that the rebuilt state
                // below reuses. Any other MutableState fails here with IllegalArgumentException
                // and the message that follows.
                require(value is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val snapshotMutableState = value as SnapshotMutableState<Any?>
                // The inner value goes through the wrapped saver first, so only the saver's
                // output, not the original object, ends up in the saved state.
                val savedValue = with(saver) { scope.save(snapshotMutableState.value) }
                // The saved form is itself a MutableState with the original mutation policy, so
                // the policy travels with the saved value.
                mutableStateOf(
                    savedValue,
                    snapshotMutableState.policy as SnapshotMutationPolicy<Any?>
                )
            }
            2 -> {
                // Renders the phase card for the captured entity: the header, a fixed 16 dp gap,
                // then the phases. All of it is inset 16 dp, fills the width and is arranged from
                // the bottom start.
                val entity = capturedValue as LiveMeterData.Phases
                composeContent(p1, p2) {
                    Column(
                        modifier = Modifier
                            .padding(all = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            VoltageCardHeader()
                            Spacer(modifier = Modifier.size(16.dp))
                            VoltageCardPhases(entity)
                        }
                    )
                }
            }
            3 -> {
                // Bridges a (result, throwable) completion callback into the captured
                // CompletableDeferred. A null throwable means success, even when result itself is
                // null.
                val completion = capturedValue as CompletableDeferred<Any?>
                val result = p1
                val throwable = p2 as Throwable?
                try {
                    // complete and completeExceptionally return false instead of throwing when the
                    // deferred is already finished, so any callback after the first has no effect.
                    if (throwable == null) completion.complete(result) else {
                        // A CompletionException is only a wrapper, so its cause is what the
                        // deferred should fail with; when it has no cause, the wrapper itself is
                        // used. For example, CompletionException(IOException) fails the deferred
                        // with the IOException, while a bare IllegalStateException passes through
                        // unchanged.
                        val exception =
                            if (throwable is CompletionException) throwable else null
                        val cause =
                            if (exception != null) {
                                throwable.cause ?: throwable
                            } else {
                                throwable
                            }
                        completion.completeExceptionally(cause)
                    }
                } catch (t: Throwable) {
                    // Anything thrown while completing is not rethrown to the code that invoked
                    // this callback. It is handed to coroutine exception handling with an empty
                    // context, so only the process-wide handlers and the current thread's uncaught
                    // exception handler see it.
                    handleCoroutineException(
                        context = EmptyCoroutineContext,
                        exception = t
                    )
                }
            }
            4 -> {
                val location = capturedValue as Location
                composeContent(p1, p2) {
                    // Shows the captured location's name in the h5 text style, inset 14 dp and
                    // aligned to the top start.
                    Column(
                        modifier = Modifier.padding(all = 14.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Text(
                                text = location.name,
                                style = MaterialTheme.typography.h5,
                            )
                        }
                    )
                }
            }
            5 -> {
                val viewModel = capturedValue as SettingsViewModel
                composeContent(p1, p2) {
                    // The dismiss request goes to a SettingsViewModelActionLambda built from the
                    // captured view model with index 3, and the dialog body is a prebuilt
                    // composable singleton.
                    WattsAlert(
                        onDismissRequest = SettingsViewModelActionLambda(viewModel, 3),
                        content = `ComposableSingletons$RemoveValtaNexScreenKt`.`lambda$_1492697164`,
                    )
                }
            }
            6 -> {
                // weight is a member of RowScope, so the captured scope has to be brought in as
                // the receiver. The resulting modifier only has effect on a direct child of that
                // Row.
                val scope = capturedValue as RowScope
                composeModifier(p1, p2) {
                    with(scope) {
                        // With fill set to false, the child may take up to its weighted share of
                        // the leftover width but is measured at its own size when it needs less.
                        // It can grow into free space yet is never stretched to fill it.
                        Modifier.weight(1.0f, fill = false)
                    }
                }
            }
            7 -> {
                // A null Directions, or a null side within it, draws that side's arrow dimmed and
                // inactive.
                val anchorDirections = capturedValue as Directions?
                composeContent(p1, p2) {
                    // For each side, the arrow points away from the center when
                    // isDirectionFromCenter is true and toward it otherwise. Example: centerToTop
                    // with isDirectionFromCenter true and isActive false gives Direction.Top,
                    // inactive and not dimmed. A missing centerToTop gives Direction.Bottom,
                    // inactive and dimmed.
                    PowerFlowDirectionArrow(
                        direction = if (anchorDirections?.centerToTop?.isDirectionFromCenter == true) Direction.Top else Direction.Bottom,
                        isActive = anchorDirections?.centerToTop?.isActive == true,
                        isDimmed = anchorDirections?.centerToTop == null,
                    )
                    // Left points outward when the flow leaves the center and falls back to Right
                    // otherwise, including when the side is missing.
                    PowerFlowDirectionArrow(
                        direction = if (anchorDirections?.centerToLeft?.isDirectionFromCenter == true) Direction.Left else Direction.Right,
                        isActive = anchorDirections?.centerToLeft?.isActive == true,
                        isDimmed = anchorDirections?.centerToLeft == null,
                    )
                    // The right arrow mirrors the left one: Right when the flow leaves the center,
                    // Left otherwise.
                    PowerFlowDirectionArrow(
                        direction = if (anchorDirections?.centerToRight?.isDirectionFromCenter == true) Direction.Right else Direction.Left,
                        isActive = anchorDirections?.centerToRight?.isActive == true,
                        isDimmed = anchorDirections?.centerToRight == null,
                    )
                    // Bottom points down when the flow leaves the center and up otherwise, the
                    // reverse of the top arrow's default.
                    PowerFlowDirectionArrow(
                        direction = if (anchorDirections?.centerToBottom?.isDirectionFromCenter == true) Direction.Bottom else Direction.Top,
                        isActive = anchorDirections?.centerToBottom?.isActive == true,
                        isDimmed = anchorDirections?.centerToBottom == null,
                    )
                }
            }
            8 -> {
                val style = capturedValue as MeasuredUnitFlowSchemeStyle
                composeContent(p1, p2) {
                    // All four card backgrounds use the same decorative empty color from the
                    // captured style, so nothing drawn in this body depends on data.
                    MeasuredUnitFlowCardBackground(
                        color = style.cardBackgroundColorDecorativeEmpty,
                    )
                    MeasuredUnitFlowCardBackground(
                        color = style.cardBackgroundColorDecorativeEmpty,
                    )
                    MeasuredUnitFlowCardBackground(
                        color = style.cardBackgroundColorDecorativeEmpty,
                    )
                    MeasuredUnitFlowCardBackground(
                        color = style.cardBackgroundColorDecorativeEmpty,
                    )
                }
            }
            9 -> {
                val self = capturedValue as TopAppBarScrollBehavior
                composeModifier(p1, p2) {
                    // Connects the content's nested scrolling to the captured top app bar scroll
                    // behavior, so the bar receives scroll deltas as the content scrolls.
                    Modifier.nestedScroll(connection = self.nestedScrollConnection)
                }
            }
            10 -> {
                val self = capturedValue as WebViewAuthorizationFragment
                // p1 must be a Uri and p2 a HashMap of strings; any other argument types fail with
                // ClassCastException before the static call. The call's result becomes this
                // branch's return value.
                WebViewAuthorizationFragment.f(self, p1 as Uri, p2 as HashMap<String, String>)
            }
            11 -> {
                val sheetContentType = capturedValue as HomegridDashboardBase
                composeContent(p1, p2) {
                    // The captured object is typed as HomegridDashboardBase but tested against
                    // BottomSheetContentType.Panel. A Panel gets no handle; every other value gets
                    // the handle drawn below.
                    when (sheetContentType) {
                        is BottomSheetContentType.Panel -> {}
                        else -> {
                            // The handle is a 60 by 4 dp pill with 9 dp of vertical padding,
                            // filled with the theme's iconPrimary at 10 percent alpha. The
                            // background already uses CircleShape, and clip applies the same shape
                            // to anything drawn after it.
                            Box(
                                modifier = Modifier
                                    .padding(vertical = 9.dp)
                                    .size(width = 60.dp, height = 4.dp)
                                    .background(
                                        color = VelvoNexTheme.colors.iconPrimary.copy(alpha = 0.1f),
                                        shape = CircleShape,
                                    )
                                    .clip(shape = CircleShape)
                            )
                        }
                    }
                }
            }
            12 -> {
                val deviceItem = capturedValue as HomegridSettingsDeviceListUiState.DeviceListItem
                composeContent(p1, p2) {
                    // The fixed test tag lets UI tests find this header row, which fills the width
                    // at the list's item height and padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(DevicesListDimensions.itemHeight)
                            .padding(DevicesListDimensions.padding)
                            .testTag(tag = "homegrid_settings_deviceList_title"),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 makes the title column take all the width the crossfade leaves.
                        // A long location name is then cut with an ellipsis on one line instead of
                        // pushing the network icon out of the row.
                        Column(modifier = Modifier.weight(weight = 1f)) {
                            // The title is the resource text, a space, then the location name; for
                            // example, a resource text of "Devices" and a name of "Home" gives
                            // "Devices Home".
                            Text(
                                text = stringResource(
                                    id = R.string.home_grid_settings_device_list_title
                                ) + " ${deviceItem.locationName}",
                                style = VelvoNexTheme.typography.body,
                                color = VelvoNexTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // Crossfade animates between icons whenever resolveNetworkConfiguration
                        // returns a value unequal to the previous one. The label only names the
                        // animation for tooling.
                        Crossfade(
                            targetState = deviceItem.resolveNetworkConfiguration(),
                            label = "Network Status Crossfade",
                            content = `ComposableSingletons$HomegridSettingsDeviceListScreenKt`.`lambda$102851698`,
                        )
                    }
                }
            }
            13 -> {
                val allSettings = capturedValue as HomegridDeviceSettingsUiState
                composeContent(p1, p2) {
                    // The cast to Online throws ClassCastException for any other state, so this
                    // body may only be composed while the state is Online.
                    ConnectionTypeIcon(
                        (allSettings as HomegridDeviceSettingsUiState.Online).allSettings.networkConfiguration,
                    )
                }
            }
            14 -> {
                val viewModel = capturedValue as HomegridSettingsDeviceSettingsViewModel
                // Builds the screen state from a result and throwable pair, with branch order
                // deciding ties. An offline failure beats everything else. A Success is shown as
                // Online even when t is also non-null.
                val result = p1 as Result<Any?>?
                val t = p2 as Throwable?
                when {
                    (result as? Result.Error)?.exception is HomegridSettingsDeviceOfflineException -> {
                        // Offline keeps the location id, device id and name saved in the view
                        // model, so the screen can still identify the device it cannot reach.
                        HomegridDeviceSettingsUiState.Offline(
                            locationId = viewModel.savedStateLocationId,
                            deviceId = viewModel.savedStateDeviceId,
                            locationName = viewModel.savedStateLocationName,
                        )
                    }
                    result is Result.Success -> {
                        // isManual is the inverse of isAutoDiscovered, so an auto-discovered
                        // inverter is shown as not manual.
                        HomegridDeviceSettingsUiState.Online(
                            allSettings = result.value as AllHomegridSettings,
                            isManual = !(result.value as AllHomegridSettings).inverterInformation.inverterSettings.isAutoDiscovered,
                            locationId = viewModel.savedStateLocationId,
                            deviceId = viewModel.savedStateDeviceId,
                            locationName = viewModel.savedStateLocationName,
                        )
                    }
                    // A Result.Error with any other exception reaches this branch only when t is
                    // non-null, and becomes an Error state carrying t.
                    t != null -> {
                        HomegridDeviceSettingsUiState.Error(
                            locationName = viewModel.savedStateLocationName,
                            error = t,
                        )
                    }
                    else -> {
                        // Reached with a null result and no throwable, and also with a non-offline
                        // Result.Error when t is null; both show Loading with the saved location
                        // name.
                        HomegridDeviceSettingsUiState.Loading(locationName = viewModel.savedStateLocationName)
                    }
                }
            }
            15 -> {
                val self = capturedValue as MetersFragment
                val deviceId = p1 as String
                val isAutoMeter = p2 as Boolean
                // isAutoMeter picks the destination for deviceId. True opens its dashboard and
                // false opens its settings, both through safeNavigate on the fragment's
                // NavController.
                if (isAutoMeter) {
                    self.findNavController().safeNavigate(
                        MetersFragmentDirections.actionMetersFragmentToWelmeRenDashboardFragment(deviceId)
                    )
                } else {
                    self.findNavController().safeNavigate(
                        MetersFragmentDirections.actionMetersFragmentToWelmeRenSettingsFragment(deviceId)
                    )
                }
                // The explicit Unit makes the branch's value Unit whatever safeNavigate returns.
                Unit
            }
            16 -> {
                val onPointerDown = capturedValue as (Offset) -> Unit
                val change = p1 as PointerInputChange
                // Forwards only the pointer position to the captured callback; this branch does
                // nothing else with the change.
                onPointerDown(change.position)
            }
            17 -> {
                // One fold step over an emission's coroutine context. p1 is the running count and
                // p2 the current element, which is compared with the element under the same key in
                // the collector's collectContext.
                val collector = capturedValue as SafeCollector<*>
                var result = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val previousElement = collector.collectContext[key]
                // Job is checked by ancestry rather than identity, since the emitting code may run
                // in a descendant job. Every other element must be the very same instance.
                if (key === Job) {
                    val previousJob = previousElement as Job?
                    val currentJob = element as Job
                    // transitiveCoroutineParent walks up from the current job, as
                    // kotlinx.coroutines resolves parents, looking for previousJob. Any other
                    // outcome means the emission came from a different coroutine, and error throws
                    // IllegalStateException with the message below.
                    val parent = currentJob.transitiveCoroutineParent(previousJob)
                    if (parent !== previousJob) error(
                        message =
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $parent, expected child of $previousJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    )
                    // A matching Job adds one only when collectContext had a Job, so the count
                    // grows once for each collectContext element that lines up.
                    result = if (previousJob != null) result + 1 else result
                } else {
                    // Int.MIN_VALUE poisons the count: later increments leave it hugely negative,
                    // so it can never reach a real element count. Example: folding from 0 over a
                    // context whose Job descends from the collector's Job and whose dispatcher is
                    // the same instance gives 2. A different dispatcher instance gives a value
                    // near Int.MIN_VALUE.
                    if (element !== previousElement) result = Int.MIN_VALUE else result++
                }
                return result
            }
            18 -> {
                val activity = capturedValue as DashboardActivity
                composeContent(p1, p2) {
                    // Both flows are collected only while the lifecycle is at least STARTED. Until
                    // they emit, the bar is hidden and no capsule is selected.
                    val isVisibleState =
                        activity.bottomNavigationState.isVisible.collectAsStateWithLifecycle(
                            initialValue = false
                        )
                    val capsuleSelectionState =
                        activity.bottomNavigationState.currentCapsuleSelection.collectAsStateWithLifecycle(
                            initialValue = null
                        )
                    // remember keeps the same semantics lambda instance across recompositions
                    // instead of creating a new one on each pass.
                    val semanticsProperties = remember { MultiCaseFunction1(14) }
                    val modifier = Modifier.semantics(
                        properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit
                    )
                    BottomNav(
                        isVisibleState.value,
                        BottomNavConfiguration(
                            buildMap {
                                // One callback is made per BottomNavItemConfig entry, each built
                                // from the activity and its own config, and the map is then copied
                                // into an immutable one. A new entry in the enum therefore gets a
                                // callback here without other changes.
                                BottomNavItemConfig.entries.forEach { config ->
                                    put(config, AddLocationCallbacks(22, activity, config))
                                }
                            }.toImmutableMap()
                        ),
                        capsuleSelectionState.value,
                        modifier,
                    )
                }
            }
            19 -> {
                val scheme = capturedValue as HomegridEnergyPowerFlowSchemeType
                composeModifier(p1, p2) {
                    // The background color depends only on the scheme type: NEXT_24_HOURS uses
                    // surfacePrimary, LIVE and TODAY share surfaceSecondary, and YESTERDAY uses
                    // surfaceTertiary.
                    val colors: VelvoNexColors = VelvoNexTheme.colors
                    Modifier.background(
                        color = when (scheme) {
                            // The when is used as a value and has no else branch, so it must stay
                            // exhaustive; a new scheme type needs its own branch here before this
                            // compiles.
                            HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> {
                                FlowSchemeDefaults.smallSpacing
                                colors.surfacePrimary
                            }
                            HomegridEnergyPowerFlowSchemeType.LIVE -> {
                                FlowSchemeDefaults.smallSpacing
                                colors.surfaceSecondary
                            }
                            HomegridEnergyPowerFlowSchemeType.YESTERDAY -> {
                                FlowSchemeDefaults.smallSpacing
                                colors.surfaceTertiary
                            }
                            HomegridEnergyPowerFlowSchemeType.TODAY -> {
                                FlowSchemeDefaults.smallSpacing
                                colors.surfaceSecondary
                            }
                        },
                    )
                }
            }
            else -> {
                val type = capturedValue as HomegridEnergyPowerFlowSchemeMode
                composeContent(p1, p2) {
                    // The label comes from a string resource chosen by mode. It is centered, uses
                    // bodyMedium with a fixed color and 16 sp, and is cut with an ellipsis after
                    // two lines; the test tag lets UI tests find it.
                    androidx.compose.material3.Text(
                        text = stringResource(
                            id = when (type) {
                                // This when has no else branch either, so each new mode needs a
                                // label resource here before the code compiles.
                                HomegridEnergyPowerFlowSchemeMode.POWER_NOW -> {
                                    R.string.homegrid_power_flow_card_empty_state_mode_label_power_now
                                }
                                HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW -> {
                                    R.string.homegrid_power_flow_card_empty_state_mode_label_energy_overview
                                }
                            }
                        ),
                        modifier = Modifier.testTag("homegrid_flow_loadingText_label"),
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium.copy(
                            color = Color(0xFF2C2C2C),
                            fontSize = 16.sp
                        ),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/** Runs [content] with the composer and change flags this function was invoked with. */
private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/** Runs [factory] with the composer and change flags this function was invoked with. */
private fun composeModifier(composer: Any?, changed: Any?, factory: @Composable () -> Modifier): Modifier =
    (factory as (Composer, Int) -> Modifier)(composer as Composer, changed as Int)
