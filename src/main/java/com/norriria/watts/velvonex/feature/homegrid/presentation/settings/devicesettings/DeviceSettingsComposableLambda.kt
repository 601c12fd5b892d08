/*
 * Renders one of nine fixed pieces of device-settings UI, chosen by an integer given at
 * construction, with every callback left empty. Compose calls invoke with its composer, which
 * wraps Content in a composable lambda and runs it. Content then branches on kind to draw one item
 * or a row of items. Kinds 4 to 6 draw the same full scaffold and differ only in the state object
 * passed to it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIcon

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Because it implements Function2<Composer, Int, Unit>, an instance can be passed wherever that
 * function type is expected; kind never changes after construction.
 */
class DeviceSettingsComposableLambda(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    // A composable lambda compiles to a (Composer, Int) function, so the content runs with the given composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        // Kinds 0 through 7 each have their own branch, and every other value, negatives included,
        // falls through to the else branch.
        when (kind) {
            0 -> {
                SettingContainer(title = "System",
                    icon = ActionIcon(
                        type = ActionIcon.Type.EditSetting, action = { }
                    ), modifier = Modifier.fillMaxWidth(), isCollapsed = false, content = { })
            }
            1 -> {
                ConnectionTypeIcon(null)
            }
            2 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    EditIconButton(action = { })
                    // The second button passes editable = false, so both settings of that flag are
                    // drawn side by side.
                    EditIconButton(
                        action = { },
                        editable = false
                    )
                }
            }
            3 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    // Three signal strengths are laid out in one row, 16 dp apart and aligned at
                    // the top.
                    WifiIcon(expectedSignalStrength = 30)
                    WifiIcon(expectedSignalStrength = 50)
                    WifiIcon(expectedSignalStrength = 100)
                }
            }
            4 -> {
                // Every composition of this branch builds a new CoroutineScope over
                // EmptyCoroutineContext, and onAction does nothing, as do the five lambdas before
                // it.
                DeviceSettingsScaffold(OnlinePreviewState, { }, { }, { }, { }, { }, Action(
                    coroutineScope = CoroutineScope(EmptyCoroutineContext), onAction = { }
                ))
            }
            5 -> {
                DeviceSettingsScaffold(OfflinePreviewState, { }, { }, { }, { }, { }, Action(
                    coroutineScope = CoroutineScope(EmptyCoroutineContext), onAction = { }
                ))
            }
            6 -> {
                DeviceSettingsScaffold(ErrorPreviewState, { }, { }, { }, { }, { }, Action(
                    coroutineScope = CoroutineScope(EmptyCoroutineContext), onAction = { }
                ))
            }
            7 -> {
                MainSettingItem(title = "PV Plant size: 30Kw")
            }
            else -> {
                // This branch is also what an out-of-range kind, such as 9 or -1, draws.
                DescriptiveSettingItem(title = "IP: 203.0.113.12", modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
