/*
 * Draws one of four screen parts, chosen by id, from five untyped captured values that it casts to
 * the types that part needs. Id 0 emits the app bar slots tagged with layout ids, 1 builds a
 * padded address list, and 2 shows the device settings screen with its dispatchers and sheet
 * handlers. Any other id draws a large top app bar for the dashboard. Each id expects values of
 * matching types in matching positions; a mismatch throws ClassCastException at composition.
 */
package app.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.ui.appbar.Overlay
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressList
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.ActionDispatcher
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.DeviceSettingsSheetHandler
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreen
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import actions.StateAction
import app.database.lambdas.MultiLambda
import app.trigger.steps.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR")
// Shared composable content; [id] selects which screen part is drawn from the captured values.
class ScreenSwitchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val id: Int,
) : @Composable () -> Unit { @Composable override fun invoke() { when (id) {
    0 -> { val appBarState = first as VelvoNexTopAppBarState
        val leadingIcon = second as @Composable () -> Unit
        val location = third as @Composable () -> Unit
        val notification = fourth as @Composable () -> Unit
        val dropdown = fifth as @Composable () -> Unit
        // Layout ids let a parent custom layout pick each child measurable out by name, so these
        // strings tie each box to its slot.
        Box(modifier = Modifier.layoutId("leading_icon"), contentAlignment = Alignment.TopStart) {
            leadingIcon()
        }
        Box(modifier = Modifier.layoutId("appbar_location"), contentAlignment = Alignment.TopStart) {
            location()
        }
        Box(modifier = Modifier.layoutId("appbar_notification"), contentAlignment = Alignment.TopStart) {
            notification()
        }

        // The interaction source is remembered so it survives recomposition. Indication is null on
        // the clickable, so tapping the overlay shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Because this is keyed on appBarState, the same click action instance is reused across
        // recompositions until a different state object is passed.
        val onOverlayClick = remember(appBarState) { StateAction(appBarState, 6) }
        Overlay(
            modifier = Modifier
                .layoutId("appbar_overlay")
                .clickable(interactionSource = interactionSource, indication = null, onClick = onOverlayClick),
            isOpen = appBarState.isOpen(),
        )
        Box(modifier = Modifier.layoutId("appbar_dropdown"), contentAlignment = Alignment.TopStart) {
            dropdown()
        }
    }
    1 -> { val addressList = first as AddressList
        val inputState = second as InputState
        // The star projection leaves the value type of the text state unchecked here.
        val textState = third as MutableState<*>
        val keyboardController = fourth as SoftwareKeyboardController
        val focusManager = fifth as FocusManager
        LazyColumn(
            contentPadding = PaddingValues(vertical = 4.dp),
            content = MultiLambda(addressList, inputState, textState, keyboardController, focusManager, 5),
        )
    }
    2 -> { val fragment = first as HomegridSettingsDeviceSettingsFragment
        val modalBottomSheetState = second as ModalBottomSheetState
        // This cast is unchecked: the lambda's type arguments are erased, so only the MutableState
        // class is verified at runtime.
        val sheetContent = third as MutableState<@Composable ColumnScope.() -> Unit>
        val coroutineScope = fourth as CoroutineScope
        // Only the Function3 interface is checked here. Both sheet handlers receive it untyped.
        val sheetAction = fifth as Function3<*, *, *, *>
        // Reading sheetContent.value during composition means a new sheet body recomposes this
        // part. The two ActionDispatchers share the fragment and differ only by 11 and 12. The two
        // sheet handlers share all arguments and differ only by 0 and 1.
        HomegridSettingsDeviceSettingsScreen(
            fragment.viewModel,
            modalBottomSheetState,
            sheetContent.value,
            ActionDispatcher(fragment, 11),
            ActionDispatcher(fragment, 12),
            DeviceSettingsSheetHandler(coroutineScope, fragment, sheetAction, modalBottomSheetState, sheetContent, 0),
            DeviceSettingsSheetHandler(coroutineScope, fragment, sheetAction, modalBottomSheetState, sheetContent, 1),
        )
    }
    else -> { val uiState = first as WelmeRenDashboardUiState
        // Any id other than 0, 1 or 2 lands in this branch, so an unexpected id casts its values
        // as dashboard state and callbacks.
        val onShowMoreOptions = second as () -> Unit
        val onGoBackAction = third as () -> Unit
        val viewMode = fourth as WelmeRenDashboardViewModel.ViewMode
        val onViewModeChange = fifth as (WelmeRenDashboardViewModel.ViewMode) -> Unit
        // The title comes from uiState.meterName(), and the test tag lets UI tests find it. The
        // body is built by ScreenContentLambda from the state, the view mode, 11 and the view-mode
        // change callback.
        VelvoNexLargeTopAppBar(
            title = uiState.meterName(),
            modifier = Modifier.testTag(tag = "welmeRen_readings_meterName_title"),
            onShowMoreOptions = onShowMoreOptions,
            onGoBackAction = onGoBackAction,
            titleTextStyle = VelvoNexTheme.typography.subHeadline,
            content = ScreenContentLambda(uiState, viewMode, 11, onViewModeChange),
        )
    }
} }
}
