/*
 * Builds two composable lambdas for the support chat. ComposableLambda returns the body of a
 * column-scoped bottom sheet that switches on the sheet type held in meterActionState. The name
 * and number sheets edit a text state and register a back handler, while the type and unit sheets
 * show a selection list. SupportChatScreenLambda returns the scaffold body: a column where a
 * weighted pull-to-refresh box sits above the message input row. Both read their State arguments
 * while composing, so a change to any of them recomposes the content.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.topShadow
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.velvonex.feature.addmeter.manual.MeterNameSheetContent
import com.norriria.watts.velvonex.feature.addmeter.manual.MeterNumberSheetContent
import com.norriria.watts.velvonex.feature.addmeter.manual.MeterTypeSheetContent
import com.norriria.watts.velvonex.feature.addmeter.manual.MeterUnitSheetContent
import com.norriria.watts.velvonex.feature.history.MutableStateUpdater
import com.norriria.watts.velvonex.feature.support.chat.components.TypeMessageRow
import app.dispatch.WelmeRenSheetAction
import dispatch.ManualMeterSheetType
import app.dispatch.MeterSelectionHandler
import app.dispatch.MeterValueAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import app.compose.screens2.ScreenContentLambda

/**
 * Content of the add-manual-meter bottom sheet, chosen by the sheet currently held in [meterActionState].
 */
@Suppress("FunctionName")
fun ComposableLambda(
    type: MeterTypeModel,
    types: ImmutableList<MeterTypeModel>,
    selectedUnit: MeterUnitModel,
    units: ImmutableList<MeterUnitModel>,
    meterActionState: MutableState<ManualMeterSheetType?>,
    isLoading: State<Boolean>,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    meterName: MutableState<String>,
    onMeterNameConfirmed: (String) -> Unit,
    onTypeSelected: (MeterTypeModel) -> Unit,
    onUnitSelected: (MeterUnitModel) -> Unit,
    meterNumber: MutableState<String>,
    onMeterNumberConfirmed: (String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    when (meterActionState.value) {
        // The NAME and NUMBER branches mirror each other, swapping only the text state, the
        // confirm callback, the content composable and the numeric arguments passed to the
        // helpers.
        ManualMeterSheetType.NAME -> {
            // Back presses are intercepted only while isLoading is false; during loading the
            // handler is disabled, so a back press goes to whatever handler sits beneath it.
            BackHandler(
                enabled = !isLoading.value,
                onBack = WelmeRenSheetAction(coroutineScope, sheetState, meterActionState, 0)
            )
            // The text is read from meterName.value here, so each edit recomposes this sheet. The
            // updater is kept in a remember with no key, so it survives recomposition and keeps
            // the meterName instance it was first built with.
            MeterNameSheetContent(
                meterName.value,
                remember { MutableStateUpdater(meterName, 11) },
                MeterValueAction(onMeterNameConfirmed, meterName, coroutineScope, sheetState, meterActionState, 0)
            )
        }
        ManualMeterSheetType.NUMBER -> {
            // Uses the same loading guard as the name sheet.
            BackHandler(
                enabled = !isLoading.value,
                onBack = WelmeRenSheetAction(coroutineScope, sheetState, meterActionState, 1)
            )
            MeterNumberSheetContent(
                meterNumber.value,
                remember { MutableStateUpdater(meterNumber, 12) },
                MeterValueAction(onMeterNumberConfirmed, meterNumber, coroutineScope, sheetState, meterActionState, 1)
            )
        }
        // Meter type selection
        ManualMeterSheetType.TYPE -> {
            // The type and unit sheets register no BackHandler, so this content does not intercept
            // back presses while either of them is shown.
            MeterTypeSheetContent(
                type,
                types,
                MeterSelectionHandler(onTypeSelected, coroutineScope, sheetState, meterActionState, 0)
            )
        }
        // Meter unit selection
        ManualMeterSheetType.UNIT -> {
            // The selection handler is not remembered, so a new instance is built on each
            // recomposition of this branch.
            MeterUnitSheetContent(
                selectedUnit,
                units,
                MeterSelectionHandler(onUnitSelected, coroutineScope, sheetState, meterActionState, 1)
            )
        }
        // Null means no sheet is selected, and the sheet body stays empty.
        null -> {}
    }
}

/**
 * Scaffold content of the support chat: the pull-to-refresh message area above the message input row.
 */
@Suppress("FunctionName")
fun SupportChatScreenLambda(
    modifier: Modifier,
    onRefresh: () -> Unit,
    refreshState: PullToRefreshState,
    uiState: ChatUiState,
    sendResult: Result<*>,
    onBack: () -> Unit,
    onSend: () -> Unit,
    textState: TextFieldState,
    onInputChange: (String) -> Unit,
    isRefreshing: State<Boolean>,
    onRetry: () -> Unit,
    listState: LazyListState,
    selectedState: MutableState<*>,
    inputState: MutableState<*>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = modifier.fillMaxSize().padding(paddingValues)) {
        // weight(1f) makes the box fill whatever height the input row leaves. The same
        // refreshState drives both the box and its indicator, so the indicator tracks the pull.
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
            state = refreshState,
            indicator = PullToRefreshIndicatorLambda(
                refreshState = refreshState,
                refreshing = isRefreshing
            ),
            content = ScreenContentLambda(
                sendResult,
                onRetry,
                uiState,
                listState,
                selectedState,
                inputState,
                4
            )
        )

        // Sending is possible once the chat has loaded and no message is being sent
        val isSendEnabled = uiState.sendActionResult !is Result.Loading && sendResult is Result.Success<*>
        val selectedImages = uiState.selectedImages

        // The padding comes after topShadow, so the shadow covers the row's full width while only
        // the content is inset horizontally.
        val inputRowModifier = Modifier
            .fillMaxWidth()
            .topShadow(ShadowElevation, VelvoNexTheme.colors.surfacePrimary)
            .padding(horizontal = HorizontalPadding)

        // Keyed on onInputChange, so the wrapper is rebuilt only when a new callback arrives; it
        // forwards the image path unchanged.
        val onImageAction = remember(onInputChange) {
            { imagePath: String -> onInputChange(imagePath) }
        }

        // The arguments are positional, so their order must match TypeMessageRow's parameters. The
        // raw sendActionResult is passed as well as the derived isSendEnabled.
        TypeMessageRow(
            onBack,
            onSend,
            textState,
            isSendEnabled,
            selectedImages,
            onImageAction,
            uiState.sendActionResult,
            inputRowModifier
        )
    }
}
