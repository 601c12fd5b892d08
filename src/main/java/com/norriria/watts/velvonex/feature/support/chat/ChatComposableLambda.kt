/*
 * Draws one of three composable contents, chosen by kind, as a four-argument function: the second
 * argument is the per-call value, the third the Composer and the fourth the changed flags, and the
 * first is never read. Kind 0 shows either a support chat error box or a column with a status
 * line, a shadow divider and the message list. Kind 1 shows a homegrid panel page inside a
 * crossfade. Any other kind shows connected or instruction content for a connect card. Each kind's
 * captured values are held in state and arg1 to arg3, and each branch casts them back to the types
 * that kind expects, so callers must pair those fields with the matching kind.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBarDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.bottomShadow
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheet_energyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.connectedStateContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.instructionContent
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.functions.Function4

/**
 * Content lambda shared by the support chat, the homegrid panel bottom sheet and the
 * Watts Live connect card screen; [kind] picks which content is drawn.
 */
class ChatComposableLambda(
    @JvmField val onRetry: () -> Unit,
    @JvmField val state: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 1 and stores the homegrid values in the order the kind 1 branch reads them:
     * showSystemBannerOnExchange in arg1, batteryChartType in arg2 and setExpandedPanel in arg3.
     */
    constructor(
        state: EnergyOverviewUiState,
        onRetry: () -> Unit,
        showSystemBannerOnExchange: HomegridEnergyPowerFlowSchemeType,
        batteryChartType: BatteryChartType,
        setExpandedPanel: (HomegridPanel?) -> Unit,
    ) : this(onRetry, state, showSystemBannerOnExchange, batteryChartType, setExpandedPanel, 1)

    /**
     * Returns Unit for every kind. If a field or argument has the wrong type for the chosen kind,
     * the first cast that meets it throws a ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0 and 1 are matched exactly; every other value, negatives included, runs the
        // connect card branch.
        when (kind) {
            0 -> {
                val state = this.state as ChatUiState
                val listState = arg1 as LazyListState
                @Suppress("UNCHECKED_CAST")
                val pagerDataState = arg2 as MutableState<ImagesPagerData?>
                @Suppress("UNCHECKED_CAST")
                val pagerVisibleState = arg3 as MutableState<Boolean>
                // p2 is the chat Result being shown; its subtype decides between the error box and
                // the message column below.
                val result = p2 as Result<*>
                val composer = p3 as Composer
                val changed = p4 as Int
                // The trace start and end are each guarded by the same check, so a trace section
                // is opened and closed only while tracing is running.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -147099910,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.support.chat.SupportChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportChartScreen.kt:253)",
                    )
                }
                // Each branch wraps its content in a replace group with its own key. Switching
                // between error and non-error results therefore replaces the content instead of
                // reusing the other branch's slots. Every start must be matched by its end call
                // before tracing ends.
                if (result is Result.Error) {
                    composer.startReplaceGroup(-1386703759)
                    composer.runContent {
                        ErrorBox(
                            text = result.supportErrorMessage(),
                            modifier = Modifier.fillMaxSize(),
                            onRetry = onRetry,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1386298186)
                    composer.runContent {
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                        ) {
                            // A null status shows a single space, so the line is still drawn. The
                            // second padding adds the app bar start padding plus 4.dp minus
                            // DefaultPadding on top of the DefaultPadding already applied, so the
                            // text starts at the app bar padding plus 4.dp. With, say, 16.dp for
                            // both, that is 16 + (16 + 4 - 16) = 20.dp.
                            Text(
                                text = state.status.takeIf { it != null } ?: " ",
                                style = VelvoNexTheme.typography.body,
                                color = VelvoNexTheme.colors.textSecondary,
                                modifier = Modifier
                                    .padding(horizontal = DefaultPadding)
                                    .padding(
                                        start = VelvoNexLargeTopAppBarDefaults.contentPadding.calculateStartPadding(
                                            LocalLayoutDirection.current,
                                        ) + 4.dp - DefaultPadding,
                                        top = 2.dp,
                                    ),
                            )

                            // A full-width 1.dp strip that carries the bottom shadow. zIndex 1
                            // draws it above the list that follows in the same Column, so the list
                            // does not cover the shadow.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .bottomShadow(
                                        LargePadding,
                                        VelvoNexTheme.colors.surfacePrimary,
                                    )
                                    .zIndex(1F),
                            )

                            // Only a Success with a non-null value supplies real messages.
                            // Loading, any other non-error result and a Success holding null all
                            // show sampleMessages. For example, a Loading result lists
                            // sampleMessages with isLoading set to true.
                            @Suppress("UNCHECKED_CAST")
                            val messages = when (result) {
                                is Result.Success<*> ->
                                    result.value as ImmutableList<ChatMessageItem>?
                                        ?: sampleMessages
                                else -> sampleMessages
                            }

                            MessagesLazyList(
                                messages = messages,
                                isLoading = result is Result.Loading,
                                listState = listState,
                                isANewMessageSentToSupport = state.isANewMessageSentToSupport,
                                onMessageClick = remember {
                                    // remember without keys builds this handler once and keeps it
                                    // across recompositions, so it stays bound to the pager states
                                    // captured on first composition. It updates those states only
                                    // for data holding at least one image.
                                    ImagesPagerSelectionHandler(pagerDataState, pagerVisibleState)
                                },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = DefaultPadding),
                            )
                        }
                    }
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val state = this.state as EnergyOverviewUiState
                val showSystemBannerOnExchange = arg1 as HomegridEnergyPowerFlowSchemeType
                val batteryChartType = arg2 as BatteryChartType
                @Suppress("UNCHECKED_CAST")
                val setExpandedPanel = arg3 as (HomegridPanel?) -> Unit
                // p2 is the pager page index, which is mapped to a HomegridPanel below.
                val pageIndex = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1160197254,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheet.<anonymous>.<anonymous> (PanelBottomSheet.kt:65)",
                    )
                }
                // Compares the page index with each panel's own index in the order SOLAR, USAGE,
                // EXCHANGE, BATTERY, and the first match wins. An index that matches none gives a
                // null panel, which is still passed on to the content.
                val panel = when (pageIndex) {
                    HomegridPanel.SOLAR.index -> HomegridPanel.SOLAR
                    HomegridPanel.USAGE.index -> HomegridPanel.USAGE
                    HomegridPanel.EXCHANGE.index -> HomegridPanel.EXCHANGE
                    HomegridPanel.BATTERY.index -> HomegridPanel.BATTERY
                    else -> null
                }

                // Unlike the other kinds, this branch has a single content path and opens no
                // replace group.
                composer.runContent {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = VelvoNexTheme.spacing.m,
                                end = VelvoNexTheme.spacing.m,
                                bottom = VelvoNexTheme.spacing.l,
                            ),
                    ) {
                        Spacer(modifier = Modifier.height(8.dp))

                        // Crossfade keys on the whole EnergyOverviewUiState, so any change to it
                        // fades between the old and new content over the theme's medium fade
                        // duration. Each side renders with its own uiState, while the panel and
                        // callbacks come from this call.
                        Crossfade(
                            targetState = state,
                            animationSpec = tween(durationMillis = VelvoNexTheme.animationDuration.fadeInOutMedium),
                            label = "Panel content crossfade",
                        ) { uiState ->
                            PanelBottomSheet_energyOverviewUiState(
                                state = uiState,
                                panel = panel,
                                onRetry = onRetry,
                                showSystemBannerOnExchange = showSystemBannerOnExchange,
                                batteryChartType = batteryChartType,
                                setExpandedPanel = setExpandedPanel,
                            )
                        }
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Here state holds a Result, arg1 and arg2 hold the cancel and submit callbacks,
                // and arg3 holds the current connect card state. p2 is the crossfaded target
                // state, which may be null.
                val result = this.state as Result<*>
                @Suppress("UNCHECKED_CAST")
                val contentPadding = arg1 as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val uiState2 = arg2 as () -> Unit
                val isDeviceNotConnectedError = arg3 as ValtaNexSetupConnectCardViewModel.ConnectCardUiState
                val targetState = p2 as ValtaNexSetupConnectCardViewModel.ConnectCardUiState?
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        293469041,
                        changed,
                        -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreen.<anonymous>.<anonymous>.<anonymous> (ValtaNexSetupConnectCardScreen.kt:184)",
                    )
                }
                // Connected content appears only for a non-null target whose isSuccess is true; a
                // null target falls through to the instruction content. The connected content's
                // loading flag comes from result, while the instruction content's comes from
                // whether the arg3 state is Loading.
                if (targetState != null && targetState.isSuccess) {
                    composer.startReplaceGroup(-1444090260)
                    composer.runContent {
                        connectedStateContent(
                            onDismiss = onRetry,
                            isLoading = result is Result.Loading,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1444083303)
                    composer.runContent {
                        instructionContent(
                            onCancel = contentPadding,
                            onSubmit = uiState2,
                            isLoading = isDeviceNotConnectedError is ValtaNexSetupConnectCardViewModel.ConnectCardUiState.Loading,
                        )
                    }
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Every branch ends here with Unit, since its content is emitted into the composer rather
        // than returned.
        return Unit
    }
}

/**
 * Runs [content] in this composer; a compiled composable lambda takes the composer and the
 * changed flags as its arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.runContent(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
