/*
 * Builds the dashboard tab bar from a configuration map and animates the whole bar in and out with
 * isVisible. Each map entry becomes one item whose click runs the paired callback. Items appear in
 * the map's iteration order.
 */
package com.norriria.watts.core.ui.bottomnavigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/** The dashboard's bottom tab bar; [selectedItem] is drawn as selected. */
@Composable
fun BottomNav(
    isVisible: Boolean,
    configuration: BottomNavConfiguration,
    selectedItem: BottomNavItemConfig?,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(visible = isVisible, modifier = modifier) {
        NavigationBar {
            for ((config, onNavigate) in configuration.items) {
                NavigationBarItem(
                    selected = config == selectedItem,
                    onClick = onNavigate,
                    icon = { Icon(config.icon, contentDescription = null) },
                    label = { Text(stringResource(config.label)) },
                    modifier = Modifier.testTag(config.testTag),
                )
            }
        }
    }
}
